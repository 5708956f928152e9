/*
 * Serializable singleton destination with no arguments, one of the sealed Screen subtypes.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object TelegramImport : Screen
