/*
 * Tells whether a paginated track result has finished loading: true for any NetworkResult other
 * than Loading.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.TrackData

internal fun isNotLoading(result: NetworkResult<PaginatedResult<TrackData>>) =
    result !is NetworkResult.Loading
