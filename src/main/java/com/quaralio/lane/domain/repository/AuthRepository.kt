package com.quaralio.lane.domain.repository

import com.quaralio.lane.domain.model.LaneTokenResponse

/**
 * Lane 认证领域仓库接口
 * 
 * 定义认证相关的操作契约
 */
interface AuthRepository {
    
    /**
     * 交换授权码获取 Token
     * 
     * @param deviceCode 授权码
     */
    suspend fun pollForToken(deviceCode: String): Result<LaneTokenResponse>
}
