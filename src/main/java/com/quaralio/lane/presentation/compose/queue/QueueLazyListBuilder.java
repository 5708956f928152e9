/*
 * Builds the queue sheet's lazy list on each call. It adds a fixed now-playing header, then the
 * now-playing track when index is not -1, then a next-up header only if the queue has items, then
 * one reorderable row per queued track. Items appear in the order they are added. Each row's
 * content receives the reorder state, haptics, view model, remove callback and the expanded and
 * dragging states, so gestures on a row can change those shared states.
 */
package com.quaralio.lane.presentation.compose.queue;

import androidx.compose.foundation.contextmenu.h;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.n_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.f_2;

import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.playlist.PlaylistSelectorFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sh.calvin.reorderable.ReorderableLazyListState;

public final class QueueLazyListBuilder implements Function1 {
    /**
     * Position of the current track within the list held by nowPlayingState. A value of -1 means
     * no now-playing track is shown.
     */
    public final int index;
    /**
     * Holds the queued tracks, which are read once per build to make the next-up rows.
     */
    public final MutableState queueItemsState;
    public final Function1 onPlay;
    public final State queueState;
    public final State nowPlayingState;
    public final MutableState expandedState;
    public final MutableState draggingState;
    public final ReorderableLazyListState reorderState;
    public final HapticFeedback haptics;
    public final QueueViewModel viewModel;
    public final Function1 onRemove;

    public QueueLazyListBuilder(int index, Function1 onPlay, State queueState, State nowPlayingState, MutableState queueItemsState, ReorderableLazyListState reorderState, HapticFeedback haptics, QueueViewModel viewModel, Function1 onRemove, MutableState expandedState, MutableState draggingState) {
        this.index = index;
        this.onPlay = onPlay;
        this.queueState = queueState;
        this.nowPlayingState = nowPlayingState;
        this.queueItemsState = queueItemsState;
        this.reorderState = reorderState;
        this.haptics = haptics;
        this.viewModel = viewModel;
        this.onRemove = onRemove;
        this.expandedState = expandedState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke(Object input) {
        LazyListScope scope = (LazyListScope) input;
        scope.getClass();

        h nextUpContent = new h(onPlay, queueState, 12);
        scope.e(
                "now_playing_header",
                "header",
                new ComposableLambdaImpl(1558892734, nextUpContent, true)
        );

        int currentIndex = index;
        State nowPlayingState = this.nowPlayingState;
        // Any index other than -1 must lie within the now-playing list, or get throws
        // IndexOutOfBoundsException.
        if (currentIndex != -1) {
            Object nowPlayingItem = ((List<?>) nowPlayingState.getValue()).get(currentIndex);

            TrackData data = (TrackData) nowPlayingItem;

            // Compose lazy lists need keys that are unique across all items. This key is formed
            // through f_2.a from "np_" and the song id, and it must not equal any queue row's key.
            String nextUpKey = f_2.a("np_", data.getSongId());
            n_2 nowPlayingContent2 = new n_2(data, 4);
            scope.e(
                    nextUpKey,
                    "now_playing_track",
                    new ComposableLambdaImpl(-2043708413, nowPlayingContent2, true)
            );
        }

        MutableState<List<TrackData>> queueState = this.queueItemsState;
        if (!((List) queueState.getValue()).isEmpty()) {
            // Uses the same content type, "header", as the first header, so Compose can reuse item
            // compositions between the two.
            scope.e("next_up_header", "header", ComposableSingletons$QueueSheetContentKt.nextUpHeaderLambda);
        }

        // One snapshot of the list feeds the item count, the key and type lookups, and the row
        // content, so all of them agree during this build.
        List<TrackData> queue = queueState.getValue();
        PlaylistSelectorFunction keySelector = new PlaylistSelectorFunction(10);
        PlaylistSelectorFunction contentTypeSelector = new PlaylistSelectorFunction(9);
        int size = queue.size();


        QueueSheetContentKt$QueueSheetContent$lambda$16$0$$inlined$items$1 keyFn = new QueueSheetContentKt$QueueSheetContent$lambda$16$0$$inlined$items$1(keySelector, queue);
        QueueSheetContentKt$QueueSheetContent$lambda$16$0$$inlined$items$2 typeFn = new QueueSheetContentKt$QueueSheetContent$lambda$16$0$$inlined$items$2(contentTypeSelector, queue);
        QueueSheetContentKt$QueueSheetContent$lambda$16$0$$inlined$items$3 innerContent = new QueueSheetContentKt$QueueSheetContent$lambda$16$0$$inlined$items$3(queue, reorderState, haptics, nowPlayingState, currentIndex, viewModel, onRemove, expandedState, draggingState, queueState);

        // size fixes the number of rows. For a queue of 5 tracks, indexes 0 to 4 go to the key,
        // type and content functions.
        scope.a(size, keyFn, typeFn, new ComposableLambdaImpl(802480018, innerContent, true));

        return Unit.INSTANCE;
    }
}
