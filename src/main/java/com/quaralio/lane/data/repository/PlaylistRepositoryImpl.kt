/*
 * Implements the playlist repository by pairing server calls with a locally cached list of the
 * user's playlists. Most operations return cold flows of NetworkResult built around safeApiCall.
 * After a successful change, the cache is either reloaded from the server through refreshCache or
 * edited in place through updateCache. Reading one playlist checks connectivity first. It falls
 * back to the cache when offline or when the request fails, trimming the cached track ids to those
 * found in the downloaded tracks table. Several operations hand their work to helper functions
 * that receive this repository.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.app.utils.NetworkStatus
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.BulkInvitationResponse
import com.quaralio.lane.domain.model.CachedStreamItem
import com.quaralio.lane.domain.model.CreatePlaylist
import com.quaralio.lane.domain.model.InviteUsersRequest
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.PlaylistCreationResponse
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UserInfo
import javax.inject.Inject
import com.quaralio.lane.domain.model.EditPlaylist
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.repository.PlaylistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import okhttp3.ResponseBody

/**
 * Injected with the API client, the playlist cache, a connectivity observer and the local
 * database; all four are internal rather than private.
 */
class PlaylistRepositoryImpl @Inject constructor(
    internal val userApi: UserApi,
    internal val userCacheDataStore: UserCacheDataStore,
    internal val connectivityObserver: NetworkConnectivityObserver,
    internal val database: LaneDatabase
) : BaseRepository(), PlaylistRepository {

    /**
     * Emits the cached playlist, keeping only the tracks that are downloaded.
     */
    internal suspend fun FlowCollector<NetworkResult<LanePlaylistItem>>.emitOrFilterCache(
        playlistId: String
    ) {
        // Takes a single snapshot of the cache rather than observing it, and a null cache list is
        // treated the same as a missing playlist.
        val cachedPlaylists = userCacheDataStore.userPlaylistsFlow.first()
        val cachedPlaylist = cachedPlaylists?.find { it.playlistId == playlistId }
        if (cachedPlaylist != null) {
            // Downloaded ids are put into a set so each membership check in the filter below is a
            // hash lookup; only the first emission of the DAO flow is read.
            val downloadedIds = database.downloadedTracksDao().getDownloadedTrackIds().first().toSet()
            // Filtering keeps the playlist's own order: tracks [a, b, c] with downloaded {c, a}
            // give [a, c].
            val filteredIds = cachedPlaylist.playlistTracksIds.filter { it in downloadedIds }
            // A copy is made only when something was dropped; if every track is downloaded, the
            // cached instance is emitted unchanged.
            val filteredPlaylist = if (filteredIds.size != cachedPlaylist.playlistTracksIds.size) {
                cachedPlaylist.copy(playlistTracksIds = filteredIds)
            } else cachedPlaylist
            emit(NetworkResult.Success(data = filteredPlaylist))
        } else {
            // A missing playlist yields an Error with a fixed message rather than an empty
            // success.
            emit(NetworkResult.Error(message = "Плейлист не найден в кэше"))
        }
    }

    /**
     * Reloads the user playlists from the server into the cache.
     */
    internal suspend fun refreshCache() {
        // Any exception from the fetch or the save is swallowed, so callers carry on as if the
        // refresh had succeeded.
        try {
            val freshPlaylists = userApi.getUserPlaylists()
            userCacheDataStore.saveUserPlaylists(freshPlaylists)
        } catch (e: Exception) {
            // A failed refresh keeps the existing cache
        }
    }

    /**
     * Read the current cache, apply a mutation from [block], and write back.
     */
    internal suspend fun updateCache(block: MutableList<LanePlaylistItem>.() -> Unit) {
        // With no cache yet, the mutation starts from an empty list, so the write below creates
        // the cache.
        val cached = userCacheDataStore.userPlaylistsFlow.first()?.toMutableList() ?: mutableListOf()
        cached.block()
        // The whole list is written back, even when block changed nothing.
        userCacheDataStore.saveUserPlaylists(cached)
    }

    override fun getUserPlaylists(): Flow<NetworkResult<List<LanePlaylistItem>>> = flow {
        // Collection is delegated to a helper that is given this repository, with the flow
        // collector as receiver.
        collectUserPlaylists(this@PlaylistRepositoryImpl)
    }

    override fun getPlaylist(playlistId: String, shareToken: String?): Flow<NetworkResult<LanePlaylistItem>> = flow {
        // Only the first connectivity status is checked; anything other than Available counts as
        // offline and is served from the cache without a request.
        if (connectivityObserver.observe().first() != NetworkStatus.Available) {
            emitOrFilterCache(playlistId)
        } else {
            // Results are translated one by one: Loading and Success pass through, while an Error
            // is replaced by the cached playlist, so the server's error message never reaches the
            // collector.
            safeApiCall { userApi.getPlaylist(playlistId, shareToken) }.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        emit(NetworkResult.Success(data = result.data))
                    }
                    is NetworkResult.Loading -> emit(NetworkResult.Loading())
                    is NetworkResult.Error -> {
                        emitOrFilterCache(playlistId)
                    }
                }
            }
        }
    }

    override fun createPlaylist(title: CreatePlaylist): Flow<NetworkResult<PlaylistCreationResponse>> = flow {
        safeApiCall { userApi.createPlaylist(title) }.collect { result ->
            if (result is NetworkResult.Success) {
                // The cache is reloaded before the Success is emitted, so collectors see the
                // result only after the refresh finishes.
                refreshCache()
            }
            emit(result)
        }
    }

    override fun editPlaylist(playlist: EditPlaylist): Flow<NetworkResult<ResponseBody>> = flow {
        safeApiCall { userApi.editPlaylist(playlist) }.collect { result ->
            if (result is NetworkResult.Success) {
                refreshCache()
            }
            emit(result)
        }
    }

    override fun addPlaylistToUser(playlistId: String): Flow<NetworkResult<ResponseBody>> = flow {
        emit(NetworkResult.Loading())
        // Unlike the neighbouring calls, this one drops intermediate states: last() waits for the
        // final result, and the Loading emitted above stands in for them.
        val result = safeApiCall { userApi.addPlaylist(playlistId) }.last()
        if (result is NetworkResult.Success) {
            refreshCache()
        }
        emit(result)
    }

    override fun removeTrackFromPlaylist(playlistId: String, trackId: String): Flow<NetworkResult<ResponseBody>> = flow {
        safeApiCall { userApi.removeTrackFromPlaylist(playlistId, trackId) }.collect { result ->
            if (result is NetworkResult.Success) {
                refreshCache()
            }
            emit(result)
        }
    }

    override fun deletePlaylist(playlistId: String): Flow<NetworkResult<ResponseBody>> = flow {
        safeApiCall { userApi.deletePlaylist(playlistId) }.collect { result ->
            if (result is NetworkResult.Success) {
                // Deletion edits the cache locally instead of reloading it, dropping every entry
                // with this id.
                updateCache { removeAll { it.playlistId == playlistId } }
            }
            emit(result)
        }
    }

    /**
     * Returned directly, without touching the cache.
     */
    override fun getCollaborators(playlistId: String): Flow<NetworkResult<List<UserInfo>>> = safeApiCall {
        userApi.getPlaylistCollaborators(playlistId)
    }

    override fun removeCollaborator(playlistId: String, collaboratorEmail: String): Flow<NetworkResult<Unit>> = flow {
        // flowOn(Dispatchers.IO) runs the helper's work on the IO dispatcher, while downstream
        // collectors stay on their own context.
        collectRemoveCollaborator(this@PlaylistRepositoryImpl, playlistId, collaboratorEmail)
    }.flowOn(Dispatchers.IO)

    override fun inviteUsersToPlaylist(playlistId: String, userIds: List<String>): Flow<NetworkResult<BulkInvitationResponse>> = safeApiCall {
        userApi.invitePlaylistUsers(playlistId, InviteUsersRequest(userIds))
    }

    /**
     * The arguments are swapped when handed to the helper, which takes the playlist id first.
     */
    override fun reorderPlaylist(trackIds: List<String>, playlistId: String) = reorderPlaylistFlow(playlistId, trackIds)

    override fun getPlaylistTracks(offset: Int, limit: Int, playlistId: String): Flow<NetworkResult<PaginatedResult<TrackData>>> = safeApiCall {
        // Each page is built by a helper that is given this repository, the id, and the offset and
        // limit as passed.
        getPlaylistTracksPage(this, playlistId, offset, limit)
    }

    override suspend fun fetchAndCachePlaylistStreams(playlistId: String): Map<String, CachedStreamItem> {
        // Any exception yields an empty map, so callers cannot tell a failure apart from a
        // playlist with no streams.
        return try {
            val response = userApi.getCachedPlaylistStreams(playlistId)
            response.streams
        } catch (e: Exception) {
            mapOf()
        }
    }

    override fun setPlaylistVisibility(
        playlistId: String,
        visibility: String
    ): Flow<NetworkResult<Unit>> = safeApiCall {
        // The visibility string is forwarded as given, and no cache update follows.
        setPlaylistVisibilityCall(playlistId, visibility)
    }

    /**
     * Delegates to a flow helper; unlike create and edit, no refreshCache call appears here.
     */
    override fun addTracksToPlaylist(playlistId: String, trackIds: List<String>): Flow<NetworkResult<Unit>> =
        addTracksToPlaylistFlow(playlistId, trackIds)
}
