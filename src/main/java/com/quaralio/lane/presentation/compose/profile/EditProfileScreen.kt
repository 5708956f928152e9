package com.quaralio.lane.presentation.compose.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Takes no receiver scope, so it fits slots typed as plain composable lambdas.
 */
internal val backIconLambda: @Composable () -> Unit = 
    {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.f)
    }
