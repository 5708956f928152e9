/*
 * Shows the web-login import inside a sheet and switches its content on the authStep of the view
 * model's UI state. The prompt's button sets awaitingAuth and moves to the WebView step. The
 * WebView's callback checks that flag, moves to LoadingPreview and hands its result to the view
 * model, whose later state changes pick the next step. The Error step's button sends the user back
 * to the prompt.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.R
import kotlinx.coroutines.flow.update

/**
 * The sheet of the web-login import (liked tracks of Spotify or Yandex): the prompt, the
 * platform's login page, then progress until the preview opens, or the error.
 */
@Composable
fun ImportAuthSheetContent(importViewModel: ImportViewModel, platform: Platform, avatarUrl: String?) {
    val state by importViewModel.uiState.collectAsStateWithLifecycle()
    // The transition runs when authStep changes; the error text is read from the latest collected
    // state, not from the animated target.
    AnimatedContent(targetState = state.authStep, label = "authStep") { step ->
        renderAuthStep(avatarUrl, platform, importViewModel, step, state.error)
    }
}

@Composable
fun renderAuthStep(avatarUrl: String?, platform: Platform, model: ImportViewModel, step: AuthStep, error: String?) {
    when (step) {
        // Writing the step straight into uiStateFlow makes the next recomposition show the WebView
        // branch; the platform is stored alongside it.
        AuthStep.AuthPrompt -> PlatformAuthScreen(avatarUrl, platform) {
            // The login page opens; what it hands back is taken once (awaitingAuth).
            model.awaitingAuth = true
            model.uiStateFlow.update { it.copy(authStep = AuthStep.WebView, selectedPlatform = platform) }
        }
        AuthStep.WebView -> Box(Modifier.fillMaxWidth().height(560.dp)) {
            if (platform == Platform.Yandex) {
                // Yandex hands back a playlist id suffix, which is turned into a playlist link and
                // submitted through the same path as a pasted playlist link.
                YandexWebViewScreen { suffix ->
                    if (model.awaitingAuth) {
                        // The flag is cleared before anything else, so a second callback from the
                        // same login is dropped.
                        model.awaitingAuth = false
                        model.uiStateFlow.update { it.copy(authStep = AuthStep.LoadingPreview) }
                        model.submitPlatformInput("https://music.yandex.ru/playlists/$suffix", Platform.Yandex, ImportType.PLAYLIST)
                    }
                }
            } else {
                // Spotify hands back the bearer and client tokens, which go to onTokensFetched
                // rather than to the link flow.
                SpotifyWebViewScreen { (bearer, clientToken) ->
                    if (model.awaitingAuth) {
                        model.uiStateFlow.update { it.copy(authStep = AuthStep.LoadingPreview) }
                        model.onTokensFetched(platform, bearer, clientToken)
                    }
                }
            }
        }
        // AuthLoading has no screen of its own and shares the spinner with LoadingPreview.
        AuthStep.AuthLoading, AuthStep.LoadingPreview -> Box(Modifier.fillMaxWidth().padding(48.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        AuthStep.Error -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Falls back to the generic preview-load message when the state carries no error text.
            Text(
                error ?: stringResource(R.string.import_preview_load_error),
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(12.dp))
            // Going back to the prompt means the next press of log in sets awaitingAuth again
            // before the login page opens.
            TextButton(onClick = { model.uiStateFlow.update { it.copy(authStep = AuthStep.AuthPrompt) } }) {
                Text(stringResource(R.string.log_in))
            }
        }
    }
}
