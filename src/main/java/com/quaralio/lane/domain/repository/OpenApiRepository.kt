package com.quaralio.lane.domain.repository

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneOpenShareItem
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
    fun getShareItem(shareUid: String): Flow<NetworkResult<LaneOpenShareItem>>
}
