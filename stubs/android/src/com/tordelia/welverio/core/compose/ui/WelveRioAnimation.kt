// Stand-in (stubs/): the animation player library's composable, which the app's "Now playing" pill
// shows as its equalizer icon. It drives the first commit's WelveRioPlayer binding (over the stand-in
// player core in stubs/android/src/com/welverio/dlplayer): loads the animation from the assets, ticks
// about 60 frames a second while it plays, and draws the player's pixel buffer.
package com.tordelia.welverio.core.compose.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.sun.jna.Pointer
import com.tordelia.welverio.core.util.WelveRioSource
import com.welverio.dlplayer.Config
import com.welverio.dlplayer.Mode
import com.welverio.dlplayer.WelveRioPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun WelveRioAnimation(
    source: WelveRioSource,
    modifier: Modifier = Modifier,
    autoplay: Boolean = false,
    loop: Boolean = false,
    useFrameInterpolation: Boolean = true,
    mode: Mode = Mode.FORWARD,
) {
    val context = LocalContext.current
    val player = remember(autoplay, loop, useFrameInterpolation, mode) {
        WelveRioPlayer(Config(autoplay = autoplay, loopAnimation = loop, mode = mode, useFrameInterpolation = useFrameInterpolation))
    }
    DisposableEffect(player) { onDispose { player.destroy() } }
    BoxWithConstraints(modifier) {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val bitmap = remember(width, height) { Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888) }
        var framesDrawn by remember { mutableIntStateOf(0) }
        LaunchedEffect(player, source, width, height) {
            val data = withContext(Dispatchers.IO) {
                runCatching {
                    when (source) {
                        is WelveRioSource.Asset -> context.assets.open(source.assetFilePath).bufferedReader().use { it.readText() }
                    }
                }.getOrNull()
            } ?: return@LaunchedEffect
            if (width <= 0 || height <= 0 || !player.loadAnimationData(data, width.toUInt(), height.toUInt())) return@LaunchedEffect
            do {
                if (player.tick()) {
                    val pixels = Pointer(player.bufferPtr().toLong()).getIntArray(0, player.bufferLen().toInt())
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                    framesDrawn++
                }
                delay(FRAME_MILLIS)
            } while (player.isPlaying())
        }
        Canvas(Modifier.fillMaxSize()) {
            if (framesDrawn > 0) drawImage(bitmap.asImageBitmap())
        }
    }
}

/** About 60 frames a second, on a timer rather than the display clock. */
private const val FRAME_MILLIS = 16L
