/*
 * Packs thirty one-argument callbacks into one class and chooses the body by the id fixed at
 * construction. Ids 0 to 28 each have a case, and any other id runs the default, which builds a
 * GradientDrawer for a CacheDrawScope. The argument is cast to whatever the body expects: a scene
 * Node, an Offset, an Integer, a domain model whose identifier is returned, a NavOptionsBuilder,
 * an AnimatedContentTransitionScope, a GraphicsLayerScope or a ContentDrawScope. Bodies either act
 * on the argument and return Unit or return a computed value.
 */
package com.quaralio.lane.presentation.compose.badge;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.quaralio.lane.domain.model.AppNotificationResponse;
import com.quaralio.lane.domain.model.HomeItem;
import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.LaneTrackComment;
import com.quaralio.lane.domain.model.RecommendationSection;
import com.quaralio.lane.presentation.compose.onboarding.UsernameCheckState;
import com.quaralio.lane.presentation.compose.other.GradientDrawer;
import com.quaralio.lane.presentation.navigation.Home;
import com.quaralio.lane.presentation.navigation.Premium;

import dev.romainguy.kotlin.math.Float3;

import io.github.sceneview.node.Node;

import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public final class BadgeBrushLambda implements Function1 {
    /**
     * Read on every invoke; several ids share an identical body (2, 3, 19, 20 and 21; 7 and 14; 23
     * and 24; 25 and 28), so those ids are interchangeable.
     */
    public final int id;

    public BadgeBrushLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Node node = (Node) obj;
                // Calling getClass() on the cast argument throws NullPointerException for a null
                // input, so it acts as the null check before the value is used; later cases repeat
                // this pattern.
                node.getClass();
                node.H(new Float3(0.0f, 0.4f, 0.0f));
                return Unit.INSTANCE;
            case 1:
                Offset offset = (Offset) obj;
                // Id 1 accepts an Offset and discards it, a no-op that still fits a Function1
                // slot.
                return Unit.INSTANCE;
            case 2:
                // Halves using Java integer division, which truncates toward zero: 7 gives 3 and
                // -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 3:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 4:
                LaneTrackComment laneTrackComment = (LaneTrackComment) obj;
                laneTrackComment.getClass();
                // Ids 4, 5, 15 and 17 return the model's identifier as-is (getPlaylistId for 17),
                // with no substitute for null, unlike id 6.
                return laneTrackComment.getId();
            case 5:
                RecommendationSection recommendationSection = (RecommendationSection) obj;
                recommendationSection.getClass();
                return recommendationSection.getId();
            case 6:
                String id = ((HomeItem) obj).getId();
                // A HomeItem without an id gets a random UUID string; because a new one is
                // generated on each call, the same id-less item yields a different value every
                // time it passes through here.
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    id.getClass();
                }
                return id;
            case 7:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                navOptionsBuilder.getClass();
                // Ids 7 and 14 store Premium's class reference in g, clear e, call a with -1, then
                // set a fresh PopUpToBuilder's a to true; e is overwritten to true afterwards, so
                // the earlier false does not survive, and f takes the builder's b.
                navOptionsBuilder.g = Reflection.a(Premium.class);
                navOptionsBuilder.e = false;
                navOptionsBuilder.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                navOptionsBuilder.e = true;
                navOptionsBuilder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            case 8:
                ((AnimatedContentTransitionScope) obj).getClass();
                // Ids 8 to 11 use the scope only for the null check and return a fixed result: 8
                // and 10 pass f the result of AnimationSpecKt.e with 250 and 150 respectively,
                // while 9 and 11 pass g a spec, and only 9 supplies EasingKt.d.
                return EnterExitTransitionKt.f(AnimationSpecKt.e(250, 0, null, 6), 2);
            case 9:
                ((AnimatedContentTransitionScope) obj).getClass();
                return EnterExitTransitionKt.g(AnimationSpecKt.e(250, 0, EasingKt.d, 2), 2);
            case 10:
                ((AnimatedContentTransitionScope) obj).getClass();
                return EnterExitTransitionKt.f(AnimationSpecKt.e(150, 0, null, 6), 2);
            case 11:
                ((AnimatedContentTransitionScope) obj).getClass();
                return EnterExitTransitionKt.g(AnimationSpecKt.e(250, 0, null, 6), 2);
            case 12:
                Integer value = (Integer) obj;
                value.intValue();
                return value;
            case 13:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                navOptionsBuilder2.getClass();
                Home home = Home.INSTANCE;
                home.getClass();
                // Unlike ids 7 and 14, this stores the Home object in h rather than a class in g,
                // and copies e from the new builder's a, which is never set here, instead of
                // forcing it true.
                navOptionsBuilder2.h = home;
                navOptionsBuilder2.e = false;
                navOptionsBuilder2.a(-1);
                PopUpToBuilder popUpToBuilder2 = new PopUpToBuilder();
                navOptionsBuilder2.e = popUpToBuilder2.a;
                navOptionsBuilder2.f = popUpToBuilder2.b;
                return Unit.INSTANCE;
            case 14:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                navOptionsBuilder3.getClass();
                navOptionsBuilder3.g = Reflection.a(Premium.class);
                navOptionsBuilder3.e = false;
                navOptionsBuilder3.a(-1);
                PopUpToBuilder popUpToBuilder3 = new PopUpToBuilder();
                popUpToBuilder3.a = true;
                navOptionsBuilder3.e = true;
                navOptionsBuilder3.f = popUpToBuilder3.b;
                return Unit.INSTANCE;
            case 15:
                AppNotificationResponse appNotificationResponse = (AppNotificationResponse) obj;
                appNotificationResponse.getClass();
                return appNotificationResponse.getId();
            case 16:
                Transition.Segment segment = (AnimatedContentTransitionScope) obj;
                segment.getClass();
                // When either c() or a() of the segment is UsernameCheckState.Idle, each side
                // joins an extra d or n transition to f or g; any other pair of states gets just f
                // and g, the same result as ids 23 and 24.
                if ((segment.c() instanceof UsernameCheckState.Idle) || (segment.a() instanceof UsernameCheckState.Idle)) {
                    return AnimatedContentKt.c(EnterExitTransitionKt.d(null, 15).b(EnterExitTransitionKt.f(null, 3)), EnterExitTransitionKt.n(null, 15).b(EnterExitTransitionKt.g(null, 3)));
                }
                return AnimatedContentKt.c(EnterExitTransitionKt.f(null, 3), EnterExitTransitionKt.g(null, 3));
            case 17:
                LanePlaylistItem lanePlaylistItem = (LanePlaylistItem) obj;
                lanePlaylistItem.getClass();
                return lanePlaylistItem.getPlaylistId();
            case 18:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.getClass();
                // Ids 18, 26 and 27 share one shape: X1 on the scope, then a single DrawScope.v1
                // call whose only varying argument is the brush.
                contentDrawScope.X1();
                DrawScope.v1(contentDrawScope, Brush.Companion.g(Brush.Companion, new Pair[]{new Pair(Float.valueOf(0.0f), new Color(Color.j)), new Pair(Float.valueOf(0.4f), new Color(Color.b))}), 0L, 0L, 0.0f, null, null, 6, 62);
                return Unit.INSTANCE;
            case 19:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 20:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 21:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 22:
                ((AnimatedContentTransitionScope) obj).getClass();
                return AnimatedContentKt.c(EnterExitTransitionKt.i(null, 7).b(EnterExitTransitionKt.f(null, 3)), EnterExitTransitionKt.j(null, 7).b(EnterExitTransitionKt.g(null, 3)));
            case 23:
                ((AnimatedContentTransitionScope) obj).getClass();
                return AnimatedContentKt.c(EnterExitTransitionKt.f(null, 3), EnterExitTransitionKt.g(null, 3));
            case 24:
                ((AnimatedContentTransitionScope) obj).getClass();
                return AnimatedContentKt.c(EnterExitTransitionKt.f(null, 3), EnterExitTransitionKt.g(null, 3));
            case 25:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                CompositingStrategy.Companion.getClass();
                // Ids 25 and 28 are identical, passing 1 to a0 and returning Unit.
                graphicsLayerScope.a0(1);
                return Unit.INSTANCE;
            case 26:
                ContentDrawScope contentDrawScope2 = (ContentDrawScope) obj;
                contentDrawScope2.getClass();
                contentDrawScope2.X1();
                float z1 = contentDrawScope2.z1(24);
                // With w as the float in the high 32 bits of c(): if w is 300 and z1 returns 60,
                // b3 is (300 - 60) / 300 = 0.8; if z1 returns w or more the ratio clamps to 0, and
                // when w is 0 or negative b3 is 1, so no division by zero occurs.
                float b3 = Float.intBitsToFloat((int) (contentDrawScope2.c() >> 32)) > 0.0f
                        ? RangesKt.coerceIn((Float.intBitsToFloat((int) (contentDrawScope2.c() >> 32)) - z1) / Float.intBitsToFloat((int) (contentDrawScope2.c() >> 32)), 0.0f, 1.0f)
                        : 1.0f;
                // Offsets are packed as (x bits << 32) | y bits.
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope2.c() >> 32))) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // The first two stops share one colour at 0 and b3 and the last takes the other
                // colour at 1, so with b3 = 0.8 the colours differ only across the last fifth of
                // the stop range between start (0, 0) and end (w, 0).
                DrawScope.v1(contentDrawScope2, Brush.Companion.b(new Pair[]{new Pair(Float.valueOf(0.0f), new Color(Color.b)), new Pair(Float.valueOf(b3), new Color(Color.b)), new Pair(Float.valueOf(1.0f), new Color(Color.j))}, start, end), 0L, 0L, 0.0f, null, null, 6, 62);
                return Unit.INSTANCE;
            case 27:
                ContentDrawScope contentDrawScope3 = (ContentDrawScope) obj;
                contentDrawScope3.getClass();
                contentDrawScope3.X1();
                // The fourth argument is w divided by 1.6, so a w of 320 gives 200; this list puts
                // Color.b first, whereas id 18 places Color.j at stop 0.
                DrawScope.v1(contentDrawScope3, Brush.Companion.d(Brush.Companion, CollectionsKt.J(new Color[]{new Color(Color.b), new Color(Color.j)}), 0L, Float.intBitsToFloat((int) (contentDrawScope3.c() >> 32)) / 1.6f, 10), 0L, 0L, 0.0f, null, null, 6, 62);
                return Unit.INSTANCE;
            case 28:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                CompositingStrategy.Companion.getClass();
                graphicsLayerScope2.a0(1);
                return Unit.INSTANCE;
            default:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                cacheDrawScope.getClass();
                // Every id outside 0 to 28 lands here; the stops are symmetric, with 0 and 1 using
                // one colour and 0.15 and 0.85 the other, and the brush goes into a GradientDrawer
                // built with 2, which is handed to the scope's f.
                return cacheDrawScope.f(new GradientDrawer(Brush.Companion.g(Brush.Companion, new Pair[]{new Pair(Float.valueOf(0.0f), new Color(Color.j)), new Pair(Float.valueOf(0.15f), new Color(Color.b)), new Pair(Float.valueOf(0.85f), new Color(Color.b)), new Pair(Float.valueOf(1.0f), new Color(Color.j))}), 2));
        }
    }
}
