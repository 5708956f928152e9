/*
 * Holds a CropState and, as a three-argument function, forwards it together with the caller's
 * arguments to one of three composables picked by mode. The first argument's type depends on the
 * mode: a second CropState for mode 0 and a RowScope otherwise. A caller must pass the matching
 * type, or the cast throws ClassCastException.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.ui.ImageCropperDialogKt;

import kotlin.jvm.functions.Function3;

public final class CropStateComposable implements Function3 {
    public final int mode;
    public final CropState cropState;

    public CropStateComposable(CropState cropState, int mode) {
        this.mode = mode;
        this.cropState = cropState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CropState cropState;
        RowScope rowScope;
        switch (this.mode) {
            case 0:
                cropState = (CropState) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // TopBarContent receives both the stored state and the state passed in, with the
                // stored one first.
                return GlobalActionBottomSheetKt.TopBarContent(this.cropState, cropState, composer, intValue);

            case 1:
                rowScope = (RowScope) obj;
                return GlobalActionBottomSheetKt.ActionButton(this.cropState, rowScope, (Composer) obj2, ((Integer) obj3).intValue());

            default:
                rowScope = (RowScope) obj;
                return ImageCropperDialogKt.DialogActionRow(this.cropState, rowScope, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
