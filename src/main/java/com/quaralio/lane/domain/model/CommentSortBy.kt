/*
 * Serializable choices for ordering comments; each constant's name is its serialized value.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class CommentSortBy {
    Relevance,
    Newest,
    Oldest
}
