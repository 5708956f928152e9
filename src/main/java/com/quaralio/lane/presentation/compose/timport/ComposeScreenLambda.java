/*
 * Passes a captured item, followed by the RowScope, Composer and Integer from the call, into one
 * of two Composable row bodies.
 */
package com.quaralio.lane.presentation.compose.timport;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.quaralio.lane.domain.model.LanePlaylistItem;

import kotlin.jvm.functions.Function3;

// Several lambda bodies share this class; kind selects which one runs.
public final class ComposeScreenLambda implements Function3 {
    public final int kind;
    public final Object item;
    /**
     * Item must be a LanePlaylistItem for kind 0 and a State for every other kind. A wrong pairing
     * only fails, with ClassCastException, once invoked.
     */
    public ComposeScreenLambda(Object item, int kind) { this.kind = kind; this.item = item; }

    @Override public Object invoke(Object _0, Object _1, Object _2) {
        switch (kind) {
            case 0:
                 { return ImportPreviewScreenKt.importPreviewTrackCount((LanePlaylistItem) item, (RowScope) _0, (Composer) _1, (Integer) _2); }
            default:
                 { return TelegramImportScreenKt.actionButtonContent((State) item, (RowScope) _0, (Composer) _1, (Integer) _2); }
        }
    }
}
