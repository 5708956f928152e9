/*
 * Packs the arguments of one of three sheet composables into a single three-argument function.
 * kind is fixed by the constructor used: 0 for the reply field decoration box, 1 for the image
 * preview content and 2 for the reply bar content. The four Object fields hold different types per
 * kind. invoke casts them back and calls the matching CommentsSheetContentKt function with the
 * Composer and changed flags it receives.
 */
package com.quaralio.lane.presentation.compose.comments;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.quaralio.lane.domain.model.LaneTrackComment;
import com.quaralio.lane.presentation.compose.upload.UploadState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContentRenderer implements Function3 {
    // Selects which composable content this instance renders
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function0 onAction;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 2: first holds the ReplyState, and second, third and fourth hold the three
     * Function1 callbacks.
     */
    public SheetContentRenderer(ReplyState first, Function1 second, Function0 onAction, Function1 third, Function1 fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // These casts rely on the kind-0 constructor having stored Strings in first and
                // second, a LaneTrackComment in third and a MutableState in fourth. A mismatch
                // fails with ClassCastException.
                String first = (String) this.first;
                LaneTrackComment third = (LaneTrackComment) this.third;
                String second = (String) this.second;
                MutableState fourth = (MutableState) this.fourth;
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                // The third invoke argument must be a non-null Integer, since it is unboxed to the
                // int changed flags.
                int changed = (Integer) obj3;
                // Arguments go in the order first, third, second, fourth, which matches the kind-0
                // constructor's parameter order rather than the field order.
                return CommentsSheetContentKt.replyFieldDecorationBox(first, third, second, fourth, this.onAction, innerTextField, composer, changed);
            }
            case 1: {
                String first = (String) this.first;
                String second = (String) this.second;
                UploadState third = (UploadState) this.third;
                Function0 fourth = (Function0) this.fourth;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return CommentsSheetContentKt.imagePreviewContent(first, second, third, this.onAction, fourth, scope, composer, changed);
            }
            // Only kind 2 reaches here through the constructors. As in kind 1, the first invoke
            // argument is expected to be an AnimatedVisibilityScope.
            default: {
                ReplyState first = (ReplyState) this.first;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Function1 fourth = (Function1) this.fourth;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return CommentsSheetContentKt.replyBarContent(first, second, this.onAction, third, fourth, scope, composer, changed);
            }
        }
    }

    public SheetContentRenderer(String first, LaneTrackComment third, String second, MutableState fourth, Function0 onAction) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.onAction = onAction;
    }

    public SheetContentRenderer(String first, String second, UploadState third, Function0 onAction, Function0 fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.fourth = fourth;
    }
}
