package com.quaralio.lane.presentation.compose.timport

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One row of the import options screen and the ImportType it selects.
 */
data class ImportOption(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val type: ImportType
)
