package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

/** 会员管理页。 */
@Serializable
data object PremiumManagement : Screen
