package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

/** 会员激活成功页。 */
@Serializable
data object PremiumSuccess : Screen
