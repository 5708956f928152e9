/*
 * Runs a memorial screen for one artist. When it is created, it fetches the artist, the candle
 * count and the first page of candles, and publishes all of it through one state flow. Candles
 * load page by page; a page counter moves forward only after a successful page, and state flags
 * stop overlapping or finished loads. startCommenting switches the screen to Commenting, and
 * submitComment places a candle with the current text, adds it to the front of the list and
 * switches to Confirmation.
 */
package com.quaralio.lane.presentation.compose.rip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.ArtistCandle
import com.quaralio.lane.domain.repository.PlatformRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle

@HiltViewModel
class RipViewModel @Inject constructor(
    private val repository: PlatformRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The navigation argument must be present, because the !! throws while the ViewModel is being
     * built if it is missing.
     */
    private val artistId: String =
        savedStateHandle.get<String>("artistId")!!

    private val _state = MutableStateFlow(
        RipUiState(RipScreenState.Memorial, true, null, "", false, 0L, emptyList(), false, true, null)
    )
    val state: StateFlow<RipUiState> = _state.asStateFlow()

    /**
     * Next page to request, starting at 1 and moving forward only after a non-null successful
     * page.
     */
    private var currentPage = 1

    init {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            // This child coroutine and the next one run concurrently with the collection below,
            // and each one writes only its own fields.
            launch {
                repository.getArtist(artistId).collect { result ->
                    when (result) {
                        is NetworkResult.Success -> _state.update { it.copy(artist = result.data) }
                        is NetworkResult.Error -> _state.update { it.copy(error = result.message) }
                        else -> {}
                    }
                }
            }
            launch {
                repository.getRipArtistCandlesCount(artistId).collect { result ->
                    when (result) {
                        is NetworkResult.Success -> _state.update { it.copy(candlesCount = result.data ?: 0L) }
                        is NetworkResult.Error -> {}
                        else -> {}
                    }
                }
            }

            // Loading ends once the artist request has produced a final result
            repository.getArtist(artistId).collect { result ->
                if (result !is NetworkResult.Loading) {
                    // Any non-Loading emission, Success or Error, clears the loading flag. The
                    // outer coroutine stays suspended here until this flow completes.
                    _state.update { it.copy(isLoading = false) }
                }
            }
        }

        // The first page starts loading right away, alongside the artist requests above.
        loadMoreCandles()
    }

    fun loadMoreCandles() {
        // Returns while a page is still loading or after the last page has been reached, so each
        // page is requested only once at a time.
        if (_state.value.isLoadingCandles || !_state.value.canLoadMoreCandles) return

        viewModelScope.launch {
            _state.update { it.copy(isLoadingCandles = true) }
            // Example: on page 2 of totalPages 3, canLoadMoreCandles stays true and currentPage
            // becomes 3. On page 3 of 3 it turns false.
            repository.getCandles(currentPage, artistId).collect { result ->
                when(result) {
                    is NetworkResult.Success -> {
                        val candles = result.data

                        if (candles != null) {
                            _state.update {
                                it.copy(
                                    candles = it.candles + candles.items,
                                    isLoadingCandles = false,
                                    canLoadMoreCandles = candles.page < candles.totalPages
                                )
                            }
                            currentPage++
                        } else {
                            // A successful result without data is treated as the end of the list.
                            _state.update {
                                it.copy(
                                    isLoadingCandles = false,
                                    canLoadMoreCandles = false
                                )
                            }
                        }
                    }

                    is NetworkResult.Error -> {
                        result.message?.let {
                            LaneLogger.error(it)
                        }
                        // canLoadMoreCandles and currentPage are left unchanged, so a later call
                        // asks for the same page again.
                        _state.update {
                            it.copy(
                                isLoadingCandles = false,
                                error = result.message
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /** Comments longer than 200 characters are ignored, so the text stays at its last valid value. */
    fun onCommentChange(text: String) {
        // Example: a 201-character input is dropped, so the previous text stays in place.
        if (text.length <= 200) {
            _state.update { it.copy(commentText = text) }
        }
    }

    fun onDismissComment() {
        // Dismissing clears the draft, so the next time commenting starts, the text box is empty.
        _state.update { it.copy(currentState = RipScreenState.Memorial, commentText = "") }
    }

    fun startCommenting() {
        _state.update { it.copy(currentState = RipScreenState.Commenting) }
    }

    fun submitComment() {
        viewModelScope.launch {
            _state.update { it.copy(isSubmittingComment = true) }

            repository.placeCandle(artistId, _state.value.commentText).collect{ result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // A Success result is assumed to carry the new candle. If the data is
                        // null, the !! throws inside the coroutine.
                        val newCandleData: ArtistCandle = result.data!!
                        // The candle is added to the front and the count goes up locally, with no
                        // new fetch. Example: a count of 4 becomes 5.
                        _state.update {
                            it.copy(
                                currentState = RipScreenState.Confirmation,
                                isSubmittingComment = false,
                                candlesCount = it.candlesCount + 1L,
                                candles = listOf(newCandleData) + it.candles
                            )
                        }
                    }
                    is NetworkResult.Error -> _state.update { it.copy(isSubmittingComment = false, error = result.message) }
                    else -> {}
                }
            }

        }
    }
}
