/*
 * Dispatches on variant to one of three composable content functions, passing the stored id, the
 * Composer from p1 and the Integer in p2, and returns whatever that function returns.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.presentation.compose.profile.EditProfileScreenKt;

import kotlin.jvm.functions.Function2;

public final class IdContentLambda implements Function2 {
    public final int variant;
    public final long id;

    public IdContentLambda(long id, int i) {
        this.variant = i;
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                return PlaylistDetailScreenKt.backIconContent(this.id, (Composer) p1, i);
            case 1:
                return PlaylistDetailScreenKt.moreOptionsIconContent(this.id, (Composer) p1, i);
            // Any variant other than 0 or 1 goes to EditProfileScreenKt.renderAtSignText with the
            // same arguments.
            default:
                return EditProfileScreenKt.renderAtSignText(this.id, (Composer) p1, i);
        }
    }
}
