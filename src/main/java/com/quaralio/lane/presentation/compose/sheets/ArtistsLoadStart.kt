package com.quaralio.lane.presentation.compose.sheets

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/** Launches an artist load for the given track content, cancelling the previous one. */
fun ArtistsListViewModel.startArtistsLoad(content: SheetContent) {
    // Any other SheetContent subtype throws ClassCastException here, before the old job is
    // touched.
    val track = (content as SheetContent.ArtistsList).track
    // Requests cancellation of the previous load so one for an older track stops.
    loadJob?.cancel()
    // The job lives in viewModelScope, so it is also cancelled when the view model is cleared.
    loadJob = viewModelScope.launch { loadArtistsBody(track) }
}
