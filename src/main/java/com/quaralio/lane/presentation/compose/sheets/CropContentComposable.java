/*
 * Adapts a stored CropState into a two-argument function that takes a Composer and an Integer,
 * picks one of three crop composables by mode, and passes both arguments through unchanged
 * alongside the state.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.runtime.Composer;

import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.ui.ControlsKt;
import com.quaralio.lanecropper.ui.ImageCropperDialogKt;

import kotlin.jvm.functions.Function2;

public final class CropContentComposable implements Function2 {
    public final int mode;
    public final CropState cropState;

    public CropContentComposable(CropState cropState, int mode) {
        this.mode = mode;
        this.cropState = cropState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 calls CloseButton and mode 1 calls ControlsContent. Any other value, such as 2 or
        // -1, falls through to DialogContent.
        switch (this.mode) {
            case 0:
                return GlobalActionBottomSheetKt.CloseButton(this.cropState, (Composer) obj, ((Integer) obj2).intValue());


            case 1:
                return ControlsKt.ControlsContent(this.cropState, (Composer) obj, ((Integer) obj2).intValue());

            default:
                return ImageCropperDialogKt.DialogContent(this.cropState, (Composer) obj, ((Integer) obj2).intValue());

        }
    }
}
