/*
 * Composes a PresetChip labelled "Custom" with a true flag and an empty lambda, inside a lazy list
 * item's scope.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun trackEffectsContent(scope: LazyItemScope) {
    with(scope) {
        PresetChip("Custom", true, {})
    }
}
