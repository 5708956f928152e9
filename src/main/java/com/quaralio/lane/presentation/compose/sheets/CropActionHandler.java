/*
 * Maps a numeric selector to one crop-editing action on a shared CropState, so one Function0 class
 * can serve several buttons. The actions are finishing with false or true, rotating a quarter turn
 * either way, flipping along an axis that depends on the current angle, and resetting. Each call
 * reads the state's current transform when it runs, so repeated taps build on each other's
 * results.
 */
package com.quaralio.lane.presentation.compose.sheets;

import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.CropStateKt;
import com.quaralio.lanecropper.ImgTransform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CropActionHandler implements Function0 {
    /**
     * Picks the action in invoke. Values 0 and 6, and any value without its own case, finish with
     * false; 1 and 8 finish with true.
     */
    public final int selector;
    public final CropState cropState;

    public CropActionHandler(CropState cropState, int i) {
        this.selector = i;
        this.cropState = cropState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        CropState cropState = this.cropState;
        switch (i) {
            case 0:
                cropState.finish(false);
                return unit;
            case 1:
                cropState.finish(true);
                return unit;
            case 2:
                cropState.getClass();
                ImgTransform transform = cropState.getTransform();
                // Rotate by -90 degrees and normalise the angle to (-180, 180]
                int i2 = ((cropState.getTransform().angle - 90) % 360 + 360) % 360;
                if (i2 > 180) {
                    i2 -= 360;
                }
                // The new transform comes from copy$default, applied to the transform read above
                // with the new angle, and is stored back with setTransform.
                cropState.setTransform(ImgTransform.copy$default(transform, i2, 0L, 6));
                return unit;
            case 3:
                cropState.getClass();
                ImgTransform transform2 = cropState.getTransform();
                // Rotate by +90 degrees and normalise the angle to (-180, 180]
                int i3 = ((cropState.getTransform().angle + 90) % 360 + 360) % 360;
                if (i3 > 180) {
                    i3 -= 360;
                }
                cropState.setTransform(ImgTransform.copy$default(transform2, i3, 0L, 6));
                return unit;
            case 4:
                cropState.getClass();
                // A quarter-turn rotation swaps the flip axes
                if ((cropState.getTransform().angle / 90) % 2 == 0) {
                    CropStateKt.flipHorizontal(cropState);
                } else {
                    CropStateKt.flipVertical(cropState);
                }
                return unit;
            case 5:
                cropState.getClass();
                if ((cropState.getTransform().angle / 90) % 2 == 0) {
                    CropStateKt.flipVertical(cropState);
                } else {
                    CropStateKt.flipHorizontal(cropState);
                }
                return unit;
            case 6:
                cropState.finish(false);
                return unit;
            case 7:
                cropState.reset();
                return unit;
            case 8:
                cropState.finish(true);
                return unit;
            default:
                cropState.finish(false);
                return unit;
        }
    }
}
