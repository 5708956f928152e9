/*
 * Defines a stored composable lambda built from dispatcher case 3, and a list-item function that
 * ignores its arguments and shows LibraryScreenHint.
 */
package com.quaralio.lane.presentation.compose.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.quaralio.lane.presentation.compose.artist.ComposableSingletonDispatcher

val itemLambda: ComposableLambdaImpl = ComposableLambdaImpl(-788684839, ComposableSingletonDispatcher(3), false)

@Composable
fun renderItem(scope: LazyItemScope, i: Int) {
    LibraryScreenHint()
}
