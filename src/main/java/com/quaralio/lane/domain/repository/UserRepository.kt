package com.quaralio.lane.domain.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.AppNotificationResponse
import com.quaralio.lane.domain.model.BadgeDefinition
import com.quaralio.lane.domain.model.CancelSubscriptionResponse
import com.quaralio.lane.domain.model.EditProfileData
import com.quaralio.lane.domain.model.ImageUploadResponse
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.OnboardingArtistDto
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.RecommendationSection
import com.quaralio.lane.domain.model.ResolveArtistResponse
import com.quaralio.lane.domain.model.TelegramImportCode
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UnreadCountResponse
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.UserHomeFeed
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.domain.model.UserPricing
import com.quaralio.lane.domain.model.UserPrivacySettings
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Lane 用户领域仓库接口
 * 
 * 定义用户相关的操作契约
 */
interface UserRepository {
    
    // ==================== 用户信息 ====================
    
    fun getRecentlyPlayedSection(): Flow<NetworkResult<RecommendationSection>>
    
    fun markNotificationAsRead(notificationId: String): Flow<NetworkResult<Unit>>
    
    fun getSavedAlbums(): Flow<NetworkResult<List<LaneAlbumItem>>>
    
    fun getSearchHistory(): Flow<NetworkResult<List<LaneHistoryItem>>>
    
    fun cancelSubscription(): Flow<NetworkResult<CancelSubscriptionResponse>>
    
    fun finishTelegramImport(): Flow<NetworkResult<LanePlaylistItem>>
    
    fun updateFcmToken(token: String): Flow<NetworkResult<Response<ResponseBody>>>
    
    fun getOnboardingArtists(query: String?): Flow<NetworkResult<PaginatedResult<OnboardingArtistDto>>>
    
    fun editProfile(data: EditProfileData): Flow<NetworkResult<Unit>>
    
    fun getImportPreview(
        platform: String,
        playlistId: String?,
        playlistName: String?,
        ownerName: String?,
        coverUrl: String?,
        url: String?,
        songCount: String?
    ): Flow<NetworkResult<LanePlaylistItem>>
    
    fun updatePrivacySettings(settings: UserPrivacySettings): Flow<NetworkResult<Unit>>
    
    fun getTracksByIds(source: String, trackIds: List<String>): Flow<NetworkResult<List<TrackData>>>
    
    fun resolveArtists(platform: String, names: List<String>): Flow<NetworkResult<List<ResolveArtistResponse>>>
    
    fun uploadImage(image: MultipartBody.Part, type: String): Flow<NetworkResult<ImageUploadResponse>>
    
    fun unsubscribeFromAlbum(albumId: String): Flow<NetworkResult<Unit>>
    
    fun equipBadge(badgeId: String): Flow<NetworkResult<Unit>>
    
    fun clearStatusTrack(): Flow<NetworkResult<Unit>>
    
    fun createTelegramLinkCode(): Flow<NetworkResult<ResponseBody>>
    
    // ==================== 用户内容 ====================
    
    fun checkUsername(username: String): Flow<NetworkResult<Boolean>>
    
    fun followUser(username: String): Flow<NetworkResult<Unit>>
    
    fun getPricing(): Flow<NetworkResult<UserPricing>>
    
    fun unsubscribeFromArtist(artistId: String): Flow<NetworkResult<ResponseBody>>
    
    fun unfollowUser(userId: String): Flow<NetworkResult<Unit>>
    
    fun searchUsers(query: String): Flow<NetworkResult<List<UserInfo>>>
    
    fun subscribeToArtist(artistId: String): Flow<NetworkResult<ResponseBody>>
    
    fun setStatusTrack(trackId: String): Flow<NetworkResult<Unit>>
    
    fun getFollowedArtists(): Flow<NetworkResult<List<LaneArtistItem>>>
    
    fun getUserInfoById(userId: String): Flow<NetworkResult<UserInfo>>
    
    fun subscribeToAlbum(album: LaneAlbumItem): Flow<NetworkResult<Unit>>
    
    // ==================== 用户历史 ====================
    
    fun startTelegramImport(): Flow<NetworkResult<TelegramImportCode>>
    
    suspend fun bumpHistoryItem(item: LaneHistoryItem)
    
    suspend fun bumpHistoryItemSilently(track: LaneHistoryItem.TrackItem)
    
    suspend fun addHistoryItemLocally(item: LaneHistoryItem)
    
    fun removeEntityFromHistory(item: LaneHistoryItem): Flow<NetworkResult<ResponseBody>>
    
    fun getUserProfile(): Flow<NetworkResult<User>>
    
    // ==================== 用户操作 ====================
    
    fun getHomeFeed(): Flow<NetworkResult<UserHomeFeed>>
    
    fun respondToInvitation(invitationId: String, accept: Boolean): Flow<NetworkResult<Unit>>
    
    // ==================== 用户列表 ====================
    
    fun getNotifications(page: Int, limit: Int, type: String?): Flow<NetworkResult<PaginatedResult<AppNotificationResponse>>>
    
    fun getFollowing(page: Int, limit: Int, userId: String): Flow<NetworkResult<PaginatedResult<UserInfo>>>
    
    fun getFollowers(page: Int, limit: Int, userId: String): Flow<NetworkResult<PaginatedResult<UserInfo>>>
    
    fun createUserOrLogin(identifier: String): Flow<NetworkResult<ResponseBody>>
    
    fun getAllBadgeDefinitions(): Flow<NetworkResult<List<BadgeDefinition>>>
    
    fun getUnreadNotificationCount(): Flow<NetworkResult<UnreadCountResponse>>
    
    fun getFriends(page: Int, limit: Int): Flow<NetworkResult<PaginatedResult<UserInfo>>>
    
    fun finishOnboarding(items: List<String>): Flow<NetworkResult<Unit>>
}
