/*
 * Handles a successful image load by building a PlaylistHeader coroutine block from the success
 * state, the playlist id and the onLoaded callback. It hands that block to BuildersKt.c with the
 * stored scope and returns Unit straight away.
 */
package com.quaralio.lane.presentation.compose.playlist;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ImageLoadSuccessHandler implements Function1 {
    public final CoroutineScope scope;
    public final long playlistId;
    public final Function1 onLoaded;

    public ImageLoadSuccessHandler(CoroutineScope scope, long playlistId, Function1 onLoaded) {
        this.scope = scope;
        this.playlistId = playlistId;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be an AsyncImagePainter.State.Success; any other type throws ClassCastException,
        // and a null throws at getClass.
        AsyncImagePainter.State.Success state = (AsyncImagePainter.State.Success) p1;
        state.getClass();
        PlaylistDetailScreenKt$PlaylistHeader$1$1$1$1 block = new PlaylistDetailScreenKt$PlaylistHeader$1$1$1$1(state, this.playlistId, this.onLoaded, null);
        BuildersKt.c(this.scope, null, block, 3);
        return Unit.INSTANCE;
    }
}
