/*
 * Parameterless Screen destination, a singleton, so every navigation to it carries no arguments.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object QualitySettings : Screen
