/*
 * A Function3 that forwards a scope, a Composer and changed flags to one of two content functions
 * by kind, with the stored target as the first argument.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

public final class ProfileRowLambda implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * For kind 0, target must be a State and invoke's scope a RowScope; any other kind expects
     * PaddingValues and a LazyItemScope.
     */
    public ProfileRowLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                return EditProfileScreenKt.rowContent((State) receiver, (RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return UserProfileScreenKt.renderBottomSpacer((PaddingValues) receiver, (LazyItemScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
