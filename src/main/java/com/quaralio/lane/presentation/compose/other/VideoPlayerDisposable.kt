package com.quaralio.lane.presentation.compose.other

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/** Disposable, который освобождает ExoPlayer при уничтожении Composable. */
class VideoPlayerDisposable(
    private val player: ExoPlayer
) : DisposableEffectResult {
    /**
     * After dispose the player is released and must not be used again.
     */
    override fun dispose() = player.release()
}
