/*
 * Sealed base for home entries; subclasses are serialized polymorphically by their SerialName.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class HomeItem {
    abstract val id: String?
}
