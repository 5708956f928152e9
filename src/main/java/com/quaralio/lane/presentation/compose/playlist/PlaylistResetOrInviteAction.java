/*
 * A zero-argument action that clears a MutableState to null for variants 0 and 1, or, for any
 * other variant, asks an InviteUsersViewModel to send invites. Both kinds of object share one
 * field, so the variant must match what the constructor received.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaylistResetOrInviteAction implements Function0 {
    // Selects which action this instance runs.
    public final int variant;
    public final Object viewModel;

    public PlaylistResetOrInviteAction(Object obj, int i) {
        this.variant = i;
        this.viewModel = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.viewModel).setValue(null);
                break;
            case 1:
                ((MutableState) this.viewModel).setValue(null);
                break;
            default:
                InviteUsersViewModel inviteUsersViewModel = (InviteUsersViewModel) this.viewModel;
                // Nothing is sent while the selected set is empty, so an empty selection makes the
                // call a no-op.
                if (!((Set) inviteUsersViewModel.getSelectedUsers().getValue()).isEmpty()) {
                    inviteUsersViewModel.sendInvites();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
