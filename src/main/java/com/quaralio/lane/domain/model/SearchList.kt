/*
 * Serializable wrapper that holds a list of strings under the key searchList.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchList (
    val searchList: List<String>
)
