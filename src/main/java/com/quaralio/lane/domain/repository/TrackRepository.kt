package com.quaralio.lane.domain.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneCombinedSearchResponse
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.LaneShareItem
import com.quaralio.lane.domain.model.TrackLyrics
import com.quaralio.lane.domain.model.TrackStats
import com.quaralio.lane.domain.model.TrackStreamingResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Lane 音轨领域仓库接口
 * 
 * 定义音轨相关的操作契约
 */
interface TrackRepository {
    
    /**
     * 综合搜索
     */
    fun search(query: String): Flow<NetworkResult<LaneCombinedSearchResponse>>
    
    /**
     * 获取音轨流地址
     */
    fun downloadTrack(trackId: String): Flow<NetworkResult<TrackStreamingResult>>
    
    /**
     * 获取音轨歌词
     */
    fun getLyrics(trackId: String): Flow<NetworkResult<TrackLyrics>>
    
    /**
     * 获取音轨推荐播放列表
     */
    fun getWaveByTrack(trackId: String, waveType: String): Flow<NetworkResult<LanePlaylistItem>>
    
    /**
     * 获取音轨统计
     */
    fun getTrackStats(trackId: String): Flow<NetworkResult<TrackStats>>
    
    /**
     * 记录音轨播放
     */
    fun logTrackPlay(playbackToken: String): Flow<NetworkResult<ResponseBody>>
    
    /**
     * 获取音轨音效
     */
    fun getTrackEffect(effect: String, trackId: String): Flow<NetworkResult<TrackStreamingResult>>
    
    /**
     * 创建分享链接
     */
    fun createItemShareLink(itemId: String, shareType: String): Flow<NetworkResult<LaneShareItem>>
    
    /**
     * 获取音轨播放流
     */
    fun getGenericStream(trackId: String, refId: String?, streamQuality: String?): Flow<NetworkResult<TrackStreamingResult>>
}
