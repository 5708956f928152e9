/*
 * Content lambda that takes padding, a composer and a changed-flags int, and forwards them with
 * its captured values to one of two screen-content functions. The constructor taking a view model
 * and a list state sets variant 0 and routes to the notification center's screenContent. The
 * constructor taking haptic feedback and a context sets variant 1 and routes to the settings
 * screen's. The fields are loosely typed so both variants can share them, and invoke casts them
 * back to the types its constructor stored.
 */
package com.quaralio.lane.presentation.compose.notifications;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.quaralio.lane.presentation.compose.settings.SettingsScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NotificationListContent implements Function3 {
   public final int variant;
   public final Object owner;
   public final Object environment;
   public final Function firstAction;
   public final State state;
   public final Function secondAction;
   public final Function thirdAction;
   public final Object extra;

   /**
    * Settings constructor: it fixes variant 1 and stores four zero-argument callbacks, the last
    * one in extra.
    */
   public NotificationListContent(HapticFeedback owner, Context environment, Function0 firstAction, State state, Function0 secondAction, Function0 thirdAction, Function0 extra) {
      this.variant = 1;
      this.owner = owner;
      this.environment = environment;
      this.firstAction = firstAction;
      this.state = state;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.extra = extra;
   }

   @Override
   public Object invoke(Object first, Object second, Object third) {
      // The variant picks the notification center or the settings screen content
      switch (this.variant) {
         case 0: {
            NotificationCenterViewModel viewModel = (NotificationCenterViewModel)this.owner;
            LazyListState listState = (LazyListState)this.environment;
            // These casts must match the variant-0 constructor, which stored one-argument and
            // two-argument callbacks here; a mismatch would throw ClassCastException at
            // composition.
            Function1 onFirst = (Function1)this.firstAction;
            Function2 onThird = (Function2)this.thirdAction;
            Function1 onSecond = (Function1)this.secondAction;
            MutableState extraState = (MutableState)this.extra;
            PaddingValues padding = (PaddingValues)first;
            Composer composer = (Composer)second;
            // Unboxing the third argument throws if it is null.
            int changed = (Integer)third;
            // thirdAction is passed before secondAction, matching the parameter order of the
            // variant-0 constructor, so each callback reaches the argument it was built for.
            return NotificationCenterScreenKt.screenContent(viewModel, listState, this.state, onFirst, onThird, onSecond, extraState, padding, composer, changed);
         }
         default: {
            HapticFeedback haptics = (HapticFeedback)this.owner;
            Context context = (Context)this.environment;
            Function0 onFirst = (Function0)this.firstAction;
            Function0 onSecond = (Function0)this.secondAction;
            Function0 onThird = (Function0)this.thirdAction;
            Function0 onExtra = (Function0)this.extra;
            PaddingValues padding = (PaddingValues)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // Here state sits between the first and second callbacks, mirroring the settings
            // constructor's parameter order.
            return SettingsScreenKt.screenContent(haptics, context, onFirst, this.state, onSecond, onThird, onExtra, padding, composer, changed);
         }
      }
   }

   /**
    * Notification center constructor: it fixes variant 0, and its parameter order mirrors the
    * screenContent call in invoke, with thirdAction ahead of secondAction.
    */
   public NotificationListContent(NotificationCenterViewModel owner, LazyListState environment, State state, Function1 firstAction, Function2 thirdAction, Function1 secondAction, MutableState extra) {
      this.variant = 0;
      this.owner = owner;
      this.environment = environment;
      this.state = state;
      this.firstAction = firstAction;
      this.thirdAction = thirdAction;
      this.secondAction = secondAction;
      this.extra = extra;
   }
}
