/*
 * Calls the loading-list composable again with a captured item height, passing the stored change
 * flags through unchanged.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatParamContentLambda implements Function2 {
   public final float $itemHeight;
   public final int $$changed;

   public FloatParamContentLambda(float itemHeight, int changed)  {
      this.$itemHeight = itemHeight;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Throws NullPointerException on a null second argument. The value is not otherwise read.
      changedArg.getClass();
      ArtistAlbumsScreenKt.showLoadingList(this.$itemHeight, (Composer)composerArg, this.$$changed);
      return Unit.INSTANCE;
   }
}
