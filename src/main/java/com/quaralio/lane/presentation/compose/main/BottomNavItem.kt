/*
 * Groups what one bottom navigation entry needs: its target screen, icon size, selected and
 * unselected icons, and a description.
 */
package com.quaralio.lane.presentation.compose.main

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

import com.quaralio.lane.presentation.navigation.Screen

internal data class BottomNavItem(
    val route: Screen,
    val size: Dp,
    val selectedIcon: Painter,
    val unselectedIcon: Painter,
    val description: String
)
