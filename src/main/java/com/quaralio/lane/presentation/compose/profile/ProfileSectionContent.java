package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionContent implements Function2 {
    public final int changedFlags;
    public final int index;

    public ProfileSectionContent(int index, int changedFlags) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The stored flags are passed with the force bit set, through updateChangedFlags. The
        // composer's changed value is only checked for type and null.
        UserProfileScreenKt.MoreBadgesView(this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
