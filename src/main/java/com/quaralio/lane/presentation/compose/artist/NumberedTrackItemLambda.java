/*
 * Calls the numbered track list item composable again with every argument captured at
 * construction, so the runtime can recompose it by supplying only a Composer. Only the change
 * flags are changed before the call. The defaults mask and all other values go through as stored.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.TrackData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NumberedTrackItemLambda implements Function2 {
   public final TrackData $track;
   public final int $index;
   public final long $textColor;
   public final PaddingValues $contentPadding;
   public final boolean $showIndex;
   public final Function0 $onPlay;
   public final Function0 $onMore;
   public final int $$changed;
   public final int $$default;

   /**
    * The parameters follow the composable's own argument order, which invoke keeps when forwarding
    * them.
    */
   public NumberedTrackItemLambda(TrackData track, int index, long textColor, PaddingValues contentPadding, boolean showIndex, Function0 onPlay, Function0 onMore, int changed, int defaults) {
      this.$track = track;
      this.$index = index;
      this.$textColor = textColor;
      this.$contentPadding = contentPadding;
      this.$showIndex = showIndex;
      this.$onPlay = onPlay;
      this.$onMore = onMore;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Throws NullPointerException on a null second argument. The value is otherwise unused.
      changedArg.getClass();
      Composer composer = (Composer)composerArg;
      // Setting bit 0 turns stored flags of 6 into 7 before updateChangedFlags runs.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ArtistScreenKt.NumberedTrackListItem_TgFrcIs(this.$track, this.$index, this.$textColor, this.$contentPadding, this.$showIndex, this.$onPlay, this.$onMore, composer, updatedChanged, this.$$default);
      return Unit.INSTANCE;
   }
}
