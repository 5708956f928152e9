package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.appFontFamily

@Composable
fun cancelButtonContent(scope: RowScope) {
    with(scope) {
        // The label resolves from resources, so it follows the device locale.
        Text(stringResource(R.string.action_cancel), fontFamily = appFontFamily, color = Color.f)
    }
}
