/*
 * Renders the playlist detail header as a lazy-list item by forwarding its captured screen state
 * to PlaylistDetailScreenKt.playlistHeaderItemContent. The constructor captures identifiers, the
 * cover image request, callbacks, both view models and several State holders. Each invoke adds the
 * list item scope, composer and change flags from the caller and returns whatever the header
 * function returns.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import coil3.request.ImageRequest;

import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so a lazy list can call it as an item body taking (LazyItemScope, Composer,
 * Integer).
 */
public final class PlaylistDetailItemLambda implements Function3 {
  public final String playlistId;

  public final ImageRequest coverRequest;

  public final boolean isEditable;

  public final Function0 onBack;

  public final PlaylistDetailViewModel viewModel;

  public final SheetViewModel sheetViewModel;

  public final Function1 onSelect;

  /**
   * The state fields hold State objects rather than snapshots, so the callee sees current values
   * at each invocation.
   */
  public final State playlistState;

  /**
   * The only MutableState here, so this is the one field the callee can write back into the
   * screen.
   */
  public final MutableState editState;

  public final State isLoadingState;

  public final State itemsState;

  public final State errorState;

  public final State selectedState;

  public final State menuState;

  public PlaylistDetailItemLambda(String playlistId, ImageRequest coverRequest,
      boolean isEditable, Function0 onBack,
      PlaylistDetailViewModel viewModel, SheetViewModel sheetViewModel,
      Function1 onSelect, State playlistState,
      MutableState editState, State isLoadingState,
      State itemsState,
      State errorState, State selectedState,
      State menuState) {

    // Fields are set in constructor order and passed to the callee in the same order; reordering
    // either side would swap same-typed State arguments with no compile error.
    this.playlistId = playlistId;
    this.coverRequest = coverRequest;
    this.isEditable = isEditable;
    this.onBack = onBack;
    this.viewModel = viewModel;
    this.sheetViewModel = sheetViewModel;
    this.onSelect = onSelect;
    this.playlistState = playlistState;
    this.editState = editState;
    this.isLoadingState = isLoadingState;
    this.itemsState = itemsState;
    this.errorState = errorState;
    this.selectedState = selectedState;
    this.menuState = menuState;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    LazyItemScope scope = (LazyItemScope) object;
    Composer composer = (Composer) object2;
    // A null or non-Integer third argument fails here before any header content runs.
    int changed = ((Integer) object3).intValue();
    // Passes the captured values first and the per-call scope, composer and flags last, which the
    // callee's parameter order requires.
    return PlaylistDetailScreenKt.playlistHeaderItemContent(playlistId, coverRequest, isEditable,
        onBack, viewModel, sheetViewModel, onSelect, playlistState, editState,
        isLoadingState, itemsState, errorState, selectedState,
        menuState, scope, composer, changed);
  }
}
