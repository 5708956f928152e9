/*
 * Turns a cacheable resource type into a flow of URL lists; for badges, it wraps the repository's
 * badge-definition flow so each result carries image URLs.
 */
package com.quaralio.lane.app.caching

import androidx.compose.runtime.internal.StabilityInferred
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 1)
@Singleton
class CacheableResourceProvider @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * The when has no else branch, so a new CacheableResourceType constant will not compile until
     * it gets a branch here.
     */
    fun getResourceUrls(type: CacheableResourceType): Flow<NetworkResult<List<String>>> = when (type) {
        CacheableResourceType.BADGES -> ResourceUrlsFlow(upstream = userRepository.getAllBadgeDefinitions())
    }
}
