/*
 * A two-argument callback whose first argument is the Composer; the second is ignored. Based on
 * kind, it calls one of five composables, casting the captured target and handler to the types
 * that composable takes. Cases 0 and 2 pass the captured flags with bit 0 set through
 * updateChangedFlags. Case 1, case 3 and the default pass changedFlags as captured. If kind does
 * not match the captured objects, the cast throws ClassCastException.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportPreviewScreenKt;
import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.ui.ImageCropperDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SheetContentLambda implements Function2 {
    /**
     * Holds, by kind: 0 a Function1, 1 a Modifier, 2 and 3 a Function0, and any other kind a
     * CropState.
     */
    public final /* synthetic */ Object handler;
    /**
     * Holds, by kind: 0 an ArtistsSheetUiState, 1 a String, 2 a PlayerViewModel, 3 a
     * PaddingValues, and any other kind a BoxScope.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ int kind;
    public final /* synthetic */ int changedFlags;

    /**
     * The argument order is target, flags, kind, handler. Target and handler are both Object, so
     * the compiler will not catch a swap; it shows up only as a cast failure inside invoke.
     */
    public /* synthetic */ SheetContentLambda(Object target, int changedFlags, int kind, Object handler) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object rhs) {
        // Every branch falls through to return Unit; kind 4 and any unlisted value reach the
        // cropper content.
        switch (this.kind) {
            case 0: {
                ArtistsListSheetContentKt.ArtistsListSheetContent((ArtistsSheetUiState) this.target,
                        (Function1) this.handler,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.handler;
                String str = (String) this.target;
                int i = this.changedFlags;
                Composer composer = (Composer) p1;
                // This call takes the String before the Modifier, the reverse of the field order.
                ImportLimitBottomSheetKt.showCoverItem(str, modifier, composer, i);
                break;
            }
            case 2: {
                TrackEffectsSheetContentKt.TrackEffectsSheetContent(
                        (PlayerViewModel) this.target,
                        (Function0) this.handler,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 3: {
                Function0 onBack = (Function0) this.handler;
                PaddingValues paddingValues = (PaddingValues) this.target;
                int i = this.changedFlags;
                Composer composer = (Composer) p1;
                ImportPreviewScreenKt.placeholderRecompose(
                        paddingValues, onBack, composer, i);
                break;
            }
            default: {
                int i = this.changedFlags;
                ImageCropperDialogKt.CropperContent(
                        (BoxScope) this.target,
                        (CropState) this.handler,
                        (Composer) p1,
                        i);
            }
        }
        return Unit.INSTANCE;
    }
}
