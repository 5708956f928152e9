/*
 * Runs one of two sheet actions as a no-argument callback, chosen by kind, and casts its three
 * untyped slots to the objects that branch needs; a slot of the wrong type throws a
 * ClassCastException.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.animation.core.Animatable
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.navigation.Premium
import kotlin.jvm.internal.Ref

// kind 0 opens the premium screen from a sheet; any other kind hands animated values to the player
class SheetActionCallback(
    val target: Any?,
    val viewModel: ViewModel,
    val extra: Any?,
    val kind: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val sheetViewModel: SheetViewModel = target as SheetViewModel
                val mainViewModel: MainViewModel = viewModel as MainViewModel
                val navController: NavController = extra as NavController
                // Both the sheet view model and the main view model hide the sheet before
                // navigation, so it is closed when the premium screen opens.
                sheetViewModel.hide()
                mainViewModel.hideSheet()
                val route: String = "comments_post_photo"
                navController.navigate(Premium(route))
            }
            else -> {
                val animatables = target as List<Animatable<*, *>>
                val playerViewModel = viewModel as PlayerViewModel
                val activeIndex = extra as Ref.IntRef
                // Each animatable's current value must be numeric; a non-number throws here.
                val values = animatables.map { (it.value as Number).toFloat() }
                playerViewModel.updateValues(values)
                // Sets the caller's shared index holder to -1 once the values have been passed on.
                activeIndex.element = -1
            }
        }
    }
}
