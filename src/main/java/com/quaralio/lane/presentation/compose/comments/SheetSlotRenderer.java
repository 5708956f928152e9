/*
 * Wraps one no-argument action as a three-argument composable slot. kind chooses the slot: an
 * animated action button in an AnimatedVisibilityScope, a sheet item in a LazyItemScope, or a
 * click modifier applied to a Modifier. invoke casts its first argument to the receiver type for
 * that kind and forwards the action, the Composer and the changed flags.
 */
package com.quaralio.lane.presentation.compose.comments;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.presentation.compose.other.ModalSheetsKt;
import com.quaralio.lane.presentation.compose.other.OtherElementsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SheetSlotRenderer implements Function3 {
    // Selects which composable slot this instance renders
    public final int kind;
    public final Function0 $onAction;

    /**
     * kind is not range-checked, so any value other than 0 or 1 selects the click-modifier slot.
     */
    public SheetSlotRenderer(int kind, Function0 onAction) {
        this.kind = kind;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return CommentsSheetContentKt.animatedActionButton(this.$onAction, animatedVisibilityScope, composer, intValue);
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return ModalSheetsKt.sheetItemContent(this.$onAction, lazyItemScope, composer, intValue);
            }
            // Here the first argument is the Modifier being extended, and the result is whatever
            // composedClickModifier returns.
            default: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return OtherElementsKt.composedClickModifier(this.$onAction, modifier, composer, intValue);
            }
        }
    }
}
