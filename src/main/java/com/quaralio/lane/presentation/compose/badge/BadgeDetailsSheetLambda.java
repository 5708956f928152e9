/*
 * Defers a composable call until it is invoked with a Composer: id 0 renders
 * BadgeDetailsSheetContent and any other id renders UserProfileScreenKt.BadgeCard, both with the
 * stored badge definition and callback.
 */
package com.quaralio.lane.presentation.compose.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.UserBadgeDefinition;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeDetailsSheetLambda implements Function2 {
    public final int id;
    public final UserBadgeDefinition definition;
    public final Function0 action;
    public final int changed;

    /**
     * Parameter order differs from field order: the third parameter is the changed mask and the
     * fourth is the id.
     */
    public BadgeDetailsSheetLambda(UserBadgeDefinition userBadgeDefinition, Function0 function0, int i, int i2) {
        this.id = i2;
        this.definition = userBadgeDefinition;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.id) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeDetailsSheetContentKt.BadgeDetailsSheetContent(this.definition, this.action, composer, flags);
                break;
            default:
                // Like id 0, this sets bit 0 of changed and calls
                // updateChangedFlags.
                UserProfileScreenKt.BadgeCard(this.definition, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
