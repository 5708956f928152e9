/*
 * Sends the edited playlist straight to userApi and returns the raw body; exceptions reach the
 * caller unwrapped.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.EditPlaylist
import okhttp3.ResponseBody

internal suspend fun PlaylistRepositoryImpl.editPlaylistRequest(playlist: EditPlaylist): ResponseBody =
    userApi.editPlaylist(playlist)
