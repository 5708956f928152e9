/*
 * Supplies fixed composable lambdas that draw small status visuals and labels: a favorite heart
 * whose shape and tint follow a Boolean, two download-status indicators keyed on DownloadState,
 * the update dialog's confirm and postpone texts, and a wrapper around ErrorScreen. The
 * state-taking lambdas are typed as AnimatedContentScope content, so they receive the target state
 * from an AnimatedContent call and draw one visual per state. The rest are RowScope button bodies
 * or a plain slot. Nothing here holds state; every value comes from arguments, resources or the
 * theme.
 */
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
     * Heart for the favorite toggle. True picks the filled drawable with a fixed ARGB tint. False
     * picks the outline drawable tinted with the theme's onBackground, so it follows light and
     * dark themes.
     */
    val `lambda$1343973948`: @Composable AnimatedContentScope.(Boolean) -> Unit = { isFavorite ->
        val heartResource = if (isFavorite) {
            R.drawable.ic_fav_filled
        } else {
            R.drawable.ic_fav
        }
        val tintColor = if (isFavorite) {
            Color(4293467747L)
        } else {
            MaterialTheme.colorScheme.onBackground
        }

        Icon(
            painter = painterResource(heartResource),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tintColor
        )
    }

    /**
     * Compact download indicator with fixed sizes: a 15 dp arrow when not downloaded, and a 20 dp
     * spinner or check otherwise, so the drawn size shifts slightly between states. Only the check
     * gets a fixed tint, while the arrow keeps the default icon tint.
     */
    val `lambda$1472699681`: @Composable AnimatedContentScope.(DownloadState) -> Unit = { state ->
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
    }

    /**
     * Same state mapping as the compact indicator, but every branch fills the parent's bounds and
     * is drawn white. The caller therefore decides the size and must place it on a background
     * where white shows. It uses a different download drawable than the compact one.
     */
    val `lambda$_1307090574`: @Composable AnimatedContentScope.(DownloadState) -> Unit = { state ->
        when (state) {
            is DownloadState.NotDownloaded -> {
                Icon(
                    painter = painterResource(R.drawable.download),
                    contentDescription = "Download",
                    modifier = Modifier.fillMaxSize(),
                    tint = Color.White
                )
            }
            is DownloadState.Enqueued,
            is DownloadState.InProgress -> {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            }
            is DownloadState.Downloaded -> {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Downloaded",
                    modifier = Modifier.fillMaxSize(),
                    tint = Color.White
                )
            }
        }
    }

    /**
     * Confirm label of the update dialog, in the theme's primary color. The postpone label below
     * uses the same size and weight but a fixed gray, so the confirm action stands out.
     */
    val `lambda$1532084802`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.update_dialog_update),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    val `lambda$1602339399`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.update_dialog_later),
            color = Color.Gray,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Parameterless slot that only shows ErrorScreen, usable wherever a plain composable content
     * lambda is expected.
     */
    val `lambda$2081249780`: @Composable () -> Unit = {
        ErrorScreen()
    }
}
