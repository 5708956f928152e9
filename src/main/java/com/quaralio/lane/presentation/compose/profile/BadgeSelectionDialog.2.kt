package com.quaralio.lane.presentation.compose.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.appFontFamily

/**
 * The RowScope receiver fits Material3 button content slots. As a top-level value, every
 * recomposition reuses the same lambda instance.
 */
internal val backLambda: @Composable (RowScope.() -> Unit) = 
    {
        Text(text = stringResource(R.string.back), fontFamily = appFontFamily)
    }

internal val actionSetBadgeLambda: @Composable (RowScope.() -> Unit) = 
    {
        Text(text = stringResource(R.string.action_set_badge), fontFamily = appFontFamily)
    }

internal val titleLambda: @Composable () -> Unit = 
    {
        Text(text = stringResource(R.string.badge_selection_dialog_title), fontFamily = appFontFamily)
    }
