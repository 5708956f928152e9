/*
 * Runs an import flow that brings playlists from external music platforms into the app. It fetches
 * a playlist preview through UserRepository, loads that preview's tracks, and adds them to a
 * target playlist through PlaylistRepository. All screen state lives in one ImportUiState in
 * uiStateFlow, which is exposed read-only as uiState, while one-shot navigation and completion
 * signals go out through events. Each repository flow is read with last(), so only its final
 * NetworkResult is handled and a trailing Loading result changes nothing. loadPreviewTracks and
 * importTracksToPlaylist read the previewPlaylist stored by an earlier preview call, so they do
 * nothing useful before a preview exists.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ImportViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val playlistRepository: PlaylistRepository,
) : ViewModel() {

    /**
     * Every write goes through update with copy, so coroutines running at the same time change
     * only the fields they name. It is internal, so other code in the module can also write it
     * directly.
     */
    internal val uiStateFlow: MutableStateFlow<ImportUiState> = MutableStateFlow(ImportUiState())
    val uiState: StateFlow<ImportUiState> = uiStateFlow.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until current collectors take the event. An
     * event emitted while nothing collects is lost.
     */
    private val eventFlow = MutableSharedFlow<ImportEvent>()
    val events: SharedFlow<ImportEvent> = eventFlow.asSharedFlow()

    @JvmField var pendingToken: String? = null
    internal var awaitingAuth = false

    /**
     * Starts a fresh session from a platform login. The whole state is replaced, so any earlier
     * preview, tracks and errors are dropped. The platform is sent as its lowercased enum name, so
     * Platform.Spotify becomes "spotify", along with the user name and token. The four link
     * arguments stay null.
     */
    fun onTokensFetched(pf: Platform, userName: String, token: String) {
        pendingToken = null
        awaitingAuth = false
        uiStateFlow.update {
            ImportUiState(
                authStep = AuthStep.AuthLoading,
            )
        }

        viewModelScope.launch {
            val result = userRepository.getImportPreview(
                pf.name.lowercase(),
                userName,
                token,
                null,
                null,
                null,
                null
            ).last()
            // The loading flag is cleared before branching on the result.
            uiStateFlow.update { it.copy(
                isPreviewLoading = false
            ) }
            // On success the preview is stored and the screen navigates. On error, authStep
            // becomes Error and the message goes to error. On failure the state stays on this
            // screen.
            when(result) {
                is NetworkResult.Success -> {
                    uiStateFlow.update { it.copy(
                        isPreviewLoading = false,
                        previewPlaylist = result.data
                    ) }
                    eventFlow.emit(
                        ImportEvent.NavigateToPreview(pf)
                    )
                }
                is NetworkResult.Error -> {
                    uiStateFlow.update { it.copy(
                        authStep = AuthStep.Error,
                        isPreviewLoading = false,
                        error = result.message,
                    ) }
                    awaitingAuth = false
                }
                is NetworkResult.Loading -> Unit
            }
        }
    }

    /**
     * Loads full track data for the stored preview and returns at once if there is none. An empty
     * id list sends no request and leaves previewTracks as it was. A request first clears
     * tracksError. On success, null data becomes an empty list. An error keeps the earlier
     * previewTracks and records only the message.
     */
    fun loadPreviewTracks() {
        val playlist = uiStateFlow.value.previewPlaylist ?: return
        val tracksIds = playlist.getTracksIdsOnly()
        if (tracksIds.isEmpty()) {
            uiStateFlow.update {
                it.copy(
                    isLoadingTracks = false
                )
            }
            return
        }

        viewModelScope.launch {
            uiStateFlow.update {
                it.copy(
                    isLoadingTracks = true,
                    tracksError = null
                )
            }
            val trackResult = userRepository.getTracksByIds(source = "false", tracksIds).last()
            when (trackResult) {
                is NetworkResult.Success -> {
                    uiStateFlow.update {
                        it.copy(
                            isLoadingTracks = false,
                            previewTracks = trackResult.data ?: emptyList(),
                        )
                    }
                }
                is NetworkResult.Error -> {
                    uiStateFlow.update {
                        it.copy(
                            isLoadingTracks = false,
                            tracksError = trackResult.message,
                        )
                    }
                }
                is NetworkResult.Loading -> Unit
            }
        }
    }

    /**
     * Loaded previewTracks take priority as the source of song ids. When none are loaded, it falls
     * back to the raw ids of the stored preview. With neither, it returns without touching state.
     */
    fun importTracksToPlaylist(playlistId: String, limit: Int?) {
        val importTracks = uiStateFlow.value.previewTracks
        val importTracksIds = if(importTracks.isNotEmpty()) {
            importTracks.map { it.songId }
        } else {
            val playlist = uiStateFlow.value.previewPlaylist ?: return
            playlist.getTracksIdsOnly()
        }

        if (importTracksIds.isEmpty()) return

        // take keeps the first limit ids: 120 ids with limit 50 sends 50, and a limit above the
        // list size sends all of them. A negative limit makes take throw IllegalArgumentException.
        val trackIds = importTracksIds.let { list ->
            if (limit != null) list.take(limit) else list
        }

        // finalizingState goes from Importing to Success or Error. Only a success emits
        // ImportFinished with the target playlist id.
        viewModelScope.launch {
            uiStateFlow.update {
                it.copy(
                    finalizingState = FinalizingImportState.Importing
                )
            }
            val result = playlistRepository.addTracksToPlaylist(playlistId, trackIds).last()
            when(result) {
                is NetworkResult.Success -> {
                    uiStateFlow.update {
                        it.copy(
                            finalizingState = FinalizingImportState.Success
                        )
                    }
                    eventFlow.emit(
                        ImportEvent.ImportFinished(playlistId)
                    )
                }
                is NetworkResult.Error -> {
                    uiStateFlow.update {
                        it.copy(
                            finalizingState = FinalizingImportState.Error
                        )
                    }
                }
                is NetworkResult.Loading -> Unit
            }
        }
    }

    /**
     * Requests a preview from a pasted id or link. Earlier preview data is cleared first, so the
     * preview screen never shows a stale playlist.
     */
    fun submitPlatformInput(targetId: String, pf: Platform, importType: ImportType) {
        uiStateFlow.update {
            it.copy(
                isPreviewLoading = true,
                previewPlaylist = null,
                error = null,
                previewTracks = emptyList(),
                tracksError = null
            )
        }

        viewModelScope.launch {
            // Navigation is emitted before the request, so the preview screen opens while
            // isPreviewLoading is still true.
            eventFlow.emit(
                ImportEvent.NavigateToPreview(pf)
            )
            val playlistLink = targetId
            // At most one link slot carries targetId, chosen by platform and import type. For
            // example, SoundCloud with LIKED_TRACKS fills only soundcloudLikedTracks. A pairing
            // matched by none of these lines sends all four as null.
            val deviceLink = if(pf == Platform.Yandex && importType == ImportType.PLAYLIST) targetId else null
            val soundcloudLikedTracks= if(pf == Platform.SoundCloud && importType == ImportType.LIKED_TRACKS) playlistLink else null
            val soundcloudPlaylist= if(pf == Platform.SoundCloud && importType == ImportType.PLAYLIST) playlistLink else null
            val spotifyLink= if(pf == Platform.Spotify && importType == ImportType.PLAYLIST) playlistLink else null
            val result = userRepository.getImportPreview(
                pf.name.lowercase(),
                null,
                null,
                spotifyLink,
                deviceLink,
                soundcloudPlaylist,
                soundcloudLikedTracks
            ).last()
            // A preview failure here is reported through tracksError, not error. authStep is not
            // touched.
            when(result) {
                is NetworkResult.Error -> {
                    uiStateFlow.update {
                        it.copy(
                            isPreviewLoading = false,
                            tracksError = result.message
                        )
                    }
                }
                is NetworkResult.Success -> {
                    uiStateFlow.update {
                        it.copy(
                            isPreviewLoading = false,
                            previewPlaylist = result.data
                        )
                    }
                    // This call reads previewPlaylist from uiStateFlow.value, so the update above
                    // must happen first. It launches its own coroutine to fetch the tracks.
                    loadPreviewTracks()
                }
                is NetworkResult.Loading -> Unit
            }
        }
    }

    /**
     * Asks the backend for a Telegram import code and stores it in telegramImportCode. An error
     * only clears the loading flag and keeps any earlier code.
     */
    fun startTelegramImportSession() {
        viewModelScope.launch {
            // isTelegramCodeLoading is true only while the request runs. A success with null data
            // leaves telegramImportCode null.
            uiStateFlow.update {
                it.copy(
                    isTelegramCodeLoading = true
                )
            }
            val result = userRepository.startTelegramImport().last()
            when(result) {
                is NetworkResult.Success -> {
                    uiStateFlow.update { ui ->
                        ui.copy(
                            isTelegramCodeLoading = false,
                            telegramImportCode = result.data?.code
                        )
                    }
                }
                is NetworkResult.Error -> {
                    uiStateFlow.update { ui ->
                        ui.copy(
                            isTelegramCodeLoading = false
                        )
                    }
                }
                is NetworkResult.Loading -> Unit
            }
        }
    }

    /**
     * Completes the Telegram session started by startTelegramImportSession. isFinishingImport is
     * cleared whatever the result.
     */
    fun finishTelegramImport() {
        viewModelScope.launch {
            uiStateFlow.update { ui ->
                ui.copy(
                    isFinishingImport = true
                )
            }
            val result = userRepository.finishTelegramImport().last()
            uiStateFlow.update { ui ->
                ui.copy(
                    isFinishingImport = false
                )
            }
            // Only a success stores the returned playlist as the preview and navigates with
            // Platform.Telegram. An error leaves no message in state.
            if (result is NetworkResult.Success) {
                uiStateFlow.update { ui ->
                    ui.copy(
                        previewPlaylist = result.data
                    )
                }
                eventFlow.emit(ImportEvent.NavigateToPreview(Platform.Telegram))
            }
        }
    }
}
