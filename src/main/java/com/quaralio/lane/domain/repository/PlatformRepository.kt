package com.quaralio.lane.domain.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.ArtistCandle
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.SearchClickEvent
import com.quaralio.lane.domain.model.SmartHintsResponse
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.Flow

/**
 * Lane 平台领域仓库接口
 * 
 * 定义平台相关的操作契约
 */
interface PlatformRepository {
    
    // ==================== 平台信息 ====================
    
    /**
     * 获取专辑信息
     */
    fun getAlbum(id: String): Flow<NetworkResult<LaneAlbumItem>>
    
    /**
     * 获取搜索智能提示
     */
    fun getSmartHints(query: String): Flow<NetworkResult<SmartHintsResponse>>
    
    /**
     * 获取艺术家蜡烛数量
     */
    fun getRipArtistCandlesCount(id: String): Flow<NetworkResult<Long>>
    
    /**
     * 获取艺术家蜡烛分页
     */
    fun getCandles(page: Int, id: String): Flow<NetworkResult<PaginatedResult<ArtistCandle>>>
    
    /**
     * 获取艺术家信息
     */
    fun getArtist(id: String): Flow<NetworkResult<LaneArtistItem>>
    
    /**
     * 为艺术家点蜡烛
     */
    fun placeCandle(id: String, tag: String): Flow<NetworkResult<ArtistCandle>>
    
    // ==================== 搜索 ====================
    
    /**
     * 记录搜索点击事件
     */
    fun logSearchClickEvent(event: SearchClickEvent): Flow<NetworkResult<ResponseBody>>
}
