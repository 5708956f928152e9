/*
 * Applies an audio effect to a track. Users without an active premium must first pass a limited
 * usage counter, and EFFECT_LIMIT_REACHED is emitted when it refuses. The chosen effect is
 * recorded in trackEffectsFlow before loading starts, and isLoadingEffect stays true until a
 * stream is handed to the player or the attempt ends. Stream URLs are cached per song and effect
 * id, so a repeated selection skips the repository. On a failed result or an exception, the
 * track's entry is removed from trackEffectsFlow again.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.app.playback.ApplyEffectStreamAction

import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun PlayerViewModel.selectTrackEffectRoutine(
    track: TrackData,
    effect: TrackEffect,
    sourceEffect: TrackEffect
) {
    val user = userCacheDataStore.userProfileFlow.first()
    // Premium counts as active only when premiumExpiresIn is later than the current time in
    // milliseconds. A missing user profile counts as not premium.
    val canApply = user?.let { it.premiumExpiresIn > System.currentTimeMillis() } == true
    if (!canApply) {
        // Users without an active premium spend one of their limited effect uses
        val approved = userCacheDataStore.tryConsumeEffectUsage(
            3
        )
        if (!approved) {
            // With no user profile, the event carries an empty payload.
            val payload = user?.let { mapOf("user" to it) } ?: emptyMap()
            appEvents.emit(EventType.EFFECT_LIMIT_REACHED, payload, EventSource.UNKNOWN)
            return
        }
    }
    uiStateFlow.update { it.copy(isLoadingEffect = true) }
    trackEffectsFlow.update { it.toMutableMap().apply { put(track.songId, effect) } }

    // Example: song id abc with effect id 7 gives the key abc:7, matching what putEffect is given
    // for the same pair.
    val cacheKey = "${track.songId}:${effect.id}"
    val cachedUrl = trackEffectCacheManager.urlCache[cacheKey]
    if (cachedUrl != null) {
        musicPlayerController.runWhenConnected(
            ApplyEffectStreamAction(
                sourceEffect.weight,
                effect.weight,
                false,
                track,
                cachedUrl
            ))
        uiStateFlow.update { it.copy(isLoadingEffect = false) }
    } else {
        try {
            trackRepository.getTrackEffect(effect.id, track.songId).first { it !is NetworkResult.Loading }.let { result ->
                if (result is NetworkResult.Success && result.data != null) {
                    val streamingUrl = result.data.url
                    trackEffectCacheManager.putEffect(track.songId, effect.id, streamingUrl)
                    musicPlayerController.runWhenConnected(
                        ApplyEffectStreamAction(
                            sourceEffect.weight,
                            effect.weight,
                            false,
                            track,
                            streamingUrl
                        ))
                } else {
                    trackEffectsFlow.update { it.toMutableMap().apply { remove(track.songId) } }
                    snackbarManager.showMessage("Не удалось загрузить эффект", null)
                }
            }
        } catch (e: Exception) {
            // The exception is swallowed after undoing the selection. No snackbar is shown here,
            // unlike the failed-result branch above.
            trackEffectsFlow.update { it.toMutableMap().apply { remove(track.songId) } }
        } finally {
            uiStateFlow.update { it.copy(isLoadingEffect = false) }
        }
    }
}
