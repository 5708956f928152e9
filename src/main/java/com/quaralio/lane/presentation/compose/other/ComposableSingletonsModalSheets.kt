/*
 * Holds fixed composable lambdas for a modal sheet: two row-scoped labels that read the done and
 * create-new-playlist string resources, and a back-arrow icon.
 */
package com.quaralio.lane.presentation.compose.other

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quaralio.lane.R

internal object ComposableSingletonsModalSheetsKt {

    val `lambda$325187393`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.done))
    }

    val `lambda$148405580`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.create_new_playlist))
    }

    /**
     * The content description is a literal string rather than a resource, so it does not change
     * with the app locale.
     */
    val `lambda$_971427827`: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад")
    }
}
