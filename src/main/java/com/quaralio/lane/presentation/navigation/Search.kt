/*
 * Singleton Screen destination with no fields, so its serialized form holds no arguments.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object Search : Screen
