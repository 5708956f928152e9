/*
 * Keeps two captured objects and acts as a three-argument composable lambda. invoke passes them,
 * with the scope, Composer and Integer it receives, to the add-collaborators item, the invite
 * send-button content or the edit form's submit-button content, chosen by variant.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaylistScreenItemContent implements Function3 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final Object content;
    public final Object viewModel;

    /**
     * What content and viewModel hold depends on variant: 0 stores a Function1 and a
     * CollaboratorsViewModel, 1 an InviteUsersViewModel and a State, and any other value a
     * PlaylistFormState and a String.
     */
    public PlaylistScreenItemContent(Object obj, Object obj2, int i) {
        this.variant = i;
        this.content = obj;
        this.viewModel = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return CollaboratorsListScreenKt.addCollaboratorsItem((Function1) this.content, (CollaboratorsViewModel) this.viewModel, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return InviteUsersScreenKt.sendButtonContent((InviteUsersViewModel) this.content, (State) this.viewModel, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return PlaylistEditFormKt.submitButtonContent((PlaylistFormState) this.content, (String) this.viewModel, (RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
