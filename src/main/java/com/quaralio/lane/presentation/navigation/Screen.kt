package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * Метки типобезопасной навигации. `@Serializable` позволяет сериализовать
 * каждый экран вместе с его полями.
 */
@Serializable
sealed interface Screen
