package com.quaralio.lane.domain.repository

import com.quaralio.lane.domain.model.CreatePlaylist
import com.quaralio.lane.domain.model.EditPlaylist
import kotlinx.coroutines.flow.Flow

/**
 * Lane 播放列表领域仓库接口
 * 
 * 定义播放列表相关的操作契约
 */
interface PlaylistRepository {
    
    // ==================== 播放列表 CRUD ====================
    
    /**
     * 创建播放列表
     */
    fun createPlaylist(playlist: CreatePlaylist): Flow<Any?>
    
    /**
     * 编辑播放列表
     */
    fun editPlaylist(playlist: EditPlaylist): Flow<Any?>
    
    /**
     * 删除播放列表
     */
    fun removePlaylist(playlistId: String): Flow<Any?>
    
    /**
     * 获取播放列表
     */
    fun getPlaylist(playlistId: String): Flow<Any?>
    
    /**
     * 获取播放列表详情
     */
    suspend fun loadPlaylistDetail(playlistId: String): Any?
    
    /**
     * 获取播放列表分页
     */
    fun getPlaylistPage(page: Int, limit: Int, userId: String): Flow<Any?>
    
    /**
     * 获取播放列表
     */
    fun getPlaylists(): Flow<Any?>
    
    /**
     * 获取播放列表拥有者
     */
    fun getPlaylistOwner(playlistId: String): Flow<Any?>
    
    /**
     * 更新播放列表封面
     */
    fun updatePlaylistCover(playlistId: String, cover: String): Flow<Any?>
    
    /**
     * 分享播放列表
     */
    fun sharePlaylist(playlistId: String, target: String): Flow<Any?>
    
    // ==================== 播放列表项目操作 ====================
    
    /**
     * 添加播放列表项目
     */
    fun addPlaylistItem(playlistId: String, itemId: String): Flow<Any?>
    
    /**
     * 移除播放列表项目
     */
    fun removePlaylistItem(playlistId: String, itemId: String): Flow<Any?>
    
    /**
     * 添加音轨到播放列表
     */
    fun addTracksToPlaylist(tracks: ArrayList<Any?>, playlistId: String): Flow<Any?>
    
    /**
     * 批量添加音轨
     */
    fun addTracksBatch(playlistId: String, trackIds: List<Any?>): Flow<Any?>
    
    /**
     * 重排播放列表音轨
     */
    fun reorderPlaylistTracks(playlistId: String, order: List<Any?>): Flow<Any?>
}
