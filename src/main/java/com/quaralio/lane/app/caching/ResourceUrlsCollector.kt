/*
 * Adapts a collector of URL lists so it can receive badge-definition results: each result is
 * mapped case by case and passed on at once, keeping Loading and Error states.
 */
package com.quaralio.lane.app.caching

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.BadgeDefinition
import kotlinx.coroutines.flow.FlowCollector

class ResourceUrlsCollector(
    private val collector: FlowCollector<NetworkResult<List<String>>>
) : FlowCollector<NetworkResult<List<BadgeDefinition>>> {

    override suspend fun emit(value: NetworkResult<List<BadgeDefinition>>) {
        val mappedResult: NetworkResult<List<String>> = when (value) {
            is NetworkResult.Success -> {
                // A Success must carry data and an Error must carry a message; a null in either
                // makes the !! throw inside emit, which fails the collection.
                NetworkResult.Success(value.data!!.map { it.imageUrl })
            }

            is NetworkResult.Error -> {
                NetworkResult.Error(null, message = value.message!!)
            }

            is NetworkResult.Loading -> {
                NetworkResult.Loading()
            }
        }
        collector.emit(mappedResult)
    }
}
