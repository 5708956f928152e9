/*
 * A click action that reads the current artist from the view model's UI state at the moment it
 * runs. When an artist is loaded, it either toggles the subscription or starts playback. The state
 * is read inside invoke, not at construction, so a handler built before loading finishes still
 * acts on the artist present at click time.
 */
package com.quaralio.lane.presentation.compose.artist;

import com.quaralio.lane.domain.model.LaneArtistItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArtistActionHandler implements Function0 {
   // 0 toggles the subscription, 1 plays the artist, any other value plays the artist with the flag set.
   public final int $id;
   public final ArtistProfileViewModel $viewModel;

   public ArtistActionHandler(ArtistProfileViewModel viewModel, int id)  {
      this.$id = id;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0:
            ArtistProfileViewModel viewModel = this.$viewModel;
            // getValue returns the latest state snapshot. If the artist is null, every branch does
            // nothing and still returns Unit.
            ArtistProfileUiState state = (ArtistProfileUiState)viewModel.getUiState().getValue();
            LaneArtistItem artist = state.getArtist();
            if (artist != null) {
               viewModel.toggleSubscription(artist);
            }

            return Unit.INSTANCE;
         case 1:
            viewModel = this.$viewModel;
            state = (ArtistProfileUiState)viewModel.getUiState().getValue();
            artist = state.getArtist();
            if (artist != null) {
               // The whole state is passed along with the artist. Only the boolean differs from
               // the default branch.
               viewModel.playArtist(state, false, artist);
            }

            return Unit.INSTANCE;
         default:
            viewModel = this.$viewModel;
            state = (ArtistProfileUiState)viewModel.getUiState().getValue();
            artist = state.getArtist();
            if (artist != null) {
               viewModel.playArtist(state, true, artist);
            }

            return Unit.INSTANCE;
      }
   }
}
