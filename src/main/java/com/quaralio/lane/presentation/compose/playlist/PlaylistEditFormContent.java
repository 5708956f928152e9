package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Binds every CustomTextField argument up front so the call can run as a two-argument composable
 * lambda.
 */
public final class PlaylistEditFormContent implements Function2 {
    public final int maxLength;
    public final int changed;
    public final int maxLines;
    public final int defaults;
    public final String description;
    public final String name;
    public final Function1 onValueChange;

    /**
     * Parameter order differs from field order: name, onValueChange, description, then maxLength,
     * maxLines, changed, defaults.
     */
    public PlaylistEditFormContent(String str, Function1 function1, String str2, int i, int i2, int i3, int i4) {
        this.name = str;
        this.onValueChange = function1;
        this.description = str2;
        this.maxLength = i;
        this.maxLines = i2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is ignored, and the stored changed (with the force bit set) and
        // defaults are passed instead.
        PlaylistEditFormKt.CustomTextField(this.name, this.onValueChange, this.description, this.maxLength, this.maxLines, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
