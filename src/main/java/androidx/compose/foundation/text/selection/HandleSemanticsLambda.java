/*
 * Serves as one of two callbacks, chosen by kind. Kind 0 writes selection-handle info into a
 * semantics receiver, and every other kind registers swipe-to-dismiss anchors from a container
 * size. The stored value and the two flags mean different things in each branch. Kind 0 expects an
 * OffsetProvider and uses the flags to pick the handle and its anchor side. Other kinds expect an
 * IntSize and use the flags to decide which swipe directions get an anchor.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.Handle;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandleSemanticsLambda implements Function1 {
    /**
     * 0 selects the semantics branch; every other value selects the anchor branch.
     */
    public final int kind;
    public final Object value;

    /**
     * In kind 0 this picks SelectionStart over SelectionEnd; in other kinds it enables the
     * StartToEnd anchor.
     */
    public final boolean isStart;

    /**
     * In kind 0 this picks the Left anchor over Right; in other kinds it enables the EndToStart
     * anchor.
     */
    public final boolean isEnd;

    public HandleSemanticsLambda(int kind, Object value, boolean isStart, boolean isEnd) {
        this.kind = kind;
        this.value = value;
        this.isStart = isStart;
        this.isEnd = isEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean isEnd = this.isEnd;
        boolean isStart = this.isStart;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    OffsetProvider offsetProvider = (OffsetProvider) value;
                    SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) obj;
                    long offset = offsetProvider.a();
                    // The last argument tells whether the offset differs from the packed unspecified offset.
                    SelectionHandleInfo info = new SelectionHandleInfo(isStart ? Handle.SelectionStart : Handle.SelectionEnd, offset, isEnd ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, ((long) (offset & 0x7fffffff7fffffffL)) != 9205357640488583168L);
                    $this$semantics.set(SelectionHandlesKt.c, info);
                    return unit;
                }
            default:
                {
                    IntSize containerSize = (IntSize) value;
                    DraggableAnchorsConfig $this$updateAnchors = (DraggableAnchorsConfig) obj;
                    float f = SwipeToDismissBoxKt.a;
                    // The high 32 bits of the packed size are used as a float distance, so a
                    // container of width 1080 puts StartToEnd at 1080 and EndToStart at -1080.
                    float _width = (int) (containerSize.a >> 32);
                    // The settled anchor at 0 is always registered, so with both flags false it is
                    // the only position.
                    $this$updateAnchors.at(SwipeToDismissBoxValue.Settled, 0.0f);
                    if (isStart) {
                        $this$updateAnchors.at(SwipeToDismissBoxValue.StartToEnd, _width);
                    }
                    if (isEnd) {
                        $this$updateAnchors.at(SwipeToDismissBoxValue.EndToStart, -_width);
                    }
                    return unit;
                }
        }
    }
}
