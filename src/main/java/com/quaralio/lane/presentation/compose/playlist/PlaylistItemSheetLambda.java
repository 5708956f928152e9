/*
 * Chooses one slot of a playlist row for an item: 0 gives the title, 1 the track count, and any
 * other value the image. The chosen slot function's result is returned directly, and the per-call
 * change flags are passed through.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.domain.model.LanePlaylistItem;

import kotlin.jvm.functions.Function2;

public final class PlaylistItemSheetLambda implements Function2 {
  public final int $arity;

  public final LanePlaylistItem item;

  public PlaylistItemSheetLambda(LanePlaylistItem item, int i) {
    this.$arity = i;

    this.item = item;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Unlike ItemActionLambda, the incoming flags are used here; a null or non-Integer argument
    // throws.
    int changed = ((Integer) object2).intValue();
    // Example: new PlaylistItemSheetLambda(item, 1) calls playlistTrackCountSlot on each invoke.
    switch (this.$arity) {
      case 0:
        return AllPlaylistsSheetContentKt.playlistTitleSlot(item, composer, changed);
      case 1:
        return AllPlaylistsSheetContentKt.playlistTrackCountSlot(item, composer, changed);
      default:
        return AllPlaylistsSheetContentKt.playlistImageSlot(item, composer, changed);
    }
  }
}
