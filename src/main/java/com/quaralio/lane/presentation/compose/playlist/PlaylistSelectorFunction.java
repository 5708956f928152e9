/*
 * Packs many unrelated one-argument lambdas into one class selected by variant. Some pull an id
 * out of a playlist, user, badge or track, and some build transition values or offsets. Others
 * read image dimensions from a stream, fill a serial descriptor or create a Filament Engine, and
 * several return Unit without acting. The variant must match the argument type, because each case
 * casts the argument without checking it.
 */
package com.quaralio.lane.presentation.compose.playlist;

import android.graphics.BitmapFactory;
import android.opengl.EGLContext;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.unit.IntSize;

import com.google.android.filament.Engine;
import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.domain.model.UserBadgeDefinition;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.badge.BadgeBrushLambda;
import com.quaralio.lane.presentation.compose.sheets.SheetContent;
import com.quaralio.lane.presentation.compose.sheets.SingletonComposableLambda;

import io.github.sceneview.SceneKt$rememberCameraManipulator$lambda$1$0$0$$inlined$onDispose$1;
import io.github.sceneview.SceneView;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class PlaylistSelectorFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public PlaylistSelectorFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared by every case that only needs to return Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0, 6 and 8 all return the playlist id; variants 1, 2, 12 and 18 all return
            // the user's laneId.
            case 0:
                LanePlaylistItem item = (LanePlaylistItem) obj;
                return item.getPlaylistId();
            case 1:
                UserInfo it = (UserInfo) obj;
                return it.getLaneId();
            case 2:
                UserInfo it2 = (UserInfo) obj;
                return it2.getLaneId();
            case 3:
                // Ignores its argument and builds the same value on each call from
                // EnterExitTransitionKt results joined with b and passed to AnimatedContentKt.c.
                return AnimatedContentKt.c(EnterExitTransitionKt.i(null, 7).b(EnterExitTransitionKt.f(null, 3)), EnterExitTransitionKt.j(null, 7).b(EnterExitTransitionKt.g(null, 3)));
            case 4:
                int height = ((Integer) obj).intValue();
                // Integer division truncates toward zero: 301 gives 150 and -301 gives -150.
                return Integer.valueOf(height / 2);
            case 5:
                int height2 = ((Integer) obj).intValue();
                return Integer.valueOf(height2 / 2);
            case 6:
                LanePlaylistItem item2 = (LanePlaylistItem) obj;
                return item2.getPlaylistId();
            case 7:
                UserBadgeDefinition param = (UserBadgeDefinition) obj;
                return param.getDefinition().getBadgeId();
            case 8:
                LanePlaylistItem playlist = (LanePlaylistItem) obj;
                return playlist.getPlaylistId();
            case 9:
                // Returns the same string for every argument.
                return "queue_track";
            case 10:
                TrackData it4 = (TrackData) obj;
                return it4.getSongId();
            case 11:
                return AnimatedContentKt.c(EnterExitTransitionKt.f(null, 3), EnterExitTransitionKt.g(null, 3));
            case 12:
                UserInfo it5 = (UserInfo) obj;
                return it5.getLaneId();
            case 13:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                Object sheetContent = animatedContentTransitionScope.a();
                // Picks one of three pairs. If a() returns a SheetContent.AddToPlaylist, the enter
                // side uses BadgeBrushLambda(12) and the exit side variant 14. Else, if c()
                // returns one, the enter side uses variant 15 and the exit side
                // BadgeBrushLambda(12). Otherwise both sides get AnimationSpecKt.e(200, 0, null,
                // 6). The chosen pair then goes to b together with AnimatedContentKt.a of
                // SingletonComposableLambda(3).
                return animatedContentTransitionScope.b(sheetContent instanceof SheetContent.AddToPlaylist ? AnimatedContentKt.c(EnterExitTransitionKt.o(new BadgeBrushLambda(12)).b(EnterExitTransitionKt.f(null, 3)), EnterExitTransitionKt.r(new PlaylistSelectorFunction(14)).b(EnterExitTransitionKt.g(null, 3))) : animatedContentTransitionScope.c() instanceof SheetContent.AddToPlaylist ? AnimatedContentKt.c(EnterExitTransitionKt.o(new PlaylistSelectorFunction(15)).b(EnterExitTransitionKt.f(null, 3)), EnterExitTransitionKt.r(new BadgeBrushLambda(12)).b(EnterExitTransitionKt.g(null, 3))) : AnimatedContentKt.c(EnterExitTransitionKt.f(AnimationSpecKt.e(200, 0, null, 6), 2), EnterExitTransitionKt.g(AnimationSpecKt.e(200, 0, null, 6), 2)), AnimatedContentKt.a(new SingletonComposableLambda(3)));
            case 14:
                int height3 = ((Integer) obj).intValue();
                // Negates the input, so 120 becomes -120; Integer.MIN_VALUE overflows and stays
                // Integer.MIN_VALUE.
                return Integer.valueOf(-height3);
            case 15:
                int height4 = ((Integer) obj).intValue();
                return Integer.valueOf(-height4);
            case 16:
                return AnimatedContentKt.c(EnterExitTransitionKt.f(null, 1), EnterExitTransitionKt.g(null, 1));
            case 17:
                TrackData it6 = (TrackData) obj;
                return it6.getSongId();
            case 18:
                UserInfo it7 = (UserInfo) obj;
                return it7.getLaneId();
            case 19:
                InputStream inputStream = (InputStream) obj;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Only the bounds are decoded, so no bitmap is allocated and the return value is
                // dropped. The stream is read but not closed here.
                BitmapFactory.decodeStream(inputStream, null, options);
                // Width in the high 32 bits, height in the low 32 bits, as IntSize packs them.
                long packInts = (long) options.outWidth << 32 | options.outHeight & 0xffffffffL;
                // A 640 by 480 image packs to (640L << 32) | 480. If decoding fails, BitmapFactory
                // leaves -1 in both outputs, so both halves come out as all ones.
                return new IntSize(packInts);
            case 20:
                // Variants 20, 22 and 24 to 27 ignore their argument and return Unit.
                return unit;
            case 21:
                ClassSerialDescriptorBuilder builderAction = (ClassSerialDescriptorBuilder) obj;
                SerialDescriptorImpl serialDescriptor = InstantComponentSerializer.a;
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                PrimitiveSerialDescriptor longDescriptor = LongSerializer.b;
                // Adds two elements in this order, both with the long descriptor. Only the third
                // argument differs: false for epochSeconds and true for nanosecondsOfSecond.
                builderAction.a("epochSeconds", longDescriptor, false);
                builderAction.a("nanosecondsOfSecond", longDescriptor, true);
                return unit;
            case 22:
                return unit;
            case 23:
                EGLContext eglContext = (EGLContext) obj;
                // Each call creates a new Filament Engine on the given EGL context.
                return Engine.create(eglContext);
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                SceneView sceneView = (SceneView) obj;
                sceneView.b();
                return unit;
            default:
                // Any variant above 28, or a negative one, lands here and returns a new onDispose
                // object on each call, ignoring the argument.
                return new SceneKt$rememberCameraManipulator$lambda$1$0$0$$inlined$onDispose$1();
        }
    }
}
