/*
 * Two stored RowScope composable lambdas, each rendering one localized label (close, open in
 * Lane), usable wherever row-scoped content such as Material3 button content is expected.
 */
package com.quaralio.lane.presentation.compose.deeplink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R

internal val closeLambda: @Composable (RowScope.() -> Unit) = @Composable {
    Text(stringResource(R.string.close))
}

internal val openInLaneLambda: @Composable (RowScope.() -> Unit) = @Composable {
    Text(stringResource(R.string.open_in_lane))
}
