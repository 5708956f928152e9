/*
 * Captures the arguments of one BadgeView call so Compose can run that call again on
 * recomposition. invoke casts the composer, forwards the stored badge, width, height, click
 * handler and flags to UserProfileScreenKt.BadgeView_djqs_MU, and returns Unit.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.UserBadgeDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeViewContent implements Function2 {
    public final UserBadgeDefinition badge;
    /**
     * Changed bitmask from the original call. invoke sends it through updateChangedFlags and does
     * not use the changed value the composer passes in.
     */
    public final int changedFlags;
    public final int defaultsFlags;
    public final float height;
    public final Function0 onClick;
    public final float width;

    public BadgeViewContent(UserBadgeDefinition badge, float width, float height, Function0 onClick, int changedFlags, int defaultsFlags) {
        this.badge = badge;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 is always set on each run here, as in ProfileSectionContent.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultsFlags is passed exactly as stored, while changedFlags is updated first.
        UserProfileScreenKt.BadgeView_djqs_MU(this.badge, this.width, this.height, this.onClick, composer, updatedChanged, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
