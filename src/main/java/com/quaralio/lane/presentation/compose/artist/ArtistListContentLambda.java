/*
 * Calls one of three composables that take a list and a selection callback, choosing by id, with
 * the Composer supplied by the runtime. The grid and row branches pass the stored change flags
 * through as given. The default branch sets bit 0 and passes the flags through updateChangedFlags
 * before calling the playlist sheet content.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.compose.playlist.AllPlaylistsSheetContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArtistListContentLambda implements Function2 {
   // Selects which composable is invoked.
   public final int $id;
   public final List $items;
   public final Function1 $onSelect;
   public final int $$changed;

   public ArtistListContentLambda(List items, Function1 onSelect, int changed, int id)  {
      this.$id = id;
      this.$items = items;
      this.$onSelect = onSelect;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      switch (this.$id) {
         case 0:
            // Throws NullPointerException if the second argument is null. The value is not
            // otherwise used.
            changedArg.getClass();
            composer = (Composer)composerArg;
            // The flags go through unmodified here and in the row branch.
            ArtistScreenKt.showArtistGrid(this.$items, this.$onSelect, composer, this.$$changed);
            return Unit.INSTANCE;
         case 1:
            changedArg.getClass();
            composer = (Composer)composerArg;
            ArtistScreenKt.showArtistRow(this.$items, this.$onSelect, composer, this.$$changed);
            return Unit.INSTANCE;
         default:
            // The default branch has no null check on the second argument. Stored flags of 4
            // become 5 before updateChangedFlags is applied.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            AllPlaylistsSheetContentKt.AllPlaylistsSheetContent(this.$items, this.$onSelect, (Composer)composerArg, updatedChanged);
            return Unit.INSTANCE;
      }
   }
}
