/*
 * Declares the Retrofit endpoints the client uses for the signed-in user's account, library,
 * playlists, imports, social graph, onboarding, notifications and server events. Retrofit builds
 * the implementation at runtime, and each suspend method sends exactly one HTTP request. Depending
 * on the declared return type, the reply is decoded into a model, handed back as a raw
 * ResponseBody, wrapped in Response, or discarded. Paths starting with a slash resolve from the
 * host root, while paths without one resolve relative to the base URL's path; the two forms only
 * match when the base URL has no path segment.
 */
package com.quaralio.lane.data.remote.api

import com.quaralio.lane.domain.model.AppNotificationResponse
import com.quaralio.lane.domain.model.BadgeDefinition
import com.quaralio.lane.domain.model.BulkInvitationResponse
import com.quaralio.lane.domain.model.CachedPlaylistStreamsResponse
import com.quaralio.lane.domain.model.CancelSubscriptionResponse
import com.quaralio.lane.domain.model.CreatePlaylist
import com.quaralio.lane.domain.model.EditPlaylist
import com.quaralio.lane.domain.model.EditProfileData
import com.quaralio.lane.domain.model.EquipBadgeRequest
import com.quaralio.lane.domain.model.ImageUploadResponse
import com.quaralio.lane.domain.model.InviteUsersRequest
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.OnboardingArtistDto
import com.quaralio.lane.domain.model.P2PCallbackRequest
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.PlaylistCreationResponse
import com.quaralio.lane.domain.model.RecommendationSection
import com.quaralio.lane.domain.model.ReorderPlaylistRequest
import com.quaralio.lane.domain.model.ResolveArtistResponse
import com.quaralio.lane.domain.model.ResolveArtistsRequest
import com.quaralio.lane.domain.model.RespondToInvitationRequest
import com.quaralio.lane.domain.model.ServerEvent
import com.quaralio.lane.domain.model.SetPlaylistVisibilityRequest
import com.quaralio.lane.domain.model.SetStatusTrackRequest
import com.quaralio.lane.domain.model.SubmitOnboardingRequest
import com.quaralio.lane.domain.model.TelegramImportCode
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.TrackIds
import com.quaralio.lane.domain.model.UnreadCountResponse
import com.quaralio.lane.domain.model.UpdateFcmRequest
import com.quaralio.lane.domain.model.UpdatePrivacyRequest
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.UserHomeFeed
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.domain.model.UserPricing
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods declared without a return type complete with Unit on a 2xx reply and throw HttpException
 * otherwise, as do the ones returning models or ResponseBody. Methods returning Response never
 * throw for an HTTP status, so their callers must check isSuccessful.
 */
interface UserApi {
    /**
     * The device language goes out in the DL header rather than the query, so the same URL serves
     * every language.
     */
    @GET("/account")
    suspend fun getAccount(@Header("DL") deviceLanguage: String): User

    @GET("/user/playlists")
    suspend fun getUserPlaylists(): List<LanePlaylistItem>

    @GET("/user/albums")
    suspend fun getUserAlbums(): List<LaneAlbumItem>

    @GET("/user/artists")
    suspend fun getUserArtists(): List<LaneArtistItem>

    @GET("/user/search/history")
    suspend fun getSearchHistory(): List<LaneHistoryItem>

    /**
     * The reply body must be a bare boolean value that the configured converter can decode
     * straight into Boolean.
     */
    @GET("/user/check-user-name")
    suspend fun checkUserName(@Query("username") username: String): Boolean

    @POST("/create-playlist")
    suspend fun createPlaylist(@Body createPlaylistModel: CreatePlaylist): PlaylistCreationResponse

    @POST("/user/edit")
    suspend fun editProfile(@Body editProfileData: EditProfileData)

    @GET("/user/recent")
    suspend fun getRecentRecommendations(): RecommendationSection

    /**
     * Returns the body undecoded, so a caller that needs its content must read the ResponseBody
     * itself.
     */
    @GET("/user/playlist/add")
    suspend fun addPlaylist(@Query("playlistId") playlistId: String): ResponseBody

    /**
     * Both identifiers are required query parameters, for example playlistId=p1&trackId=t9, and
     * neither is optional.
     */
    @GET("/user/playlist/remove-track")
    suspend fun removeTrackFromPlaylist(
        @Query("playlistId") playlistId: String,
        @Query("trackId") trackId: String
    ): ResponseBody

    /**
     * The key travels under the query name item, the same name deleteHistoryItem uses.
     */
    @GET("/user/history-bump-item")
    suspend fun bumpHistoryItem(@Query("item") itemKey: String): ResponseBody

    /**
     * Although the Kotlin parameter is called trackId, it is sent as the item query parameter,
     * matching bumpHistoryItem.
     */
    @GET("/user/history-delete-item")
    suspend fun deleteHistoryItem(@Query("item") trackId: String): ResponseBody

    /**
     * The token is passed as a query parameter, and the raw body is returned for the caller to
     * interpret.
     */
    @GET("/createUserOrLogin")
    suspend fun createUserOrLogin(@Query("idToken") idToken: String): ResponseBody

    /**
     * Looks up another user's public info by laneId, the same query key the follower and following
     * lists use.
     */
    @GET("/user-info")
    suspend fun getUserInfo(@Query("laneId") laneId: String): UserInfo

    /**
     * The ids go in the JSON body while prefetch is a separate query string. The returned list is
     * decoded as-is, and nothing here ties its order to the request.
     */
    @POST("/user/tracks")
    suspend fun getTracksByIds(
        @Body songIds: TrackIds,
        @Query("prefetch") prefetch: String
    ): List<TrackData>

    /**
     * This path has no leading slash, so it resolves under the base URL's path.
     */
    @POST("user/fcm-token")
    suspend fun updateFcmToken(@Body request: UpdateFcmRequest): Response<ResponseBody>

    /**
     * Returns Response, so a rejected privacy update surfaces as an unsuccessful response rather
     * than an exception.
     */
    @POST("/user/settings/privacy")
    suspend fun updatePrivacySettings(@Body request: UpdatePrivacyRequest): Response<ResponseBody>

    @GET("/delete-playlist")
    suspend fun deletePlaylist(@Query("playlistId") playlistId: String): ResponseBody

    /**
     * Returns a code object, while finishTelegramImport returns the playlist; the interface itself
     * does not enforce calling them in order.
     */
    @GET("import/telegram/start")
    suspend fun getTelegramImportCode(): TelegramImportCode

    @GET("import/telegram/finish")
    suspend fun finishTelegramImport(): LanePlaylistItem

    /**
     * Retrofit drops a null query parameter from the URL. For example, passing only platform and
     * soundcloudPlaylistId sends just those two keys, and the other five nullable ones are left
     * out.
     */
    @GET("user/import/preview")
    suspend fun previewImport(
        @Query("platform") platform: String,
        @Query("spotifyBearerToken") spotifyToken: String?,
        @Query("spotifyClientToken") spotifyClientToken: String?,
        @Query("spotifyPlaylistId") spotifyPlaylistId: String?,
        @Query("soundcloudPlaylistId") soundcloudPlaylistId: String?,
        @Query("yandexPlaylistId") yandexPlaylistId: String?,
        @Query("soundcloudProfileUrl") soundcloudProfileUrl: String?
    ): LanePlaylistItem

    @GET("/users/search")
    suspend fun searchUsers(@Query("q") query: String): List<UserInfo>

    @POST("/edit-playlist")
    suspend fun editPlaylist(@Body editPlaylist: EditPlaylist): ResponseBody

    /**
     * Sends one batch request and receives a list of resolutions in a single reply.
     */
    @POST("/artists/resolve")
    suspend fun resolveArtists(@Body request: ResolveArtistsRequest): List<ResolveArtistResponse>

    // --- Badges ---

    @GET("badges/definitions")
    suspend fun getBadgeDefinitions(): List<BadgeDefinition>

    /**
     * The server reply is discarded; only a non-2xx status is reported, by throwing.
     */
    @POST("user/badge/equip")
    suspend fun equipBadge(@Body request: EquipBadgeRequest)

    // --- Subscription & Pricing ---

    @GET("/payment/pricing")
    suspend fun getPricing(): UserPricing

    @POST("/payment/cancel-subscription")
    suspend fun cancelSubscription(): CancelSubscriptionResponse

    @Multipart
    @POST("/user/upload/photo")
    suspend fun uploadPhoto(
        @Query("type") type: String,
        @Part file: MultipartBody.Part
    ): ImageUploadResponse

    // --- Onboarding ---

    @GET("/onboarding/artists")
    suspend fun getOnboardingArtists(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("q") query: String?
    ): PaginatedResult<OnboardingArtistDto>

    /**
     * Uses the fully qualified okhttp3.ResponseBody, the same type as the imported ResponseBody.
     */
    @POST("/onboarding/finish")
    suspend fun finishOnboarding(@Body request: SubmitOnboardingRequest): Response<okhttp3.ResponseBody>

    // --- Playlist Collaboration ---

    @POST("/playlist/{playlistId}/invite")
    suspend fun invitePlaylistUsers(
        @Path("playlistId") playlistId: String,
        @Body request: InviteUsersRequest
    ): BulkInvitationResponse

    /**
     * Returns Response, so accept and decline failures are read from the status instead of being
     * caught.
     */
    @POST("/playlist/invite/respond")
    suspend fun respondToPlaylistInvitation(@Body request: RespondToInvitationRequest): Response<ResponseBody>

    /**
     * Response<Unit> discards any body but still exposes the status code and headers.
     */
    @POST("/playlist/reorder")
    suspend fun reorderPlaylist(@Body request: ReorderPlaylistRequest): Response<Unit>

    /**
     * When platform is null, the query key is omitted and the request carries only the path id.
     */
    @GET("/playlist/{playlistId}")
    suspend fun getPlaylist(
        @Path("playlistId") playlistId: String,
        @Query("platform") platform: String?
    ): LanePlaylistItem

    /**
     * Page and pageSize are sent as integers, and the reply is wrapped in PaginatedResult like the
     * other paged endpoints.
     */
    @GET("/playlist/{playlistId}/tracks")
    suspend fun getPlaylistTracks(
        @Path("playlistId") playlistId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): PaginatedResult<TrackData>

    /**
     * The track ids are serialised as a JSON array body, while the target playlist is named in the
     * query.
     */
    @POST("/user/playlist/add-tracks")
    suspend fun addTracksToPlaylist(
        @Query("playlistId") playlistId: String,
        @Body tracks: List<String>
    )

    /**
     * Both ids are substituted into path segments, and Retrofit percent-encodes each value before
     * sending.
     */
    @DELETE("/playlist/{playlistId}/collaborators/{targetUserId}")
    suspend fun removeCollaborator(
        @Path("playlistId") playlistId: String,
        @Path("targetUserId") targetUserId: String
    ): Response<ResponseBody>

    /**
     * This path has no leading slash, unlike the neighbouring playlist routes, so it resolves
     * relative to the base URL's path.
     */
    @POST("playlist/{playlistId}/visibility")
    suspend fun setPlaylistVisibility(
        @Path("playlistId") playlistId: String,
        @Body request: SetPlaylistVisibilityRequest
    )

    @GET("/playlist/{playlistId}/collaborators")
    suspend fun getPlaylistCollaborators(
        @Path("playlistId") playlistId: String
    ): List<UserInfo>

    @GET("/feed/home")
    suspend fun getHomeFeed(): UserHomeFeed

    /**
     * The fully qualified return type is the same class as the imported
     * CachedPlaylistStreamsResponse.
     */
    @GET("/playlist/{playlistId}/cached-streams")
    suspend fun getCachedPlaylistStreams(
        @Path("playlistId") playlistId: String
    ): com.quaralio.lane.domain.model.CachedPlaylistStreamsResponse

    @POST("/p2p/callback")
    suspend fun sendP2PCallback(@Body request: P2PCallbackRequest)

    /**
     * The Boolean header is sent through its string form, so isVpn goes out as true or false. The
     * connection quality string is forwarded exactly as given.
     */
    @GET("events")
    suspend fun getServerEvents(
        @Header("X-Connection-Quality") connectionQuality: String,
        @Header("X-Is-Vpn") isVpn: Boolean
    ): List<ServerEvent>

    /**
     * Set and clear share the user/status path and differ only by HTTP method.
     */
    @POST("user/status")
    suspend fun setStatusTrack(@Body request: SetStatusTrackRequest)

    @DELETE("user/status")
    suspend fun clearStatusTrack()

    /**
     * Returns the raw body, so the link code must be read out of the ResponseBody by the caller.
     */
    @GET("user/telegram/link-code")
    suspend fun createTelegramLinkCode(): ResponseBody

    // --- Social ---

    @GET("user/followers")
    suspend fun getFollowers(
        @Query("laneId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): PaginatedResult<UserInfo>

    /**
     * Mirrors getFollowers, with the same laneId, page and pageSize keys.
     */
    @GET("user/following")
    suspend fun getFollowing(
        @Query("laneId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): PaginatedResult<UserInfo>

    /**
     * The id is part of the path, and the reply is discarded.
     */
    @POST("user/follow/{id}")
    suspend fun followUser(@Path("id") userId: String)

    @POST("user/subscribe/album/{id}")
    suspend fun subscribeAlbum(@Path("id") albumId: String)

    @DELETE("user/unsubscribe/album/{id}")
    suspend fun unsubscribeAlbum(@Path("id") albumId: String)

    /**
     * Unlike the album subscribe and unsubscribe calls, the artist pair returns the raw
     * ResponseBody.
     */
    @POST("/user/subscribe/artist/{id}")
    suspend fun subscribeArtist(@Path("id") artistId: String): ResponseBody

    @DELETE("/user/unsubscribe/artist/{id}")
    suspend fun unsubscribeArtist(@Path("id") artistId: String): ResponseBody

    /**
     * A null q leaves the search out entirely and returns the unfiltered friend list.
     */
    @GET("/user/friends")
    suspend fun getFriends(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("q") query: String?
    ): PaginatedResult<UserInfo>

    /**
     * Undoes followUser on the same id but through DELETE.
     */
    @DELETE("user/unfollow/{id}")
    suspend fun unfollowUser(@Path("id") userId: String)

    // --- Notifications ---

    @GET("notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filter") filter: String?
    ): PaginatedResult<AppNotificationResponse>

    /**
     * Marks every notification as read in one call with no request body.
     */
    @POST("notifications/read-all")
    suspend fun markAllNotificationsRead()

    /**
     * The count comes back wrapped in UnreadCountResponse rather than as a bare number.
     */
    @GET("notifications/unread-count")
    suspend fun getUnreadNotificationCount(): UnreadCountResponse

    /**
     * Marks a single notification read, with the id substituted into the path.
     */
    @POST("notifications/{id}/read")
    suspend fun markNotificationRead(@Path("id") notificationId: String)
}
