/*
 * Two-argument lambda that shares one captured mutable state across four behaviors picked by
 * variant. Three variants compose content from the state using a composer and changed flags.
 * Variant 2 instead stores a Float into the state. The argument types therefore depend on the
 * variant, and a caller must match them.
 */
package com.quaralio.lane.presentation.compose.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateScreenComposable implements Function2 {
   public final int variant;
   public final MutableState state;

   public StateScreenComposable(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The variant picks which composable or state update runs
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            return NotificationCenterScreenKt.NotificationCenterScreen$lambda$19$lambda$13$lambda$12$lambda$11(this.state, composer, changed);
         }
         case 1: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            return NotificationCenterScreenKt.invitationDialogText(this.state, composer, changed);
         }
         case 2: {
            // In this branch the first argument is a Float, not a composer, and the second is
            // ignored. A non-Float throws ClassCastException.
            Float value = (Float)first;
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         // Any variant outside 0 to 2 composes the subscription screen's dialog text from the
         // state.
         default: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            return ManageSubscriptionScreenKt.dialogTextContent(this.state, composer, changed);
         }
      }
   }
}
