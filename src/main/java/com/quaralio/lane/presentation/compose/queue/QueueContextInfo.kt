/*
 * Holds the id, display name and optional image of a queue's source.
 */
package com.quaralio.lane.presentation.compose.queue

data class QueueContextInfo(
    val id: String,
    val name: String,
    val imageUrl: String?,
)
