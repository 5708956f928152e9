/*
 * Adapts one playlist item and a click callback to a two-argument composable call. The
 * constructor's last argument chooses the target: 0 draws a sheet row, 1 a public profile card,
 * and any other value a search result row. Each target gets the same stored item, callback and
 * change flags.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;
import com.quaralio.lane.presentation.compose.search.SearchScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemActionLambda implements Function2 {
  /**
   * Chosen once in the constructor and read on each invoke; any value other than 0 or 1 falls
   * through to the default branch.
   */
  public final int $arity;

  public final LanePlaylistItem item;

  public final Function0 onClick;

  /**
   * Change flags fixed at construction; they are passed on instead of the per-call integer.
   */
  public final int changed;

  public ItemActionLambda(LanePlaylistItem item, Function0 onClick, int changed,
      int i) {
    this.$arity = i;

    this.item = item;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Throws ClassCastException if the composer argument is not a Composer.
    Composer composer = (Composer) object;
    ((Integer) object2).intValue();
    // Example: new ItemActionLambda(item, onClick, 2, 1) calls PublicPlaylistCard with changed 2.
    switch (this.$arity) {
      case 0:
        AllPlaylistsSheetContentKt.PlaylistSheetItem(item, onClick, composer, changed);
        break;
      case 1:
        UserProfileScreenKt.PublicPlaylistCard(item, onClick, composer, changed);
        break;
      default:
        SearchScreenKtKt.PlaylistResultItem(item, onClick, composer, changed);
        break;
    }
    // The callees return nothing useful, so Unit is returned to satisfy Function2.
    return Unit.INSTANCE;
  }
}
