package com.quaralio.lane.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Lane Open API 领域仓库接口
 * 
 * 定义开放 API 相关的操作契约
 */
interface OpenApiRepository {
    
    /**
     * 获取开放 API 数据
     */
    fun getOpenApiData(key: String): Flow<Any?>
}
