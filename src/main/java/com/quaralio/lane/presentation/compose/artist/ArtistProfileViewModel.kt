/*
 * Loads one artist, whose id comes from the navigation route, and shows it on a profile screen.
 * The albums are sorted into a latest release, albums and singles. Up to five top tracks and five
 * recent tracks are then fetched in two separate coroutines, and two flags set by those coroutines
 * decide together when the loading state ends. The playback methods hand track lists to the player
 * controller under a queue key built from the artist id. The follow state comes from the cached
 * list of followed artists; toggleSubscription changes that list first, then calls the server, and
 * puts back the old list if the server call returns an error.
 */
package com.quaralio.lane.presentation.compose.artist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.app.playback.QueueUpdateAction
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.PlatformRepository
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.navigation.ArtistProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ArtistProfileViewModel @Inject constructor(
    private val platformRepository: PlatformRepository,
    private val userRepository: UserRepository,
    private val playerController: MusicPlayerController,
    private val userCacheStore: UserCacheDataStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The id is read once from the typed route and reused for the follow check, the queue keys and
     * every repository call.
     */
    private val artistId: String = savedStateHandle
        .toRoute<ArtistProfile>()
        .artistId

    private val _uiState = MutableStateFlow(ArtistProfileUiState(isLoading = true))
    /**
     * These flags become true once the matching track request returns Success or Error. A flag
     * stays false if its request was never started. Each track coroutine reads the other
     * coroutine's flag when it works out isLoading.
     */
    private var recentTracksDone = false
    private var topTracksDone = false
    val uiState: StateFlow<ArtistProfileUiState> = _uiState.asStateFlow()

    /**
     * True when the cached list holds an entry with this artist's id, and false when the cache is
     * null. Because of WhileSubscribed, the value starts as false and follows the cache only while
     * the flow has a collector.
     */
    val isSubscribed: StateFlow<Boolean> = userCacheStore.userArtistsFlow
        .map { artists -> artists?.any { it.id == artistId } ?: false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            platformRepository.getArtist(artistId)
                .collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            // The !! throws if a Success result carries null data.
                            val artist = result.data!!
                            val grouped = if (artist.albums.isEmpty()) {
                                GroupedAlbums()
                            } else {
                                // Releases are sorted newest first. LocalDate.parse accepts only
                                // full ISO dates, so a bare year such as "2021" fails, becomes
                                // LocalDate.MIN and sorts last.
                                val sortedByDate = artist.albums.sortedByDescending { album ->
                                    try {
                                        LocalDate.parse(album.year)
                                    } catch (e: Exception) {
                                        LocalDate.MIN
                                    }
                                }
                                // The newest entry becomes latestRelease whatever its type, and
                                // the rest are split by type, ignoring case. For example, [single
                                // 2023, album 2022, ep 2021] gives latest = single, albums =
                                // [album] and singles = [], so the ep is dropped.
                                GroupedAlbums(
                                    latestRelease = sortedByDate.first(),
                                    albums = sortedByDate.drop(1)
                                        .filter { it.type.equals("album", ignoreCase = true) },
                                    singles = sortedByDate.drop(1)
                                        .filter { it.type.equals("single", ignoreCase = true) }
                                )
                            }
                            // The artist is stored before the track requests start, because their
                            // isLoading formulas read state.artist to tell whether the other
                            // request was expected.
                            _uiState.update { it.copy(artist = artist, groupedAlbums = grouped) }
                            if (artist.topTracks.isNotEmpty()) {
                                viewModelScope.launch {
                                    // Only the first five ids are requested.
                                    userRepository.getTracksByIds(source = "false", trackIds = artist.topTracks.take(5))
                                        .collect { tagResult ->
                                            if (tagResult is NetworkResult.Success || tagResult is NetworkResult.Error) topTracksDone = true
                                            // The done flag is set before the state update, so the
                                            // other coroutine sees it. An Error result ends
                                            // loading at once, even if the other request is still
                                            // pending.
                                            when (tagResult) {
                                                is NetworkResult.Success -> {
                                                    val tracks = tagResult.data ?: emptyList()
                                                    // Loading stays on while the recent-tracks request
                                                    // is still expected and hasn't finished, so
                                                    // the screen waits for both requests.
                                                    _uiState.update { state ->
                                                        state.copy(
                                                            isLoading = state.artist?.recentTracks?.isNotEmpty() == true && !recentTracksDone,
                                                            topTracks = tracks as List<TrackData>
                                                        )
                                                    }
                                                }

                                                is NetworkResult.Error -> _uiState.update { it.copy(isLoading = false) }
                                                else -> { /* Keep loading */
                                                }
                                            }
                                        }
                                }
                            }

                            // With both lists non-empty, say top tracks finish first:
                            // recentTracksDone is still false, so isLoading stays true. When the
                            // recent tracks arrive, topTracksDone is true, so isLoading becomes
                            // false.
                            if (artist.recentTracks.isNotEmpty()) {
                                viewModelScope.launch {
                                    userRepository.getTracksByIds(source = "false", trackIds = artist.recentTracks.take(5))
                                        .collect { tagResult ->
                                            if (tagResult is NetworkResult.Success || tagResult is NetworkResult.Error) recentTracksDone = true
                                            when (tagResult) {
                                                is NetworkResult.Success -> {
                                                    val tracks = tagResult.data ?: emptyList()
                                                    // This mirrors the top-tracks branch: loading ends
                                                    // only once the top-tracks request has finished or
                                                    // wasn't made.
                                                    _uiState.update { state ->
                                                        state.copy(
                                                            isLoading = state.artist?.topTracks?.isNotEmpty() == true && !topTracksDone,
                                                            recentTracks = tracks as List<TrackData>
                                                        )
                                                    }
                                                }

                                                is NetworkResult.Error -> _uiState.update { it.copy(isLoading = false) }
                                                else -> { /* Keep loading */
                                                }
                                            }
                                        }
                                }
                            }
                            // When neither list has ids, no track request is launched, so nothing
                            // else would clear loading.
                            if (artist.topTracks.isEmpty() && artist.recentTracks.isEmpty()) {
                                _uiState.update { it.copy(isLoading = false) }
                            }
                        }

                        is NetworkResult.Error -> _uiState.update { it.copy(isLoading = false, error = result.message) }
                        is NetworkResult.Loading -> { /* Loading state is already set */
                        }
                    }
                }
        }
    }

    /**
     * The start position is the first track whose songId matches. If none matches, nothing is
     * queued.
     */
    fun playFromTrack(track: TrackData, allTracks: List<TrackData>) {
        val index = allTracks.indexOfFirst { it.songId == track.songId }
        if (index != -1) {
            // The whole list is queued under the "artist:<id>" key, starting at the matched index.
            playerController.addTracks("artist:${artistId}", index, allTracks)
        }
    }

    /**
     * Plays the tracks already on screen, then tries to append tracks from up to five randomly
     * chosen albums of the given artist.
     */
    fun playArtist(currentState: ArtistProfileUiState, shuffle: Boolean, artist: LaneArtistItem) {
        viewModelScope.launch {
            // Top tracks come before recent tracks. distinctBy keeps the first occurrence of each
            // songId.
            val uiStateTracks = (currentState.topTracks + currentState.recentTracks)
                .distinctBy { it.songId }

            if (uiStateTracks.isEmpty()) return@launch

            // Playback is paused first only when the player's shuffle mode is off.
            if (shuffle) {
                if (!playerController.playerState.value.shuffleModeEnabled) {
                    playerController.pausePlayback()
                }
                // The start is any index of the combined list; with 7 tracks it is in 0..6.
                val startIndex = uiStateTracks.indices.random()
                playerController.addTracks("artist:${artistId}", startIndex, uiStateTracks)
            } else {
                playerController.addTracks("artist:${artistId}", 0, uiStateTracks)
            }

            // Everything below only adds to the queue that was already started.
            if (artist.albums.isEmpty()) return@launch
            // Fetch details of up to five albums in parallel and queue their remaining tracks
            val albumTrackIds = artist.albums.shuffled().take(5)
                .map { album ->
                    async { platformRepository.getAlbum(album.id).last() }
                }
                .awaitAll()
                .mapNotNull { result ->
                    (result as? NetworkResult.Success)?.data?.tracks
                }
                .flatten()
            // Album track ids already queued from the screen are removed, and so are duplicates
            // across albums. For example, shown {a, b} and album ids [b, c, c, d] leave [c, d].
            // Albums whose final result was not Success added no ids at all.
            val shownIds = uiStateTracks.map { it.songId }.toSet()
            val newAlbumIds = albumTrackIds.filter { it !in shownIds }.distinct()
            if (newAlbumIds.isEmpty()) return@launch
            // Each Success emission with tracks is passed to runWhenConnected as an ADD_TRACKS
            // action under the same artist key.
            userRepository.getTracksByIds(source = "false", trackIds = newAlbumIds).collect { result ->
                if (result is NetworkResult.Success) {
                    val albumTracks = result.data ?: emptyList()
                    if (albumTracks.isNotEmpty()) {
                        playerController.runWhenConnected(
                            QueueUpdateAction(
                                player = playerController,
                                tracks = albumTracks,
                                songId = "artist:${artistId}",
                                action = QueueUpdateAction.ADD_TRACKS
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The cache is written before the server call, and the old snapshot is restored if the call
     * reports an error.
     */
    fun toggleSubscription(artist: LaneArtistItem) {
        viewModelScope.launch {
            // The choice between follow and unfollow rests on isSubscribed's current value.
            val isCurrentlyFollowed = isSubscribed.value
            // This snapshot is taken before any change and is the value restored on failure.
            val currentCached = userCacheStore.userArtistsFlow.first() ?: emptyList()
            if (isCurrentlyFollowed) {
                val filteredList = currentCached.filterNot { it.id == artistId }
                userCacheStore.saveUserArtists(filteredList)
            } else {
                // A newly followed artist is put at the front of the cached list.
                val updatedList = listOf(artist) + currentCached
                userCacheStore.saveUserArtists(updatedList)
            }
            val flow = if (isCurrentlyFollowed) {
                userRepository.unsubscribeFromArtist(artistId)
            } else {
                userRepository.subscribeToArtist(artistId)
            }

            // Every Error emission writes the snapshot back. Success and Loading results leave the
            // updated cache in place.
            flow.collect { result ->
                if (result is NetworkResult.Error) {
                    LaneLogger.d("Network sync failed, reverting cache...")
                    userCacheStore.saveUserArtists(currentCached)
                }
            }
        }
    }
}
