/*
 * Serializable destination with no arguments, a singleton data object implementing Screen like
 * Library.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object NotificationCenter : Screen
