package com.quaralio.lane.domain.repository

import com.quaralio.lane.domain.model.SearchClickEvent
import kotlinx.coroutines.flow.Flow

/**
 * Lane 平台领域仓库接口
 * 
 * 定义平台相关的操作契约
 */
interface PlatformRepository {
    
    // ==================== 平台信息 ====================
    
    /**
     * 获取平台信息
     */
    fun getPlatformInfo(platformId: String): Flow<Any?>
    
    /**
     * 获取平台详情
     */
    fun getPlatformDetail(platformId: String): Flow<Any?>
    
    /**
     * 获取平台标签
     */
    fun getPlatformTags(platformId: String): Flow<Any?>
    
    /**
     * 获取平台项目
     */
    fun getPlatformItems(page: Int, platformId: String): Flow<Any?>
    
    /**
     * 获取平台建议
     */
    fun getPlatformSuggestions(platformId: String): Flow<Any?>
    
    /**
     * 获取平台筛选
     */
    fun getPlatformFilter(platformId: String, filter: String): Flow<Any?>
    
    // ==================== 搜索 ====================
    
    /**
     * 记录搜索点击事件
     */
    fun recordSearchClick(event: SearchClickEvent): Flow<Any?>
}
