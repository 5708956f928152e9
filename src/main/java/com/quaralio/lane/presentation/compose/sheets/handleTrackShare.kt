package com.quaralio.lane.presentation.compose.sheets

import com.quaralio.lane.presentation.compose.share.ShareType
import com.quaralio.lane.presentation.compose.share.ShareViewModel

// Requests a share link for the track shown in the sheet
fun handleTrackShare(
    shareViewModel: ShareViewModel,
    content: SheetContent
) {
    // Throws ClassCastException if the content is not TrackActions.
    val trackId = (content as SheetContent.TrackActions).track.songId
    shareViewModel.createShareLink(trackId, ShareType.TRACK)
}
