/*
 * Sealed serializable base for server events; JSON chooses the subclass from its "type" field.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class ServerEvent
