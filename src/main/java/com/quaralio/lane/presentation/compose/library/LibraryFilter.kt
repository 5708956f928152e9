package com.quaralio.lane.presentation.compose.library

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R

/** The chips over the library list; All shows everything, the others one kind of item. */
enum class LibraryFilter(@StringRes private val titleRes: Int) {
    All(R.string.filter_all),
    Playlists(R.string.filter_playlists),
    Artists(R.string.filter_artists),
    Albums(R.string.filter_albums);

    @Composable
    fun getTitle(): String = stringResource(titleRes)
}
