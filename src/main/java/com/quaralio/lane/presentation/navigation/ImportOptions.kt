/*
 * Serializable destination carrying one Platform argument, so Platform itself must also be
 * serializable.
 */
package com.quaralio.lane.presentation.navigation

import com.quaralio.lane.presentation.compose.timport.Platform
import kotlinx.serialization.Serializable

@Serializable
data class ImportOptions(val platform: Platform) : Screen
