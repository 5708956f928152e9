/*
 * Pops one back-stack entry when the edit-profile state is Success; every other state leaves
 * navigation untouched.
 */
package com.quaralio.lane.presentation.compose.main

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quaralio.lane.presentation.compose.profile.EditProfileState

internal fun popOnEditSuccess(
    navController: NavHostController,
    editState: State<EditProfileState>
) {
    if (editState.value is EditProfileState.Success) {
        navController.popBackStack()
    }
}
