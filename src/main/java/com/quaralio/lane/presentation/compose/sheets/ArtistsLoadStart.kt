package com.quaralio.lane.presentation.compose.sheets

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/** Launches an artist load for the given track content, cancelling the previous one. */
fun ArtistsListViewModel.startArtistsLoad(content: SheetContent) {
    // Any other SheetContent subtype throws ClassCastException here, before the old job is
    // touched.
    val track = (content as SheetContent.ArtistsList).track
    // loadArtists cancels the previous load, so one for an older track stops.
    loadArtists(track)
}
