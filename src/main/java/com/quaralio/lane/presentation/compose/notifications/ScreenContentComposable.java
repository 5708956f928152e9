/*
 * Composable lambda that draws one labeled, selectable item with a click callback. By variant, it
 * chooses between the notification center's filter chip, the full-screen player's lyric line and
 * the track-effects preset chip. The label, selection flag, callback and changed flags are
 * captured at construction, and invoke reads only the composer from its arguments.
 */
package com.quaralio.lane.presentation.compose.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.compose.player.FullScreenPlayerKt;
import com.quaralio.lane.presentation.compose.sheets.TrackEffectsSheetContentKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
   public final int variant;
   public final String label;
   public final boolean selected;
   public final Function0 onClick;
   public final int changed;

   public ScreenContentComposable(String label, boolean selected, Function0 onClick, int changed, int variant) {
      this.variant = variant;
      this.label = label;
      this.selected = selected;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object first, Object second) {
      // The flags come from the captured changed value rather than from the call's second
      // argument.
      Composer composer = (Composer)first;
      // The variant picks which screen's item is composed
      switch (this.variant) {
         case 0:
            // Each branch ORs 1 into the captured flags before passing them through
            // updateChangedFlags, so all three items receive flags derived the same way.
            NotificationCenterScreenKt.CustomFilterChip(this.label, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         case 1:
            FullScreenPlayerKt.LyricLine(this.label, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
         // Any variant other than 0 or 1 lands here. An out-of-range value draws the preset chip
         // instead of failing.
         default:
            TrackEffectsSheetContentKtKt.PresetChip(this.label, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            break;
      }
      return Unit.INSTANCE;
   }
}
