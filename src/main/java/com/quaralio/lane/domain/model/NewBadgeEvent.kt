/*
 * Server event carrying one badge definition, serialized under the NEW_BADGE serial name.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NEW_BADGE")
data class NewBadgeEvent(val badge: UserBadgeDefinition) : ServerEvent()
