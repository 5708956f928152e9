package com.quaralio.lane.domain.repository

import com.quaralio.lane.domain.model.EditProfileData
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.UserPrivacySettings
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * Lane 用户领域仓库接口
 * 
 * 定义用户相关的操作契约
 */
interface UserRepository {
    
    // ==================== 用户信息 ====================
    
    /**
     * 获取当前用户信息
     */
    fun getCurrentUserInfo(): Flow<Any?>
    
    /**
     * 获取用户信息
     */
    fun getUserById(id: String): Flow<Any?>
    
    /**
     * 获取用户邮箱
     */
    fun getUserEmail(): Flow<Any?>
    
    /**
     * 获取用户会话
     */
    fun getUserSession(): Flow<Any?>
    
    /**
     * 获取用户设置
     */
    fun getUserSettings(): Flow<Any?>
    
    /**
     * 获取用户徽章
     */
    fun getUserBadges(): Flow<Any?>
    
    /**
     * 获取用户封面
     */
    fun getUserCover(userId: String): Flow<Any?>
    
    /**
     * 获取用户资料
     */
    fun getUserProfile(userId: String): Flow<Any?>
    
    /**
     * 更新用户资料
     */
    fun updateProfile(profile: EditProfileData): Flow<Any?>
    
    /**
     * 更新用户信息（分散参数版本）
     */
    fun updateUserInfo(
        username: String,
        displayName: String,
        bio: String,
        location: String,
        website: String,
        twitter: String,
        instagram: String
    ): Flow<Any?>
    
    /**
     * 更新用户隐私设置
     */
    fun updatePrivacySettings(settings: UserPrivacySettings): Flow<Any?>
    
    /**
     * 设置用户标签
     */
    fun setUserTags(userId: String, tags: List<Any?>): Flow<Any?>
    
    /**
     * 添加用户标签
     */
    fun addUserTags(userId: String, tags: List<Any?>): Flow<Any?>
    
    /**
     * 上传头像
     */
    fun uploadAvatar(part: MultipartBody.Part, userId: String): Flow<Any?>
    
    /**
     * 获取用户横幅
     */
    fun getUserBanner(userId: String): Flow<Any?>
    
    // ==================== 用户内容 ====================
    
    /**
     * 获取用户音轨
     */
    fun getUserTracks(userId: String): Flow<Any?>
    
    /**
     * 获取用户播放列表
     */
    fun getUserPlaylists(userId: String): Flow<Any?>
    
    /**
     * 获取用户专辑
     */
    fun getUserAlbums(): Flow<Any?>
    
    /**
     * 获取用户艺术家
     */
    fun getUserArtists(userId: String): Flow<Any?>
    
    /**
     * 获取用户媒体
     */
    fun getUserMedia(userId: String): Flow<Any?>
    
    /**
     * 获取用户收藏
     */
    fun getUserCollection(userId: String): Flow<Any?>
    
    /**
     * 获取用户喜欢
     */
    fun getUserLikes(userId: String): Flow<Any?>
    
    /**
     * 获取用户订阅
     */
    fun getUserSubscriptions(userId: String): Flow<Any?>
    
    /**
     * 获取用户库
     */
    fun getUserLibrary(): Flow<Any?>
    
    /**
     * 获取用户偏好设置
     */
    fun getUserPreferences(userId: String): Flow<Any?>
    
    /**
     * 添加专辑项目
     */
    fun addAlbumItem(album: LaneAlbumItem): Flow<Any?>
    
    // ==================== 用户历史 ====================
    
    /**
     * 获取最近播放
     */
    fun getRecentlyPlayed(): Flow<Any?>
    
    /**
     * 保存历史项目
     */
    suspend fun saveHistoryItem(item: LaneHistoryItem): Any?
    
    /**
     * 保存音轨到历史
     */
    suspend fun saveTrackToHistory(track: LaneHistoryItem.TrackItem): Any?
    
    /**
     * 添加历史项目
     */
    fun addHistoryItem(item: LaneHistoryItem): Flow<Any?>
    
    /**
     * 删除历史项目
     */
    suspend fun deleteHistoryItem(item: LaneHistoryItem): Any?
    
    /**
     * 清除用户历史
     */
    fun clearUserHistory(): Flow<Any?>
    
    // ==================== 用户操作 ====================
    
    /**
     * 登出用户
     */
    fun logoutUser(): Flow<Any?>
    
    /**
     * 修改用户关注状态
     */
    fun setUserFollowState(userId: String, follow: Boolean): Flow<Any?>
    
    // ==================== 用户列表 ====================
    
    /**
     * 获取用户关注列表
     */
    fun getUserFollowers(page: Int, limit: Int, userId: String): Flow<Any?>
    
    /**
     * 获取用户关注列表（following）
     */
    fun getUserFollowing(page: Int, limit: Int, userId: String): Flow<Any?>
    
    /**
     * 获取用户活动
     */
    fun getUserActivity(page: Int, limit: Int, userId: String): Flow<Any?>
    
    /**
     * 获取用户统计
     */
    fun getUserStats(userId: String): Flow<Any?>
    
    /**
     * 获取用户设备
     */
    fun getUserDevices(): Flow<Any?>
    
    /**
     * 获取用户通知
     */
    fun getUserNotifications(): Flow<Any?>
    
    /**
     * 获取用户分页
     */
    fun getUserPage(page: Int, limit: Int): Flow<Any?>
    
    /**
     * 屏蔽用户
     */
    fun blockUsers(userIds: List<Any?>): Flow<Any?>
}
