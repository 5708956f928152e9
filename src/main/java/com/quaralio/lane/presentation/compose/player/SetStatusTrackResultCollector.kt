/*
 * Reacts to each result of setting a status track. On success it announces a user profile update
 * through the app events, then shows a snackbar with a confirmation message and the track's cover.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.R
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.FlowCollector

internal class SetStatusTrackResultCollector(
    private val viewModel: PlayerViewModel,
    private val track: TrackData,
) : FlowCollector<NetworkResult<*>> {

    override suspend fun emit(value: NetworkResult<*>) {
        handleResult(value)
    }

    /**
     * Only Success acts; any other result, whatever its subtype, produces no event and no message.
     */
    private suspend fun handleResult(result: NetworkResult<*>) = when(result) {
        is NetworkResult.Success -> {
            viewModel.appEvents.emit(
                type = EventType.USER_PROFILE_UPDATED,
                payload = emptyMap(),
                source = EventSource.UNKNOWN
            )
            // Both calls suspend in order, so the message appears only after the event emit
            // returns.
            viewModel.snackbarManager.showMessage(
                viewModel.context.getString(R.string.track_set_as_status_message),
                track.coverUrl
            )
        }
        else -> Unit
    }
}
