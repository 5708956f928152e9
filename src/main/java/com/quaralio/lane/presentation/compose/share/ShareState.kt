/*
 * Describes the states of a share request for the UI; every state except Idle carries the
 * ShareType it belongs to.
 */
package com.quaralio.lane.presentation.compose.share

import com.quaralio.lane.domain.model.LaneShareItem

sealed class ShareState {
    data object Idle : ShareState()
    data class Loading(val type: ShareType) : ShareState()
    data class Success(
        val shareItem: LaneShareItem,
        val type: ShareType
    ) : ShareState()

    data class Error(
        val message: String,
        val type: ShareType
    ) : ShareState()
}
