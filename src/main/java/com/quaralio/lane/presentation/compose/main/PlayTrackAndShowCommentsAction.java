/*
 * Callback that takes a track id and a comment id, pops the navigation back stack, and then hands
 * both ids and the sheet view model to the main view model's playTrackAndShowComments. The
 * navigation controller and both view models are fixed at construction and shared by every call.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class PlayTrackAndShowCommentsAction implements Function2 {
   public final NavHostController navController;
   public final MainViewModel mainViewModel;
   public final SheetViewModel sheetViewModel;

   public PlayTrackAndShowCommentsAction(NavHostController navController, MainViewModel mainViewModel, SheetViewModel sheetViewModel) {
      this.navController = navController;
      this.mainViewModel = mainViewModel;
      this.sheetViewModel = sheetViewModel;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments are cast to String, so a non-String argument throws ClassCastException,
      // while a null id passes through unchanged.
      String trackId = (String)first;
      String commentId = (String)second;
      // The pop happens before the view model is called, so playback and the comment sheet start
      // after the current destination has been removed.
      this.navController.popBackStack();
      MainViewModel viewModel = this.mainViewModel;
      SheetViewModel sheets = this.sheetViewModel;
      viewModel.playTrackAndShowComments(trackId, commentId, sheets);
      return Unit.INSTANCE;
   }
}
