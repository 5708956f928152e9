/*
 * Serializable navigation destination with no arguments, declared as a singleton data object
 * implementing Screen.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ImportFromPlatforms : Screen
