/*
 * Reusable Compose content for the rip screen: three close-icon variants, a placeholder text, and
 * row content that pairs a leave-candle label with a candle image. Each piece is a composable
 * function paired with a top-level lambda val. Callers that expect a slot such as `@Composable ()
 * -> Unit` or `@Composable RowScope.() -> Unit` can pass that single shared instance rather than
 * build a new lambda at each call site. The RowScope variants can only be invoked inside a row's
 * content, where their children are laid out horizontally.
 */
package com.quaralio.lane.presentation.compose.rip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.bodyFont
import com.quaralio.lane.presentation.theme.labelFont

internal val closeIconLambda: @Composable () -> Unit = {
    closeIconContent()
}

@Composable
internal fun closeIconContent() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Close",
        tint = Color.Unspecified
    )
}

internal val localizedCloseIconLambda: @Composable () -> Unit = {
    localizedCloseIconContent()
}

@Composable
internal fun localizedCloseIconContent() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Закрыть",
        tint = Color.Unspecified
    )
}

internal val placeholderTextLambda: @Composable () -> Unit = {
    placeholderTextContent()
}

@Composable
internal fun placeholderTextContent() {
    Text(
        text = stringResource(R.string.dialog_placeholder_remembrance),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 13.sp,
        fontFamily = bodyFont
    )
}

internal val leaveCandleRowLambda: @Composable RowScope.() -> Unit = {
    leaveCandleRowContent()
}

@Composable
internal fun RowScope.leaveCandleRowContent() {
    Text(
        text = stringResource(R.string.action_leave_candle),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontFamily = labelFont
    )
    // The 6dp gap keeps the label apart from the 18dp candle image.
    Spacer(modifier = Modifier.width(6.dp))
    Image(
        painter = painterResource(R.drawable.candle),
        contentDescription = "Поставить свечу",
        modifier = Modifier.size(18.dp)
    )
}

internal val closeTextLambda: @Composable RowScope.() -> Unit = {
    closeTextContent()
}

@Composable
internal fun RowScope.closeTextContent() {
    Text(
        text = stringResource(R.string.close),
        color = MaterialTheme.colorScheme.onSurface,
        fontFamily = bodyFont
    )
}

internal val candleRowLambda: @Composable RowScope.() -> Unit = {
    candleRowContent()
}

@Composable
internal fun RowScope.candleRowContent() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.action_leave_candle) + " ",
            color = MaterialTheme.colorScheme.primary,
            fontFamily = bodyFont
        )
        Image(
            painter = painterResource(R.drawable.candle),
            contentDescription = null,
            modifier = Modifier.size(15.dp)
        )
    }
}

internal val tintedCloseIconLambda: @Composable () -> Unit = {
    tintedCloseIconContent()
}

@Composable
internal fun tintedCloseIconContent() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Close",
        tint = MaterialTheme.colorScheme.onSurface
    )
}
