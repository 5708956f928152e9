/*
 * Captures one zero-argument callback and acts as a two-argument composable lambda. invoke hands
 * the callback, the Composer and the unboxed Integer to the navigation-icon or actions content of
 * the collaborators list screen (variants 0 and 1) or the invite users screen (variant 2 and any
 * other value).
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistScreenContentLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final Function0 content;

    public PlaylistScreenContentLambda(int i, Function0 function0) {
        this.variant = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Integer is unboxed before the call, so a null second argument throws
                // NullPointerException.
                return CollaboratorsListScreenKt.navigationIconContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CollaboratorsListScreenKt.actionsContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return InviteUsersScreenKt.navigationIconContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return InviteUsersScreenKt.actionsContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
