/*
 * Stateless dispatcher that holds only a kind code. Kinds 0 to 3 forward their three arguments to
 * shared Composable content for the platform input, user list and image cropper screens. Every
 * higher kind acts as a gesture listener: it takes a detector and a MotionEvent and does nothing
 * beyond checking them. The cast on the first argument fixes which scope or detector type each
 * kind expects.
 */
package com.quaralio.lane.presentation.compose.timport;

import android.view.MotionEvent;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.presentation.compose.userlist.ComposableSingletons$UserListScreenKt;
import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.ui.ComposableSingletons$ImageCropperDialogKt;

import io.github.sceneview.gesture.MoveGestureDetector;
import io.github.sceneview.gesture.RotateGestureDetector;
import io.github.sceneview.gesture.ScaleGestureDetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Several lambda bodies share this class; kind selects which one runs.
public final class ComposeLambdaDispatcher implements Function3 {
    public final int kind;
    public ComposeLambdaDispatcher(int kind) { this.kind = kind; }

    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object _0, Object _1, Object _2) {
        switch (kind) {
            // The third argument must be a boxed Integer. A wrong scope or Composer type throws
            // ClassCastException before any content runs.
            case 0: return ComposableSingletons$PlatformInputScreenKt.nextLabelContent((RowScope) _0, (Composer) _1, (Integer) _2);
            case 1: return ComposableSingletons$UserListScreenKt.progressItem((LazyItemScope) _0, (Composer) _1, (Integer) _2);
            case 2: return ComposableSingletons$UserListScreenKt.spacerItem((LazyItemScope) _0, (Composer) _1, (Integer) _2);
            case 3: return ComposableSingletons$ImageCropperDialogKt.cropStateContent((CropState) _0, (Composer) _1, (Integer) _2);
            // Kinds 4 to 6 expect a MoveGestureDetector, 7 to 9 a RotateGestureDetector, and 10
            // onward a ScaleGestureDetector. Each only null-checks its first two arguments with
            // getClass, ignores the third, and returns Unit.
            case 4: ((MoveGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
            case 5: ((MoveGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
            case 6: ((MoveGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
            case 7: ((RotateGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
            case 8: ((RotateGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
            case 9: ((RotateGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
            case 10: ((ScaleGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
            case 11: ((ScaleGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
            // Every kind above 11 also lands here, so an out-of-range kind behaves as a scale
            // listener instead of being rejected.
            default: ((ScaleGestureDetector) _0).getClass(); ((MotionEvent) _1).getClass(); return Unit.INSTANCE;
        }
    }
}
