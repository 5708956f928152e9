package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.CreatePlaylist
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

class PlaylistRepositoryImpl(
    private val userApi: UserApi,
    private val userCacheDataStore: UserCacheDataStore,
    private val connectivityObserver: NetworkConnectivityObserver,
    private val database: LaneDatabase
) : BaseRepository(), PlaylistRepository {

    /**
     * Emits the cached playlist, keeping only the tracks that are downloaded.
     */
    private suspend fun FlowCollector<NetworkResult<LanePlaylistItem>>.emitOrFilterCache(
        playlistId: String
    ) {
        val cachedPlaylists = userCacheDataStore.playerRestoreStateFlow.first()
        val cachedPlaylist = cachedPlaylists?.find { it.playlistId == playlistId }
        if (cachedPlaylist != null) {
            val downloadedIds = database.downloadedTracksDao().getDownloadedTrackIds().first().toSet()
            // This keeps the playlist's own track order; the set only speeds up the membership
            // check.
            val filteredIds = cachedPlaylist.playlistTracksIds.filter { it in downloadedIds }
            // The copy is made only when some tracks are missing offline. For example, with 5
            // cached ids of which 3 are downloaded, a copy holding those 3 is emitted.
            val filteredPlaylist = if (filteredIds.size != cachedPlaylist.playlistTracksIds.size) {
                cachedPlaylist.copy(playlistTracksIds = filteredIds)
            } else cachedPlaylist
            emit(NetworkResult.Success(data = filteredPlaylist))
        } else {
            emit(NetworkResult.Error(message = "Плейлист не найден в кэше"))
        }
    }

    /**
     * Reloads the user playlists from the server into the cache.
     */
    private suspend fun refreshCache() {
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
    private suspend fun updateCache(block: MutableList<LanePlaylistItem>.() -> Unit) {
        // A null cache counts as empty, so the mutation writes a fresh list.
        val cached = userCacheDataStore.playerRestoreStateFlow.first()?.toMutableList() ?: mutableListOf()
        cached.block()
        userCacheDataStore.saveUserPlaylists(cached)
    }

    override fun getUserPlaylists(): Flow<NetworkResult<List<LanePlaylistItem>>> = flow {
        // Connectivity is read once, when collection starts, and is not watched afterwards.
        if (!connectivityObserver.isConnected.first()) {
            val cached = userCacheDataStore.playerRestoreStateFlow.first()
            emit(NetworkResult.Success(data = cached ?: emptyList()))
        } else {
            safeApiCall { userApi.getUserPlaylists() }.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        userCacheDataStore.saveUserPlaylists(result.data)
                        emit(NetworkResult.Success(data = result.data))
                    }
                    is NetworkResult.Loading -> emit(NetworkResult.Loading())
                    is NetworkResult.Error -> {
                        // A network error still ends as Success here, falling back to the cached
                        // list or an empty one, so collectors of this flow never receive an Error.
                        val cached = userCacheDataStore.playerRestoreStateFlow.first()
                        emit(NetworkResult.Success(data = cached ?: emptyList()))
                    }
                }
            }
        }
    }

    override fun getPlaylist(playlistId: String, shareToken: String): Flow<NetworkResult<LanePlaylistItem>> = flow {
        if (!connectivityObserver.isConnected.first()) {
            emitOrFilterCache(playlistId)
        } else {
            safeApiCall { userApi.getPlaylist(playlistId, shareToken) }.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // The fetched playlist is not written back to the cache; only
                        // getUserPlaylists and refreshCache fill it.
                        emit(NetworkResult.Success(data = result.data))
                    }
                    is NetworkResult.Loading -> emit(NetworkResult.Loading())
                    is NetworkResult.Error -> {
                        // A failed request falls back to the same cache path as offline mode,
                        // which itself emits Error when the playlist is not cached.
                        emitOrFilterCache(playlistId)
                    }
                }
            }
        }
    }

    override fun createPlaylist(title: CreatePlaylist) = flow {
        safeApiCall { userApi.createPlaylist(title) }.collect { result ->
            if (result is NetworkResult.Success) {
                // The cache is refreshed before the result is emitted, so a collector reacting to
                // Success reads the updated list. A failed refresh still lets the result through.
                refreshCache()
            }
            emit(result)
        }
    }

    override fun editPlaylist(playlist: EditPlaylist) = flow {
        safeApiCall { userApi.editPlaylist(playlist) }.collect { result ->
            if (result is NetworkResult.Success) {
                refreshCache()
            }
            emit(result)
        }
    }

    override fun addPlaylistToUser(playlistId: String): Flow<NetworkResult<ResponseBody>> = flow {
        emit(NetworkResult.Loading())
        // Only the final result is taken, so any Loading from safeApiCall is dropped and the
        // single Loading emitted above stands in for it.
        val result = safeApiCall { userApi.addPlaylistToUser(playlistId) }.last()
        if (result is NetworkResult.Success) {
            refreshCache()
        }
        emit(result)
    }

    override fun removeTrackFromPlaylist(trackId: String, playlistId: String) = flow {
        safeApiCall { userApi.removeTrackFromPlaylist(trackId, playlistId) }.collect { result ->
            if (result is NetworkResult.Success) {
                refreshCache()
            }
            emit(result)
        }
    }

    override fun deletePlaylist(playlistId: String): Flow<NetworkResult<ResponseBody>> = flow {
        safeApiCall { userApi.deletePlaylist(playlistId) }.collect { result ->
            if (result is NetworkResult.Success) {
                // The deleted playlist is removed locally instead of refetched, which saves a
                // second request.
                updateCache { removeAll { it.playlistId == playlistId } }
            }
            emit(result)
        }
    }

    override fun getCollaborators(playlistId: String) = safeApiCall {
        userApi.getCollaborators(playlistId)
    }

    override fun removeCollaborator(playlistId: String, collaboratorEmail: String) = flow {
        // flowOn moves the upstream API call onto the IO dispatcher, while the collector keeps its
        // own context.
        emitAll(safeApiCall { userApi.removeCollaborator(playlistId, collaboratorEmail) })
    }.flowOn(Dispatchers.IO)

    override fun inviteUsersToPlaylist(playlistId: String, userIds: List<String>) = safeApiCall {
        userApi.inviteUsersToPlaylist(playlistId, userIds)
    }

    override fun reorderPlaylist(trackIds: ArrayList<String>, playlistId: String) = flow {
        emitAll(safeApiCall { userApi.reorderPlaylist(playlistId, trackIds) })
    }

    override fun getPlaylistTracks(offset: Int, limit: Int, playlistId: String) = safeApiCall {
        userApi.getPlaylistTracks(playlistId, offset, limit)
    }

    override suspend fun fetchAndCachePlaylistStreams(playlistId: String): Map<String, String>? {
        return try {
            val response = userApi.getStreamTokens(playlistId)
            response.streams
        } catch (e: Exception) {
            // Any failure yields an empty map instead of null.
            mapOf()
        }
    }

    override fun setPlaylistVisibility(
        playlistId: String,
        visibility: String
    ) = safeApiCall {
        userApi.updatePlaylistVisibility(playlistId, visibility)
    }

    override fun addTracksToPlaylist(playlistId: String, trackIds: List<String>): Flow<NetworkResult<Unit>> = flow {
        emit(NetworkResult.Loading())
        val result = safeApiCall { userApi.addTracksToPlaylist(playlistId, trackIds) }.last()
        if (result is NetworkResult.Success) {
            refreshCache()
        }
        emit(result)
    }
}
