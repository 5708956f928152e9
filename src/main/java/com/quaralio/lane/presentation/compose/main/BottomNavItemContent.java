/*
 * Calls MainScreenKt.CustomNavigationItem again with the item, the selected and enabled flags and
 * the click handler captured from an earlier call, so the runtime can redraw that one item with a
 * new composer.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomNavItemContent implements Function2 {
    public final BottomNavItem item;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public BottomNavItemContent(BottomNavItem bottomNavItem, boolean selected, boolean enabled, Function0 function0, int changed) {
        this.item = bottomNavItem;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets the lowest bit of the captured changed mask, which Compose reads as a
        // forced recomposition, before updateChangedFlags adjusts it.
        MainScreenKt.CustomNavigationItem(item, selected, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
