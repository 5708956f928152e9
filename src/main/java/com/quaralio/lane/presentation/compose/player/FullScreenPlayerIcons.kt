/*
 * Composable icons for the full-screen player's controls. Each is drawn untinted at a fixed size,
 * with an English content description for accessibility.
 */
package com.quaralio.lane.presentation.compose.player

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R

@Composable
fun renderCloseIcon() {
    // Color.Unspecified skips tinting, so the icon keeps its own colors instead of taking
    // LocalContentColor.
    Icon(
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = "Close",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified
    )
}

@Composable
fun renderPreviousIcon() {
    // The skip icons load app drawables through painterResource, unlike the Material vectors used
    // for close and more.
    Icon(
        painter = painterResource(id = R.drawable.skip_backward),
        contentDescription = "Previous",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified
    )
}

@Composable
fun renderNextIcon() {
    Icon(
        painter = painterResource(id = R.drawable.skip_forward),
        contentDescription = "Next",
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified
    )
}

@Composable
fun renderMoreIcon() {
    // At 26dp, the more icon is smaller than the 32dp used by the other three icons.
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = "More",
        modifier = Modifier.size(26.dp),
        tint = Color.Unspecified
    )
}
