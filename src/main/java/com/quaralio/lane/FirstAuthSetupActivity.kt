package com.quaralio.lane

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * Row label with the back string; invokeBackLabelAlt renders the same text and color.
 */
@Composable
internal fun invokeBackLabel(RowScope: RowScope) {
    Text(
        text = stringResource(R.string.back),
        color = Color.f,
    )
}

/**
 * Differs from the back labels only by color and font weight.
 */
@Composable
internal fun invokeContinueLabel(RowScope: RowScope) {
    Text(
        text = stringResource(R.string.continue_action),
        color = Color.b,
        fontWeight = FontWeight.o,
    )
}

@Composable
internal fun invokeBackLabelAlt(RowScope: RowScope) {
    Text(
        text = stringResource(R.string.back),
        color = Color.f,
    )
}
