/*
 * States of a profile save: idle, in progress, failed with a message, or finished.
 */
package com.quaralio.lane.presentation.compose.profile

sealed interface EditProfileState {
    data object Idle : EditProfileState
    data object Saving : EditProfileState
    data class Error(val message: String) : EditProfileState
    data object Success : EditProfileState
}
