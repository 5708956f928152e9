/*
 * Replays one of three composable bodies that take a receiver scope. It keeps four captured
 * objects and a Function0, then combines them with the receiver, Composer and changed value passed
 * to invoke. Kind 0 casts the receiver to ContextMenuColors for ContextMenuScope.a, and kind 1
 * treats it as a ColumnScope for miniPlayerContent. Any other kind, including the 2 set by the
 * all-String constructor, calls manageSubscriptionContent. invoke returns whatever the chosen body
 * returns.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.app.playback.PlayerState;
import com.quaralio.lane.presentation.compose.player.MiniPlayerKt;
import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable content lambda; "kind" selects which body is invoked.
public final class f_2 implements Function3 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * The only typed slot, and every target receives it, though at different positions: fifth for
    * kinds 0 and 1, first for the default call.
    */
   public final Function0 callback;
   public final int kind;

   /**
    * Parameter order is second, third, fourth, first, so the last Object argument lands in first,
    * which each target reads as its fourth captured value.
    */
   public f_2(Object second, Object third, Object fourth, Object first, Function0 callback, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
      this.callback = callback;
   }

   /**
    * All four captured values are strings, so kind is fixed at 2 and the default branch casts them
    * back to String.
    */
   public f_2(Function0 callback, String second, String third, String fourth, String first) {
      this.kind = 2;
      this.callback = callback;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      // changed is cast to Integer in every branch, so a caller passing any other type fails with
      // ClassCastException.
      switch(this.kind) {
      case 0:
         return ContextMenuScope.a((Function2)this.second, (ContextMenuScope)this.third, (Modifier)this.fourth, (Function3)this.first, this.callback, (ContextMenuColors)receiver, (Composer)composer, (Integer)changed);
      case 1:
         return MiniPlayerKt.miniPlayerContent((State)this.second, (PlayerState)this.third, (SharedTransitionScope)this.fourth, (AnimatedVisibilityScope)this.first, this.callback, (ColumnScope)receiver, (Composer)composer, (Integer)changed);
      default:
         return ManageSubscriptionScreenKt.manageSubscriptionContent(this.callback, (String)this.second, (String)this.third, (String)this.fourth, (String)this.first, (ColumnScope)receiver, (Composer)composer, (Integer)changed);
      }
   }
}
