package com.quaralio.lane.presentation.compose.search

import androidx.annotation.StringRes
import com.quaralio.lane.R

/** The filter chips over the search results; filtering is local (SearchResultsStateMapper). */
enum class SearchFilter(@StringRes val labelRes: Int) {
    All(R.string.filter_all),
    Spotify(R.string.filter_spotify),
    SoundCloud(R.string.filter_soundcloud),
    Tracks(R.string.filter_tracks),
    Playlists(R.string.filter_playlists),
    Albums(R.string.filter_albums)
}
