/*
 * Deletes one history item through the view model's user repository.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.domain.model.LaneHistoryItem
import kotlinx.coroutines.flow.collect

class RemoveFromHistoryAction(private val viewModel: SearchViewModel, private val item: LaneHistoryItem) {
    suspend fun invoke() {
        // An empty collect runs the flow to completion and drops its values.
        viewModel.userRepository.removeEntityFromHistory(item).collect()
    }
}
