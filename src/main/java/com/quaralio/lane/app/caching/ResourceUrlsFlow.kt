/*
 * A cold flow: each collect collects the upstream badge flow through a new ResourceUrlsCollector,
 * so mapping happens per emission and nothing runs until collected.
 */
package com.quaralio.lane.app.caching

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.BadgeDefinition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceUrlsFlow(
    private val upstream: Flow<NetworkResult<List<BadgeDefinition>>>
) : Flow<NetworkResult<List<String>>> {

    override suspend fun collect(collector: FlowCollector<NetworkResult<List<String>>>) {
        upstream.collect(ResourceUrlsCollector(collector))
    }
}
