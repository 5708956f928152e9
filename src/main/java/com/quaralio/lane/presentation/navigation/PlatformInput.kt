package com.quaralio.lane.presentation.navigation

import com.quaralio.lane.presentation.compose.timport.ImportType
import com.quaralio.lane.presentation.compose.timport.Platform
import kotlinx.serialization.Serializable

/** import 页"选平台"输入页。 */
@Serializable
data class PlatformInput(val platform: Platform, val importType: ImportType) : Screen
