/*
 * Wraps a pending composable call in a Function2. The constructor captures six values and a kind
 * tag. invoke adds the Composer and Integer it receives and forwards everything to
 * FirstAuthSetupActivity.setupContent for kind 0, or to ImageCropperDialog for any other kind. The
 * fields are set once and only read afterwards.
 */
package com.quaralio.lane;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.ui.ImageCropperDialogKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeDialogLambda implements Function2 {

    public final Object second;

    public final Object fifth;

    public final Object first;

    public final Object third;

    public final Object fourth;

    public final Object sixth;

    public final int kind;

    public ComposeDialogLambda(State first, FirstAuthSetupActivity second, State third, State fourth, State fifth, State sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = 0;
    }

    /**
     * Sets kind 1 and stores the Function4 in the second slot and the Function3 in sixth; invoke
     * reads each one back from the slot it was written to, not from the slot its name suggests.
     */
    public ComposeDialogLambda(CropState first, DialogProperties third, PaddingValues fourth, Shape fifth, Function3 sixth, Function4 second) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Any kind other than 0 takes the cropper branch, and a Composer or Integer of the wrong
        // type fails here with ClassCastException.
        switch (i) {
            case 0:
                return FirstAuthSetupActivity.setupContent((State) this.first, (FirstAuthSetupActivity) this.second, (State) this.third, (State) this.fourth, (State) this.fifth, (State) this.sixth, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ImageCropperDialogKt.ImageCropperDialog((CropState) this.first, (DialogProperties) this.third, (PaddingValues) this.fourth, (Shape) this.fifth, (Function3) this.sixth, (Function4) this.second, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
