package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.local.db.TrackDao
import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.domain.model.EditProfileData
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UserPrivacySettings
import com.quaralio.lane.domain.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

class UserRepositoryImpl(
    val api: UserApi,
    val cacheDataStore: UserCacheDataStore,
    val connectivityObserver: NetworkConnectivityObserver,
    val trackDao: TrackDao
) : BaseRepository(), UserRepository {

    private suspend fun refreshFollowedArtistsCache() {
        try {
            val freshArtists = api.getUserArtists()
            cacheDataStore.saveUserArtists(freshArtists)
        } catch (e: Exception) {
            // the cached artists stay as they were
        }
    }

    /**
     * Result follows trackIds order, not tracks order. Ids with no match are dropped, an id
     * repeated in trackIds repeats its track, and when two tracks share a songId the later one
     * wins. Example: trackIds [b, a, c] with tracks [a, b] gives [b, a].
     */
    private fun orderTracksById(
        tracks: ArrayList<TrackData>,
        trackIds: List<String>
    ): List<TrackData> {
        // With no tracks there is nothing to match, so the id list is skipped entirely.
        if (tracks.isEmpty()) return emptyList()

        val idMap = tracks.associateBy { it.songId }
        return trackIds.mapNotNull { id -> idMap[id] }
    }

    private suspend fun updateArtistsCache(transform: MutableList<LaneArtistItem>.() -> Unit) {
        // A null cache is treated as an empty list, and the result is always written back, even if
        // transform changed nothing.
        val currentList = cacheDataStore.userArtistsFlow.first()?.toMutableList() ?: mutableListOf()
        transform(currentList)
        cacheDataStore.saveUserArtists(currentList)
    }

    // Loads fresh data from the network and caches it; falls back to the cached copy when the request fails
    private fun <T> networkWithCacheFallback(
        fetchBlock: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        cacheFlow: Flow<T?>
    ): Flow<T> = flow {
        // onSuccess runs inside the try, so a failed cache write also falls back to the cached
        // copy instead of emitting the fresh value.
        try {
            val fresh = fetchBlock()
            onSuccess(fresh)
            emit(fresh)
        } catch (e: Exception) {
            // When there is no cached copy, the original network exception is rethrown, so callers
            // see the real failure rather than an empty result.
            val cached = cacheFlow.first() ?: throw e
            emit(cached)
        }
    }

    override fun editProfile(data: EditProfileData?) = flow { emit(api.editProfile(data)) }

    override fun unsubscribeFromAlbum(albumId: String) = flow {
        emit(api.unsubscribeFromAlbum(albumId))
    }.flowOn(Dispatchers.IO)

    override fun getNotifications(
        page: Int,
        limit: Int,
        type: String?
    ) = safeApiCall { api.getNotifications(page, limit, type) }

    override fun getImportPreview(
        platform: String?,
        playlistId: String?,
        playlistName: String?,
        ownerName: String?,
        coverUrl: String?,
        url: String?,
        songCount: String?
    ) =
        safeApiCall {
            api.getImportPreview(
                platform,
                playlistId,
                playlistName,
                ownerName,
                url,
                coverUrl,
                songCount
            )
        }

    override fun getRecentlyPlayedSection() = safeApiCall { api.getRecentlyPlayedSection() }

    override fun cancelSubscription() = safeApiCall { api.cancelSubscription() }

    override fun finishOnboarding(artistIds: List<String>?) = flow {
        emit(api.finishOnboarding(artistIds))
    }.flowOn(Dispatchers.IO)

    override fun markNotificationAsRead(notificationId: String) =
        safeApiCall { api.markNotificationAsRead(notificationId) }

    override fun removeEntityFromHistory(item: LaneHistoryItem) = flow {
        emit(api.removeEntityFromHistory(item.historyKey))
    }.flowOn(Dispatchers.IO)

    override fun followUser(userId: String) = safeApiCall { api.followUser(userId) }

    override fun respondToInvitation(
        invitationId: String?,
        accept: Boolean
    ) = flow {
        emit(api.respondToInvitation(invitationId, accept))
    }.flowOn(Dispatchers.IO)

    override fun updatePrivacySettings(settings: UserPrivacySettings) = flow { emit(api.updatePrivacySettings(settings)) }

    override suspend fun bumpHistoryItem(item: LaneHistoryItem) {
        // The local write comes first, so the item shows up in history even when the network call
        // fails.
        cacheDataStore.addHistoryItemLocally(item)
        try {
            api.bumpHistoryItem(item.historyKey)
        } catch (e: Exception) {
            // the local history already has the item
        }
    }

    override fun getFollowers(
        page: Int,
        limit: Int,
        userId: String
    ) = safeApiCall { api.getFollowers(page, limit, userId) }

    override fun getPricing() = safeApiCall { api.getPricing() }

    override fun subscribeToAlbum(album: LaneAlbumItem?) = flow {
        emit(api.subscribeToAlbum(album))
    }.flowOn(Dispatchers.IO)

    override fun getOnboardingArtists(query: String?) = safeApiCall { api.getOnboardingArtists(query) }

    override fun getSavedAlbums() = networkWithCacheFallback(
        fetchBlock = { api.getUserAlbums() },
        onSuccess = { cacheDataStore.saveUserAlbums(it) },
        cacheFlow = cacheDataStore.userAlbumsFlow
    )

    override fun checkUsername(username: String?) = safeApiCall { api.checkUsername(username) }

    override fun getUnreadNotificationCount() = safeApiCall { api.getUnreadNotificationCount() }

    override fun createUserOrLogin(token: String) = safeApiCall { api.createUserOrLogin(token) }

    override fun getFollowing(
        page: Int,
        limit: Int,
        userId: String
    ) = safeApiCall { api.getFollowing(page, limit, userId) }

    override fun startTelegramImport() = safeApiCall { api.startTelegramImport() }

    override fun unsubscribeFromArtist(artistId: String) = flow {
        val result = api.unsubscribeFromArtist(artistId)
        // The cache is edited only after the API call returns. If the call throws, the cached
        // artists are left unchanged.
        updateArtistsCache { removeAll { it.id == artistId } }
        emit(result)
    }

    override suspend fun addHistoryItemLocally(item: LaneHistoryItem) {
        cacheDataStore.addHistoryItemLocally(item)
    }

    override fun subscribeToArtist(artistId: String) = flow {
        val result = api.subscribeToArtist(artistId)
        // The whole list is fetched again here instead of being edited locally. A failure inside
        // is swallowed, so the subscribe result is still emitted.
        refreshFollowedArtistsCache()
        emit(result)
    }

    override fun getSearchHistory() = channelFlow {
        send(api.getSearchHistory())
    }

    override fun setStatusTrack(trackId: String) = safeApiCall { api.setStatusTrack(trackId) }

    override fun resolveArtists(
        platform: String,
        names: List<String>?
    ) = safeApiCall { api.resolveArtists(platform, names) }

    override fun getHomeFeed() = safeApiCall { api.getHomeFeed() }

    override fun getAllBadgeDefinitions() = safeApiCall { api.getAllBadgeDefinitions() }

    override fun getUserProfile() = flow { emit(api.getUserProfile()) }

    override fun finishTelegramImport() = safeApiCall { api.finishTelegramImport() }

    override fun updateFcmToken(token: String) = safeApiCall { api.updateFcmToken(token) }

    override fun getFriends(page: Int, limit: Int) = safeApiCall { api.getFriends(page, limit) }

    override fun getFollowedArtists() = networkWithCacheFallback(
        fetchBlock = { api.getUserArtists() },
        onSuccess = { cacheDataStore.saveUserArtists(it) },
        cacheFlow = cacheDataStore.userArtistsFlow
    )

    override fun uploadImage(
        image: MultipartBody.Part?,
        type: String?
    ) = safeApiCall { api.uploadImage(image, type) }

    override suspend fun bumpHistoryItemSilently(track: LaneHistoryItem.TrackItem) {
        try {
            // Unlike bumpHistoryItem, this leaves the local history untouched and only reaches the
            // server.
            api.bumpHistoryItem(track.historyKey)
        } catch (e: Exception) {
            // failures are ignored on purpose
        }
    }

    override fun unfollowUser(userId: String) = safeApiCall { api.unfollowUser(userId) }

    override fun getTracksByIds(
        source: String?,
        trackIds: List<String>
    ) = flow {
        emit(api.getTracksByIds(source, trackIds))
    }.catch {
        // offline fallback: locally stored tracks, in the requested order
        val localTracks = ArrayList(trackDao.getTracksByIds(trackIds))
        emit(orderTracksById(localTracks, trackIds))
    }.flowOn(Dispatchers.IO)

    override fun searchUsers(query: String) = safeApiCall { api.searchUsers(query) }

    override fun getUserInfoById(userId: String) = safeApiCall { api.getUserInfoById(userId) }
}
