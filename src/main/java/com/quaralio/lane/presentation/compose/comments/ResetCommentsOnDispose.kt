/*
 * When its Compose effect is disposed, resets the shared comments UI state to defaults, carrying
 * over only the current user's avatar URL.
 */
package com.quaralio.lane.presentation.compose.comments

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.flow.update

internal class ResetCommentsOnDispose(private val model: CommentsViewModel) : DisposableEffectResult {
    override fun dispose() {
        model.uiStateFlow.update { current ->
            CommentsUiState(
                currentUserAvatarUrl = current.currentUserAvatarUrl
            )
        }
    }
}
