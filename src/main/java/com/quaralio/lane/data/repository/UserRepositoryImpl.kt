/*
 * Implements the user repository by pairing calls to the remote user API with a local cache of
 * profile, artists, albums and history. Most operations wrap one API call in safeApiCall and
 * return a flow of NetworkResult. A few also write to the cache: editProfile patches the cached
 * profile after a successful remote edit, and bumpHistoryItem records history locally before it
 * calls the server. The saved-albums and followed-artists lists pass a fetch, a cache writer and
 * the cached flow to emitWithCacheFallback. Several flows are moved onto Dispatchers.IO with
 * flowOn, which runs their upstream work off the collector's dispatcher.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.local.db.TrackDao
import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.domain.model.AppNotificationResponse
import com.quaralio.lane.domain.model.BadgeDefinition
import com.quaralio.lane.domain.model.CancelSubscriptionResponse
import com.quaralio.lane.domain.model.EditProfileData
import com.quaralio.lane.domain.model.ImageUploadResponse
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.OnboardingArtistDto
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.RecommendationSection
import com.quaralio.lane.domain.model.ResolveArtistResponse
import com.quaralio.lane.domain.model.TelegramImportCode
import com.quaralio.lane.domain.model.UnreadCountResponse
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.UserHomeFeed
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.domain.model.UserPricing
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UserPrivacySettings
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.EquipBadgeRequest
import com.quaralio.lane.domain.model.ResolveArtistsRequest
import com.quaralio.lane.domain.model.SetStatusTrackRequest
import com.quaralio.lane.domain.model.SubmitOnboardingRequest
import com.quaralio.lane.domain.model.UpdateFcmRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

class UserRepositoryImpl @Inject constructor(
    val api: UserApi,
    val cacheDataStore: UserCacheDataStore,
    val connectivityObserver: NetworkConnectivityObserver,
    val trackDao: TrackDao
) : BaseRepository(), UserRepository {

    /**
     * Saving happens only after the fetch returns, so a failed fetch leaves the cache untouched.
     * Any exception from either step is swallowed, so callers never learn whether the refresh
     * worked.
     */
    internal suspend fun refreshFollowedArtistsCache() {
        try {
            val freshArtists = api.getUserArtists()
            cacheDataStore.saveUserArtists(freshArtists)
        } catch (e: Exception) {
            // the cached artists stay as they were
        }
    }

    /**
     * The result follows the order of trackIds, not the order of tracks. Ids with no matching
     * songId are dropped, and a repeated id repeats its track. For example, tracks [A(songId "2"),
     * B(songId "1")] with ids ["1", "3", "2"] gives [B, A]. If two tracks share a songId,
     * associateBy keeps the later one.
     */
    internal fun orderTracksById(
        tracks: List<TrackData>,
        trackIds: List<String>
    ): List<TrackData> {
        // An empty input would also produce an empty list through mapNotNull; this return only
        // skips building the map.
        if (tracks.isEmpty()) return emptyList()

        val idMap = tracks.associateBy { it.songId }
        return trackIds.mapNotNull { id -> idMap[id] }
    }

    /**
     * This takes a single snapshot of the cached list, treating a null cache as empty. The
     * transform edits a mutable copy in place, and the edited list is then written back whole.
     */
    internal suspend fun updateArtistsCache(transform: MutableList<LaneArtistItem>.() -> Unit) {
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
        // If either the fetch or onSuccess throws, the fresh value is discarded and the cached
        // copy is used. So a fetch that succeeds but fails to cache still falls back.
        val loaded = try {
            val fresh = fetchBlock()
            onSuccess(fresh)
            fresh
        } catch (e: Exception) {
            // With no cached value, the original network exception is rethrown to the collector
            // instead of emitting nothing.
            val cached = cacheFlow.first() ?: throw e
            emit(cached)
            return@flow
        }
        // The emit sits outside the try, so an exception thrown by the downstream collector is not
        // caught and mistaken for a network failure that triggers the fallback.
        emit(loaded)
    }

    /**
     * Collectors see Loading first and then exactly one final result. On success, that result is
     * emitted only after the cache write, so it is already updated when Success arrives.
     */
    override fun editProfile(data: EditProfileData): Flow<NetworkResult<Unit>> = flow {
        LaneLogger.d("UserRepo") { "Editing profile for username: ${data.username}" }
        emit(
            NetworkResult.Loading()
        )

        // The last value emitted by safeApiCall, after its Loading, is the outcome.
        val result = safeApiCall { api.editProfile(data) }.last()

        if (result is NetworkResult.Success) {
            LaneLogger.d("UserRepo") { "Profile edited successfully remotely, updating local caches..." }
            val currentUser = cacheDataStore.userProfileFlow.first()
            if (currentUser != null) {
                // Only these five fields come from the edit; every other field of the cached user
                // is kept by copy.
                val newProfile = currentUser.copy(
                    displayedName = data.name,
                    userName = data.username,
                    avatarUrl = data.avatarUrl,
                    headerUrl = data.headerUrl,
                    statusText = data.statusText
                )
                cacheDataStore.saveUserProfile(newProfile)
                LaneLogger.d("UserRepo") { "Local profile cache updated." }
            } else {
                // Without a cached user there is nothing to patch, so the remote edit still
                // reports success but the local profile stays stale until it is next loaded.
                LaneLogger.w("UserRepo") { "Cannot update local profile cache: currentUser is null." }
            }
        }
        emit(result)
    }

    /**
     * flowOn affects only the upstream flow, so the helper's work runs on IO while collection
     * stays on the caller's dispatcher.
     */
    override fun unsubscribeFromAlbum(albumId: String) = unsubscribeFromAlbumFlow(albumId).flowOn(Dispatchers.IO)

    override fun getNotifications(
        page: Int,
        limit: Int,
        type: String?
    ): Flow<NetworkResult<PaginatedResult<AppNotificationResponse>>> = safeApiCall { api.getNotifications(page, limit, type) }

    override fun getImportPreview(
        platform: String,
        playlistId: String?,
        playlistName: String?,
        ownerName: String?,
        coverUrl: String?,
        url: String?,
        songCount: String?
    ): Flow<NetworkResult<LanePlaylistItem>> =
        safeApiCall {
            api.previewImport(
                platform,
                playlistId,
                playlistName,
                ownerName,
                url,
                coverUrl,
                songCount
            )
        }

    override fun getRecentlyPlayedSection(): Flow<NetworkResult<RecommendationSection>> = safeApiCall { api.getRecentRecommendations() }

    override fun cancelSubscription(): Flow<NetworkResult<CancelSubscriptionResponse>> = safeApiCall { api.cancelSubscription() }

    /**
     * This handles the response by hand instead of using safeApiCall, so it can read the server's
     * error body as the message.
     */
    override fun finishOnboarding(items: List<String>): Flow<NetworkResult<Unit>> = flow {
        emit(NetworkResult.Loading())
        try {
            val response = api.finishOnboarding(SubmitOnboardingRequest(items))
            if (response.isSuccessful) {
                emit(NetworkResult.Success(Unit))
            } else {
                // A non-2xx response with no error body falls back to the literal "Unknown error".
                val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                emit(NetworkResult.Error(message = errorMessage))
            }
        } catch (e: Exception) {
            // An exception with a null message becomes "Network Error".
            emit(NetworkResult.Error(message = e.message ?: "Network Error"))
        }
    }.flowOn(Dispatchers.IO)

    override fun markNotificationAsRead(notificationId: String): Flow<NetworkResult<Unit>> =
        safeApiCall { markNotificationAsReadRemote(notificationId) }

    /**
     * The call passes two arguments, so it resolves to a different overload and does not recurse
     * into this override.
     */
    override fun removeEntityFromHistory(item: LaneHistoryItem) = removeEntityFromHistory(item, this).flowOn(Dispatchers.IO)

    override fun followUser(username: String): Flow<NetworkResult<Unit>> = safeApiCall {
        LaneLogger.d("UserRepo") { "Following / Unfollowing user: $username" }
        api.followUser(username)
    }

    override fun respondToInvitation(
        invitationId: String,
        accept: Boolean
    ) = respondToInvitation(invitationId, accept, this).flowOn(Dispatchers.IO)

    override fun updatePrivacySettings(settings: UserPrivacySettings): Flow<NetworkResult<Unit>> = flow { updatePrivacySettingsFlow(api, cacheDataStore, settings) }

    /**
     * The local write comes first, so the history shows the item even when the network call fails
     * or the device is offline.
     */
    override suspend fun bumpHistoryItem(item: LaneHistoryItem) {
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
    ): Flow<NetworkResult<PaginatedResult<UserInfo>>> = safeApiCall { api.getFollowers(userId, page, limit) }

    override fun getPricing(): Flow<NetworkResult<UserPricing>> = safeApiCall { api.getPricing() }

    override fun subscribeToAlbum(album: LaneAlbumItem) = subscribeToAlbum(this, album).flowOn(Dispatchers.IO)

    /**
     * The page and limit are fixed at 1 and 50, so only the first 50 matches for the query are
     * ever requested.
     */
    override fun getOnboardingArtists(query: String?): Flow<NetworkResult<PaginatedResult<OnboardingArtistDto>>> = safeApiCall { api.getOnboardingArtists(1, 50, query) }

    /**
     * The repository itself is passed as the first argument, followed by the album fetch, the
     * cache writer and the cached albums flow.
     */
    override fun getSavedAlbums(): Flow<NetworkResult<List<LaneAlbumItem>>> = flow {
        emitWithCacheFallback(this@UserRepositoryImpl, { api.getUserAlbums() }, { cacheDataStore.saveUserAlbums(it) }, cacheDataStore.userAlbumsFlow)
    }

    override fun checkUsername(username: String): Flow<NetworkResult<Boolean>> = safeApiCall {
        LaneLogger.d("UserRepo") { "Calling checkUsername query for: $username" }
        api.checkUserName(username)
    }

    override fun getUnreadNotificationCount(): Flow<NetworkResult<UnreadCountResponse>> = safeApiCall { getUnreadNotificationCount(this) }

    override fun createUserOrLogin(identifier: String): Flow<NetworkResult<ResponseBody>> = safeApiCall {
        LaneLogger.d("UserRepo") { "Creating user or logging in for identifier: $identifier" }
        api.createUserOrLogin(identifier)
    }

    override fun getFollowing(
        page: Int,
        limit: Int,
        userId: String
    ): Flow<NetworkResult<PaginatedResult<UserInfo>>> = safeApiCall { api.getFollowing(userId, page, limit) }

    override fun startTelegramImport(): Flow<NetworkResult<TelegramImportCode>> = safeApiCall { startTelegramImport(this) }

    override fun unsubscribeFromArtist(artistId: String) = unsubscribeFromArtistFlow(artistId)

    /**
     * This touches only the local cache; nothing is sent to the server.
     */
    override suspend fun addHistoryItemLocally(item: LaneHistoryItem) {
        cacheDataStore.addHistoryItemLocally(item)
    }

    override fun subscribeToArtist(artistId: String) = subscribeToArtistFlow(artistId)

    /**
     * channelFlow hands fetchSearchHistory a producer scope that may send values from child
     * coroutines, which a plain flow builder does not allow.
     */
    override fun getSearchHistory(): Flow<NetworkResult<List<LaneHistoryItem>>> = channelFlow {
        fetchSearchHistory(this)
    }

    override fun setStatusTrack(trackId: String): Flow<NetworkResult<Unit>> = safeApiCall { setStatusTrack(this, trackId) }

    override fun resolveArtists(
        platform: String,
        names: List<String>
    ): Flow<NetworkResult<List<ResolveArtistResponse>>> = safeApiCall { resolveArtists(this, platform, names) }

    override fun getHomeFeed(): Flow<NetworkResult<UserHomeFeed>> = safeApiCall { api.getHomeFeed() }

    override fun getAllBadgeDefinitions(): Flow<NetworkResult<List<BadgeDefinition>>> = safeApiCall { api.getBadgeDefinitions() }

    override fun getUserProfile(): Flow<NetworkResult<User>> = flow { emitUserProfile(this@UserRepositoryImpl) }

    override fun finishTelegramImport(): Flow<NetworkResult<LanePlaylistItem>> = safeApiCall {
        LaneLogger.d("UserRepo") { "Finishing Telegram import remotely" }
        api.finishTelegramImport()
    }

    override fun equipBadge(badgeId: String): Flow<NetworkResult<Unit>> = safeApiCall {
        LaneLogger.d("UserRepo") { "Equipping personal badge: $badgeId" }
        api.equipBadge(EquipBadgeRequest(badgeId))
    }

    override fun updateFcmToken(token: String): Flow<NetworkResult<Response<ResponseBody>>> = safeApiCall { updateFcmTokenRequest(token) }

    /**
     * The third argument is always null here, so callers cannot filter friends through this
     * method.
     */
    override fun getFriends(page: Int, limit: Int): Flow<NetworkResult<PaginatedResult<UserInfo>>> = safeApiCall { api.getFriends(page, limit, null) }

    /**
     * This follows the same pattern as getSavedAlbums, using the artists endpoint, the artists
     * cache writer and the cached artists flow.
     */
    override fun getFollowedArtists(): Flow<NetworkResult<List<LaneArtistItem>>> = flow {
        emitWithCacheFallback(this@UserRepositoryImpl, { api.getUserArtists() }, { cacheDataStore.saveUserArtists(it) }, cacheDataStore.userArtistsFlow)
    }

    override fun uploadImage(
        image: MultipartBody.Part,
        type: String
    ): Flow<NetworkResult<ImageUploadResponse>> = safeApiCall { uploadImageRequest(api, type, image) }

    /**
     * Unlike bumpHistoryItem, this makes no local cache write and reports no outcome to the
     * caller.
     */
    override suspend fun bumpHistoryItemSilently(track: LaneHistoryItem.TrackItem) {
        try {
            api.bumpHistoryItem(track.historyKey)
        } catch (e: Exception) {
            // failures are ignored on purpose
        }
    }

    override fun unfollowUser(userId: String): Flow<NetworkResult<Unit>> = safeApiCall { unfollowUserRequest(userId) }

    override fun getTracksByIds(
        source: String,
        trackIds: List<String>
    ) = getTracksByIdsFlow(this, source, trackIds).flowOn(Dispatchers.IO)

    override fun searchUsers(query: String): Flow<NetworkResult<List<UserInfo>>> = safeApiCall { searchUsers(this, query) }

    override fun getUserInfoById(userId: String): Flow<NetworkResult<UserInfo>> = safeApiCall { getUserInfoById(this, userId) }

    /**
     * Because flowOn is applied to the safeApiCall flow, both the log line and the API call run on
     * IO.
     */
    override fun clearStatusTrack(): Flow<NetworkResult<Unit>> = safeApiCall {
        LaneLogger.d("UserRepo") { "Clearing remote status track..." }
        api.clearStatusTrack()
    }.flowOn(Dispatchers.IO)

    /**
     * As with clearStatusTrack, flowOn moves the whole safeApiCall block onto IO.
     */
    override fun createTelegramLinkCode(): Flow<NetworkResult<ResponseBody>> = safeApiCall {
        LaneLogger.d("UserRepo") { "Securely creating Telegram Link Code deep link..." }
        api.createTelegramLinkCode()
    }.flowOn(Dispatchers.IO)
}
