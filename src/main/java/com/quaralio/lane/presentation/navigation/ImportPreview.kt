/*
 * Serializable destination holding the same single Platform argument as ImportOptions, but as a
 * separate type.
 */
package com.quaralio.lane.presentation.navigation

import com.quaralio.lane.presentation.compose.timport.Platform
import kotlinx.serialization.Serializable

@Serializable
data class ImportPreview(val platform: Platform) : Screen
