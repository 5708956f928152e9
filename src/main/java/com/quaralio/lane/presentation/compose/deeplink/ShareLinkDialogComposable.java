/*
 * Restart callback for the share-link dialog: the Composer and change flags given to invoke,
 * together with the captured state and the two callbacks, are forwarded to one of two
 * ShareLinkDialogKt functions chosen by variant.
 */
package com.quaralio.lane.presentation.compose.deeplink;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareLinkDialogComposable implements Function2<Composer, Integer, Object> {
    /**
     * Selects which composable of ShareLinkDialogKt is restarted
     */
    public final int variant;

    /**
     * The arguments to be passed into the restartable lambda
     */
    public final DeepLinkUiState state;
    /**
     * onAction takes no arguments and onDismiss takes one; both are passed unchanged to whichever
     * function is selected.
     */
    public final Function0 onAction;
    public final Function1 onDismiss;

    public ShareLinkDialogComposable(DeepLinkUiState state, Function0 onAction, Function1 onDismiss, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        switch (variant) {
            case 0:
                return ShareLinkDialogKt.renderShareLinkState(state, onAction, onDismiss, composer, changed);
            // Only 0 picks renderShareLinkState; any other value, including negatives, calls
            // renderShareLinkDialog with the same arguments.
            default:
                return ShareLinkDialogKt.renderShareLinkDialog(state, onAction, onDismiss, composer, changed);
        }
    }
}
