package com.quaralio.lane.presentation.compose.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.statusFontFamily

/**
 * 圆形背景上的对勾图标
 */
@Composable
internal fun checkIconContent(scope: AnimatedVisibilityScope) {
    // RoundedCornerShape(50) rounds each corner by 50 percent, so a square box becomes a circle.
    // The background is drawn after the clip, so its rectangle fill is cut to that circle.
    val modifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(50))
        .background(
            MaterialTheme.colorScheme.C.copy(alpha = 0.5f),
            RectangleShape
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription makes screen readers skip the icon.
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.b
        )
    }
}

/**
 * 用户名状态区域内容 包含检查中/可用/已占用/错误状态显示
 */
@Composable
internal fun usernameStatusContent(
    scope: AnimatedContentScope,
    state: UsernameCheckState
) {
    // The Idle state takes no space and returns before the Row is built.
    if (state is UsernameCheckState.Idle) {
        Box(modifier = Modifier.size(0.dp))
        return
    }
    // The fixed 20dp height keeps the row the same size across Checking, Available, Taken and
    // Error, so switching between them does not shift the layout.
    val modifier = Modifier
        .fillMaxWidth(1f)
        .height(20.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (state) {
            is UsernameCheckState.Checking -> {
                Text(
                    text = stringResource(R.string.username_checking),
                    color = MaterialTheme.colorScheme.s,
                    style = MaterialTheme.typography.l
                )
            }

            is UsernameCheckState.Available -> {
            }

            is UsernameCheckState.Taken -> {
                Text(
                    text = stringResource(
                        R.string.username_taken,
                        state.username
                    ),
                    color = MaterialTheme.colorScheme.w,
                    style = MaterialTheme.typography.l,
                    fontFamily = statusFontFamily
                )
            }

            is UsernameCheckState.Error -> {
                // The message is shown as given, without a string resource.
                Text(
                    text = state.message,
                    color = MaterialTheme.colorScheme.w,
                    style = MaterialTheme.typography.l,
                    fontFamily = statusFontFamily
                )
            }

            else -> {}
        }
    }
}
