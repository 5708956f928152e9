/*
 * Zero-argument callback that passes one fixed notification filter to the onFilterSelected
 * callback; the filter is chosen by the variant given at construction.
 */
package com.quaralio.lane.presentation.compose.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterSelectAction implements Function0 {
   public final int variant;
   public final Function1 onFilterSelected;

   public FilterSelectAction(int variant, Function1 onFilterSelected) {
      this.variant = variant;
      this.onFilterSelected = onFilterSelected;
   }

   @Override
   public final Object invoke() {
      // The variant picks which filter this tab selects
      switch (this.variant) {
         case 0:
            this.onFilterSelected.invoke(NotificationFilter.All);
            break;
         case 1:
            this.onFilterSelected.invoke(NotificationFilter.Comments);
            break;
         // Any variant other than 0 or 1 selects Subscriptions. Negative values count too, so
         // variant 5 and variant -1 both give Subscriptions.
         default:
            this.onFilterSelected.invoke(NotificationFilter.Subscriptions);
            break;
      }
      return Unit.INSTANCE;
   }
}
