/*
 * Holds the arguments of one composable call and replays them when invoked with a Composer, so
 * that call can be re-run on its own. The content object is cast by variant: a String for the
 * release footer or badge scene, an OffsetProvider for the cursor handle. The second invoke
 * argument is not read; the changed bits come from the stored field.
 */
package com.quaralio.lane.presentation.compose.album;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.presentation.compose.badge.Badge3DKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for the release footer, the badge scene or the cursor handle, chosen by {@code variant}.
 */
public final class AlbumComposableWrapper implements Function2 {
    public final int variant;
    public final Object content;
    public final Modifier modifier;
    public final long color;
    /**
     * Changed bits of the original call. invoke ORs in bit 0, the force flag, and passes the
     * result through updateChangedFlags.
     */
    public final int changed;
    public final int defaultFlags;

    public AlbumComposableWrapper(Object obj, Modifier modifier, long j, int i, int i2, int i3) {
        this.variant = i3;
        this.content = obj;
        this.modifier = modifier;
        this.color = j;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Argument order differs per target: the footer takes color before modifier, the
                // badge scene and cursor handle take modifier before color.
                AlbumDetailScreenKt.AlbumReleaseFooter_3IgeMak((String) this.content, this.color, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Badge3DKt.BadgeScene_FNF3uiM((String) this.content, this.modifier, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                AndroidCursorHandle_androidKt.CursorHandle_USBMPiE((OffsetProvider) this.content, this.modifier, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Footer-only constructor. It fixes variant at 0 and takes color before modifier, matching the
     * parameter order of AlbumReleaseFooter_3IgeMak.
     */
    public AlbumComposableWrapper(String str, long j, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.content = str;
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
