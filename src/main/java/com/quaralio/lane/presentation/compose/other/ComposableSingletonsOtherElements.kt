package com.quaralio.lane.presentation.compose.other

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaralio.lane.R
import com.quaralio.lane.domain.model.DownloadState

internal object ComposableSingletonsOtherElementsKt {

    /**
     * The favorite flag arrives as the AnimatedContent target state, so toggling it animates
     * between the two heart icons.
     */
    val `lambda$1343973948` = composableLambdaInstance(1343973948, false, @Composable fun AnimatedContentScope.(isFavorite: Boolean) {
        val heartResource = if (isFavorite) {
            R.drawable.ic_fav_filled
        } else {
            R.drawable.ic_fav
        }
        // Favorite uses a fixed color that ignores the theme; otherwise the tint follows the
        // current color scheme.
        val tintColor = if (isFavorite) {
            Color(4293467747L)
        } else {
            MaterialTheme.colorScheme.o
        }

        Icon(
            painter = painterResource(heartResource),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tintColor
        )
    })

    /**
     * Compact download indicator with fixed sizes: 15dp for the download icon, 20dp for the
     * spinner and the check, so the slot changes size between states.
     */
    val `lambda$1472699681` = composableLambdaInstance(1472699681, false, @Composable fun AnimatedContentScope.(state: DownloadState) {
        // Enqueued and InProgress share the spinner, so a queued download looks the same as a
        // running one.
        when (state) {
            is DownloadState.NotDownloaded -> {
                Icon(
                    painter = painterResource(R.drawable.ic_download),
                    contentDescription = "Download",
                    modifier = Modifier.size(15.dp)
                )
            }
            is DownloadState.Enqueued,
            is DownloadState.InProgress -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp
                )
            }
            is DownloadState.Downloaded -> {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Downloaded",
                    modifier = Modifier.size(20.dp),
                    tint = Color(4283215696L)
                )
            }
        }
    })

    /**
     * Variant that fills whatever size the caller gives it and uses one color in every state, so
     * the parent controls both the size and the background contrast.
     */
    val `lambda$_1307090574` = composableLambdaInstance(-1307090574, false, @Composable fun AnimatedContentScope.(state: DownloadState) {
        when (state) {
            is DownloadState.NotDownloaded -> {
                Icon(
                    painter = painterResource(R.drawable.download),
                    contentDescription = "Download",
                    modifier = Modifier.fillMaxSize(),
                    tint = Color.f
                )
            }
            is DownloadState.Enqueued,
            is DownloadState.InProgress -> {
                // The stroke stays at 2.dp even though the spinner's size follows the parent.
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.f,
                    strokeWidth = 2.dp
                )
            }
            is DownloadState.Downloaded -> {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Downloaded",
                    modifier = Modifier.fillMaxSize(),
                    tint = Color.f
                )
            }
        }
    })

    /**
     * Both update-dialog buttons use 16sp and the same weight so they match; only their colors
     * differ.
     */
    val `lambda$1532084802` = composableLambdaInstance(1532084802, false, @Composable fun RowScope.() {
        Text(
            text = stringResource(R.string.update_dialog_update),
            color = MaterialTheme.colorScheme.a,
            fontSize = 16.sp,
            fontWeight = FontWeight.o
        )
    })

    val `lambda$1602339399` = composableLambdaInstance(1602339399, false, @Composable fun RowScope.() {
        Text(
            text = stringResource(R.string.update_dialog_later),
            color = Color.d,
            fontSize = 16.sp,
            fontWeight = FontWeight.o
        )
    })

    /**
     * Wraps ErrorScreen with no arguments so it can be passed where a content slot is expected.
     */
    val `lambda$2081249780` = composableLambdaInstance(2081249780, false, @Composable fun () {
        ErrorScreen()
    })
}
