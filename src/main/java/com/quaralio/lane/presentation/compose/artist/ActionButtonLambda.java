/*
 * Lets the Compose runtime call one of four composables again, each taking a string and a click
 * callback. The id chooses which composable runs, from CustomTopBar, showErrorCard, SearchTopBar
 * and HintItem. The text, callback and flags are fixed at construction and passed the same way on
 * every call. invoke casts its first argument to Composer and returns Unit.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.compose.deeplink.ShareLinkDialogKt;
import com.quaralio.lane.presentation.compose.search.SearchScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
   // Selects which composable is invoked.
   public final int $id;
   public final String $text;
   public final Function0 $onClick;
   /**
    * Change flags captured from the first composition. Every call reads these stored flags, and
    * the second invoke argument is never used as flags.
    */
   public final int $$changed;

   /**
    * The id is the last parameter but picks the branch. Any value other than 0, 1 or 2 reaches
    * HintItem.
    */
   public ActionButtonLambda(String text, Function0 onClick, int changed, int id)  {
      this.$id = id;
      this.$text = text;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      switch (this.$id) {
         case 0:
            // Throws NullPointerException when the second argument is null, and its value is not
            // otherwise read. The same guard opens each branch.
            changedArg.getClass();
            composer = (Composer)composerArg;
            // Every branch sets bit 0 on the stored flags and passes them through updateChangedFlags.
            ArtistAlbumsScreenKt.CustomTopBar(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 1:
            changedArg.getClass();
            composer = (Composer)composerArg;
            ShareLinkDialogKt.showErrorCard(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         case 2:
            changedArg.getClass();
            composer = (Composer)composerArg;
            SearchScreenKtKt.SearchTopBar(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         default:
            changedArg.getClass();
            composer = (Composer)composerArg;
            SearchScreenKtKt.HintItem(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
      }
   }
}
