/*
 * A two-argument callback that calls one of two limit bottom sheets again, using the user, title
 * and dismiss action it captured. Only the first argument is used, cast to the Composer. kind 0
 * selects DownloadLimitBottomSheet, and any other value selects EffectLimitBottomSheet. Both
 * branches return Unit.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LimitBottomSheetLambda implements Function2 {
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ String title;
    public final /* synthetic */ User user;
    /**
     * Both sheets receive this value with bit 0 set, after updateChangedFlags has run on it.
     */
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int kind;

    /**
     * The argument order (user, title, onDismiss, flags, kind) differs from the order of the sheet
     * calls; callers must follow the constructor.
     */
    public /* synthetic */ LimitBottomSheetLambda(final User user, final String title, final Function0 onDismiss, final int changedFlags, final int kind) {
        this.kind = kind;
        this.user = user;
        this.title = title;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        switch (this.kind) {
            case 0: {
                DownloadLimitBottomSheetKt.DownloadLimitBottomSheet(
                        this.user, this.title, this.onDismiss, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                EffectLimitBottomSheetKt.EffectLimitBottomSheet(
                        this.user, this.title, this.onDismiss, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
