/*
 * Calls one of two button composables again, each taking a label, an icon id, a click callback and
 * a loading flag. The two constructors take the same values in a different parameter order. That
 * order alone fixes which composable invoke calls. Both branches set bit 0 on the stored flags and
 * pass them through updateChangedFlags.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.compose.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SocialLoginButtonLambda implements Function2 {
   // Selects which composable is invoked.
   public final int $id;
   public final String $label;
   public final int $icon;
   public final Function0 $onClick;
   public final boolean $isLoading;
   public final int $$changed;

   /**
    * Boolean second and int fourth: this form sets id 0, which runs showArtistActionButton.
    */
   public SocialLoginButtonLambda(String label, boolean isLoading, Function0 onClick, int icon, int changed)  {
      this.$id = 0;
      this.$label = label;
      this.$isLoading = isLoading;
      this.$onClick = onClick;
      this.$icon = icon;
      this.$$changed = changed;
   }

   /**
    * Int second and boolean fourth: this form sets id 1, which runs SocialLoginButton. Swapping
    * the argument order at a call site changes which composable runs.
    */
   public SocialLoginButtonLambda(String label, int icon, Function0 onClick, boolean isLoading, int changed)  {
      this.$id = 1;
      this.$label = label;
      this.$icon = icon;
      this.$onClick = onClick;
      this.$isLoading = isLoading;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.$id) {
         case 0:
            // The cast on the second argument below only checks it. A null or non-numeric value
            // throws before the composable runs.
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ArtistScreenKt.showArtistActionButton(this.$label, this.$icon, this.$onClick, this.$isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Sets the low bit on the flags.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            // The flags are handled the same way as in the first branch, so both composables see
            // the same flags for the same stored value.
            LoginScreenKt.SocialLoginButton(this.$label, this.$icon, this.$onClick, this.$isLoading, composer, changed);
            return Unit.INSTANCE;
      }
   }
}
