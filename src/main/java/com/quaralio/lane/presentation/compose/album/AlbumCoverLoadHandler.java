/*
 * Invoked with a successful AsyncImagePainter state, it null-checks that state. It then builds
 * AlbumDetailScreenKt$AlbumHeader$1$1$1$1 from the state, the stored image size and the callback,
 * and passes that to BuildersKt.c with the captured scope.
 */
package com.quaralio.lane.presentation.compose.album;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts processing of the loaded cover image in the given scope once loading succeeded.
 */
public final class AlbumCoverLoadHandler implements Function1 {
    public final CoroutineScope scope;
    public final long imageSize;
    public final Function1 onImageReady;

    public AlbumCoverLoadHandler(CoroutineScope coroutineScope, long j, Function1 function1) {
        this.scope = coroutineScope;
        this.imageSize = j;
        this.onImageReady = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if any other painter state is passed in.
        AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success) obj;
        success.getClass();
        BuildersKt.c(this.scope, null, new AlbumDetailScreenKt$AlbumHeader$1$1$1$1(success, this.imageSize, this.onImageReady, null), 3);
        return Unit.INSTANCE;
    }
}
