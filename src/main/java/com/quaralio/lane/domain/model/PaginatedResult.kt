/*
 * Serializable page of items of any type, with total item and page counts.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PaginatedResult<T>(
    val items: List<T>,
    val totalItems: Long,
    val page: Int,
    val pageSize: Int,
    val totalPages: Int
)
