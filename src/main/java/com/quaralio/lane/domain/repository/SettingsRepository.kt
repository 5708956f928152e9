package com.quaralio.lane.domain.repository

/**
 * Lane 设置仓库接口
 */
interface SettingsRepository
