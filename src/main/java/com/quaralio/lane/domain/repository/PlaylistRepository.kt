package com.quaralio.lane.domain.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.BulkInvitationResponse
import com.quaralio.lane.domain.model.CachedStreamItem
import com.quaralio.lane.domain.model.CreatePlaylist
import com.quaralio.lane.domain.model.EditPlaylist
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.PlaylistCreationResponse
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UserInfo
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Lane 播放列表领域仓库接口
 * 
 * 定义播放列表相关的操作契约
 */
interface PlaylistRepository {
    fun createPlaylist(title: CreatePlaylist): Flow<NetworkResult<PlaylistCreationResponse>>

    fun editPlaylist(playlist: EditPlaylist): Flow<NetworkResult<ResponseBody>>

    fun getCollaborators(playlistId: String): Flow<NetworkResult<List<UserInfo>>>

    fun getPlaylist(playlistId: String, shareToken: String?): Flow<NetworkResult<LanePlaylistItem>>

    suspend fun fetchAndCachePlaylistStreams(playlistId: String): Map<String, CachedStreamItem>

    fun getPlaylistTracks(offset: Int, limit: Int, playlistId: String): Flow<NetworkResult<PaginatedResult<TrackData>>>

    fun getUserPlaylists(): Flow<NetworkResult<List<LanePlaylistItem>>>

    fun deletePlaylist(playlistId: String): Flow<NetworkResult<ResponseBody>>

    fun setPlaylistVisibility(playlistId: String, visibility: String): Flow<NetworkResult<Unit>>

    fun addPlaylistToUser(playlistId: String): Flow<NetworkResult<ResponseBody>>

    fun removeTrackFromPlaylist(playlistId: String, trackId: String): Flow<NetworkResult<ResponseBody>>

    fun removeCollaborator(playlistId: String, collaboratorEmail: String): Flow<NetworkResult<Unit>>

    fun reorderPlaylist(trackIds: List<String>, playlistId: String): Flow<NetworkResult<Unit>>

    fun inviteUsersToPlaylist(playlistId: String, userIds: List<String>): Flow<NetworkResult<BulkInvitationResponse>>

    fun addTracksToPlaylist(playlistId: String, trackIds: List<String>): Flow<NetworkResult<Unit>>
}
