/*
 * Argument-free serializable singleton Screen destination with no fields to pass along.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object Home: Screen
