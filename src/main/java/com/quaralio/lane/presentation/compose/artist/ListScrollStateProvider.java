/*
 * Reads one value from a LazyListState each time it is invoked, boxed to fit the Function0
 * interface.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ListScrollStateProvider implements Function0 {
   // Selects which list value is returned.
   public final int $id;
   public final LazyListState $listState;

   public ListScrollStateProvider(LazyListState listState, int id)  {
      this.$id = id;
      this.$listState = listState;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0:
            // True only while the first item is the first visible one, whatever its partial scroll
            // offset.
            return Boolean.valueOf(this.$listState.getFirstVisibleItemIndex() == 0);
         default:
            // The pixel offset into the first visible item, widened to float. It starts again from
            // its new value once another item becomes first visible.
            return Float.valueOf((float)this.$listState.getFirstVisibleItemScrollOffset());
      }
   }
}
