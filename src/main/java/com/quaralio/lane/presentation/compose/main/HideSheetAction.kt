/*
 * Function value that calls viewModel.hideSheet each time it is invoked.
 */
package com.quaralio.lane.presentation.compose.main

private class HideSheetAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hideSheet()
    }
}
