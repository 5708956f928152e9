/*
 * A navigation callback that takes an artist id and navigates the captured NavController to an
 * ArtistProfile destination built from it.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.navigation.NavController;

import com.quaralio.lane.presentation.navigation.ArtistProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToArtistAction implements Function1 {
   public final NavController $navController;

   public NavigateToArtistAction(NavController navController)  {
      this.$navController = navController;
   }

   @Override
   public final Object invoke(Object argument) {
      // A non-String argument throws ClassCastException here, and the next line throws
      // NullPointerException on null. Both happen before any navigation.
      String artistId = (String)argument;
      artistId.getClass();
      ArtistProfile profile = new ArtistProfile(artistId);
      this.$navController.navigate(profile);
      return Unit.INSTANCE;
   }
}
