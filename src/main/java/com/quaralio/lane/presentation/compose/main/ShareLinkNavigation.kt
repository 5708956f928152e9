/*
 * Routes a shared link by type: a track is played through the view model, while album, playlist
 * and artist links open their detail screens.
 */
package com.quaralio.lane.presentation.compose.main

import androidx.navigation.NavHostController

import com.quaralio.lane.presentation.navigation.AlbumDetails
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.PlaylistDetails

internal fun handleShareLink(
    linkType: String?,
    shareId: String?,
    viewModel: MainViewModel,
    navController: NavHostController
) {
    // A null type or id ends the call; an unrecognised type, such as "video", does nothing.
    val type = linkType ?: return
    val id = shareId ?: return
    when (type) {
        "track" -> viewModel.playTrackFromShareId(id)
        "album" -> navController.navigate(AlbumDetails(id))
        "playlist" -> navController.navigate(PlaylistDetails(id))
        "artist" -> navController.navigate(ArtistProfile(id))
    }
}
