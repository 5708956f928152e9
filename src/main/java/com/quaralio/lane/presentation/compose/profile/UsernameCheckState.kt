/*
 * Models a username availability check as idle, in progress, available or taken for a given name,
 * or failed with a message.
 */
package com.quaralio.lane.presentation.compose.profile

sealed interface UsernameCheckState {
    data object Idle : UsernameCheckState

    data object Checking : UsernameCheckState

    data class Available(val username: String) : UsernameCheckState

    data class Taken(val username: String) : UsernameCheckState

    data class Error(val message: String) : UsernameCheckState
}
