/*
 * Turns each emitted user into true only when premiumExpiresIn is later than the current clock,
 * and a null user counts as expired.
 */
package com.quaralio.lane.presentation.compose.settings

import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class AudioQualityPremiumCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<User?> {

	override suspend fun emit(value: User?) {
		collector.emit((value?.premiumExpiresIn ?: 0L) > System.currentTimeMillis())
	}
}
