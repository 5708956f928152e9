package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

/** 会员页；`source` 为进入此页的来源，缺省为 "unknown"。 */
@Serializable
data class Premium(val source: String = "unknown") : Screen
