package com.quaralio.lane.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Lane 音轨领域仓库接口
 * 
 * 定义音轨相关的操作契约
 */
interface TrackRepository {
    
    /**
     * 获取音轨详情
     */
    fun getTrackDetail(trackId: String): Flow<Any?>
    
    /**
     * 获取音轨流地址
     */
    fun getTrackStreamUrl(trackId: String): Flow<Any?>
    
    /**
     * 获取音轨波形
     */
    fun getTrackWaveform(trackId: String): Flow<Any?>
    
    /**
     * 获取音轨歌词
     */
    fun getTrackLyrics(trackId: String, lang: String): Flow<Any?>
    
    /**
     * 获取音轨统计
     */
    fun getTrackStats(trackId: String): Flow<Any?>
    
    /**
     * 获取相关音轨
     */
    fun getRelatedTracks(trackId: String): Flow<Any?>
    
    /**
     * 点赞音轨
     */
    fun likeTrack(trackId: String, userId: String): Flow<Any?>
    
    /**
     * 取消点赞音轨
     */
    fun unlikeTrack(trackId: String, userId: String): Flow<Any?>
    
    /**
     * 举报音轨
     */
    fun reportTrack(trackId: String, userId: String, reason: String): Flow<Any?>
}
