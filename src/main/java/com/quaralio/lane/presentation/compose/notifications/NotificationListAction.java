/*
 * Zero-argument callback with two behaviors chosen by variant; the two untyped fields mean
 * different things in each. Variant 0 receives a mutable state holding a pending playlist
 * invitation together with the notification center view model, and it declines and clears that
 * invitation. Any other variant receives a lazy list state and the UI state, and it reports
 * whether more notifications should be loaded.
 */
package com.quaralio.lane.presentation.compose.notifications;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.quaralio.lane.domain.model.PlaylistInvitationNotification;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class NotificationListAction implements Function0 {
   public final int variant;
   public final Object first;
   public final Object second;

   public NotificationListAction(Object first, Object second, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke() {
      switch (this.variant) {
         case 0: {
            // Declines the pending playlist invitation and clears it
            MutableState pendingInvitation = (MutableState)this.first;
            NotificationCenterViewModel viewModel = (NotificationCenterViewModel)this.second;
            PlaylistInvitationNotification value = (PlaylistInvitationNotification)pendingInvitation.getValue();
            if (value != null) {
               viewModel.declineInvitation(value);
            }
            // The state is cleared even when it was already null, so it is empty after every call
            // of this branch.
            pendingInvitation.setValue(null);
            return Unit.INSTANCE;
         }
         default: {
            // True when the last item is visible and more notifications can be loaded
            LazyListState listState = (LazyListState)this.first;
            State uiState = (State)this.second;
            // lastOrNull gives null when no items are visible, for example on an empty list, and
            // that case falls through to false below.
            LazyListItemInfo info = (LazyListItemInfo)CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
            boolean shouldLoadMore;
            // No load is signalled while one is in progress or when canLoadMore is false. This
            // keeps repeated checks from asking for duplicate loads.
            if (info != null && !((NotificationCenterUiState)uiState.getValue()).isLoadingMore() && ((NotificationCenterUiState)uiState.getValue()).getCanLoadMore()) {
               int index = info.getIndex();
               int total = listState.getLayoutInfo().getTotalItemsCount();
               shouldLoadMore = true;
               // Only the very last item triggers a load. With 20 items in total, a visible last
               // index of 19 yields true and an index of 18 yields false.
               if (index != total - 1) {
                  shouldLoadMore = false;
               }
            } else {
               shouldLoadMore = false;
            }
            // This branch returns a boxed Boolean, while variant 0 returns Unit, so callers must
            // know which variant they built.
            return shouldLoadMore;
         }
      }
   }
}
