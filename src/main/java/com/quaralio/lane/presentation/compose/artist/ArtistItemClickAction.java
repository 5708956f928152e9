/*
 * A click action that passes the captured album item's id to a one-argument callback.
 */
package com.quaralio.lane.presentation.compose.artist;

import com.quaralio.lane.domain.model.LaneAlbumItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArtistItemClickAction implements Function0 {
   public final int $id;
   public final Function1 $callback;
   public final LaneAlbumItem $item;

   public ArtistItemClickAction(Function1 callback, LaneAlbumItem item, int id)  {
      this.$id = id;
      this.$callback = callback;
      this.$item = item;
   }

   @Override
   public final Object invoke() {
      // Both branches do the same thing, so every id gives the same result. The callback's return
      // value is discarded and Unit is returned, and a null item throws NullPointerException at
      // getId.
      switch (this.$id) {
         case 0:
            String id = this.$item.getId();
            this.$callback.invoke(id);
            return Unit.INSTANCE;
         default:
            String itemId = this.$item.getId();
            this.$callback.invoke(itemId);
            return Unit.INSTANCE;
      }
   }
}
