package com.quaralio.lane.presentation.compose.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.appFontFamily

internal val profileEditButtonLambda: @Composable (RowScope.() -> Unit) = 
    {
        Text(text = stringResource(R.string.profile_edit_button), fontFamily = appFontFamily)
    }

/**
 * remember keeps one empty onClick across recompositions, so showSeeMoreCardDefault always gets
 * the same instance. Clicking the card does nothing.
 */
internal val lazyItemLambda: @Composable (LazyItemScope.() -> Unit) = 
    {
        val onClick: () -> Unit = remember { {} }
        showSeeMoreCardDefault(onClick)
    }
