package com.quaralio.lane.presentation.compose.settings

import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the cached user to whether their premium subscription is still active.
class AudioQualityPremiumFlow(private val upstream: Flow<User?>) : Flow<Boolean> {

	/**
	 * Each collector starts its own upstream collection and gets one Boolean per user value.
	 */
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(AudioQualityPremiumCollector(collector))
	}
}
