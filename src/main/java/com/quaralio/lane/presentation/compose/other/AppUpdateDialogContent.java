/*
 * Bundles update info, a context and a dismiss callback into a function that Compose calls with a
 * Composer and an int. The mode chosen at construction decides which of two OtherElementsKt
 * functions gets the three stored values plus the call's arguments, and that function's result is
 * returned unchanged.
 */
package com.quaralio.lane.presentation.compose.other;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.domain.model.AppUpdateInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppUpdateDialogContent implements Function2 {

    public final AppUpdateInfo info;
    public final Context context;
    public final Function0 onDismiss;
    public final int mode;

    public AppUpdateDialogContent(AppUpdateInfo appUpdateInfo, Context context, Function0 function0, int i) {
        this.mode = i;
        this.info = appUpdateInfo;
        this.context = context;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Context context = this.context;
        AppUpdateInfo appUpdateInfo = this.info;
        // Mode 0 goes to appUpdateDialogStep, and every other value, negative ones included, falls
        // to appUpdateDialogContent. The second argument must be an Integer, or the unboxing
        // throws.
        switch (i) {
            case 0:
                return OtherElementsKt.appUpdateDialogStep(appUpdateInfo, context, this.onDismiss, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OtherElementsKt.appUpdateDialogContent(appUpdateInfo, context, this.onDismiss, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
