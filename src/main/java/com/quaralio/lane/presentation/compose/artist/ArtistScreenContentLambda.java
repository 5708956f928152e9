package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.presentation.compose.other.OtherElementsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composables that take the same text, modifier and flag arguments.
 */
public final class ArtistScreenContentLambda implements Function2 {
   // Selects which composable is invoked.
   public final int $id;
   public final String $text;
   public final Modifier $modifier;
   public final int $$changed;
   public final int $$default;

   /**
    * The id comes last here but is stored first; 0 selects SectionHeader.
    */
   public ArtistScreenContentLambda(String text, Modifier modifier, int changed, int defaults, int id)  {
      this.$id = id;
      this.$text = text;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.$id) {
         case 0:
            // The stored flags get the low bit set before going through; changedArg is never read.
            ArtistAlbumsScreenKt.SectionHeader(this.$text, this.$modifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            return Unit.INSTANCE;
         default:
            ((Integer)changedArg).intValue();
            // This branch also sets the low bit before passing the flags on.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            OtherElementsKt.VideoPlayer(this.$text, this.$modifier, (Composer)composerArg, updatedChanged, this.$$default);
            return Unit.INSTANCE;
      }
   }
}
