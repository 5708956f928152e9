/*
 * Groups several unrelated scope callbacks behind one Function1, chosen by kind. Each callback
 * reads three object slots and a flag named animate whose meaning changes per kind. Kind 0 draws
 * content and then optionally an image, adding a canvas transform when animate is set. Kind 1
 * builds a ModalBottomSheetState, kind 2 configures a navigation rail's graphics layer from a
 * corner-progress animation, and kind 4 applies scale, alpha and optional blur from states. Kind 3
 * and the default add list items to a lazy row or column. The constructors store the same slots in
 * different argument orders, and two of them fix kind to 3 or 4.
 */
package androidx.compose.foundation.text.selection;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.support.v4.media.DrawContextHelper;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.AndroidRenderEffect;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.media3.exoplayer.source.mediaparser.RenderEffectHelper;

import com.quaralio.lane.presentation.compose.library.LibraryFilter;
import com.quaralio.lane.presentation.compose.library.LibraryScreenKt$FilterChips$lambda$1$0$$inlined$items$default$3;
import com.quaralio.lane.presentation.compose.library.LibraryScreenKt$FilterChips$lambda$1$0$$inlined$items$default$4;
import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.compose.sheets.TrackEffectsSheetContentKt;
import com.quaralio.lane.presentation.compose.sheets.TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$0$0$$inlined$items$default$3;
import com.quaralio.lane.presentation.compose.sheets.TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$0$0$$inlined$items$default$4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopeLambda implements Function1 {
    public final int kind;
    /**
     * The three slots are typed as Object; each branch casts them to the types it needs.
     */
    public final Object first;
    public final Object second;

    public final Object third;

    /**
     * In kind 0 it chooses the transformed draw path, in 1 it goes to ModalBottomSheetState, in 2
     * it picks the pivot side, in 4 it enables blur, and in 3 and the default it is forwarded to
     * item content.
     */
    public final boolean animate;

    /**
     * The two general constructors differ only in argument order; kind must match the types placed
     * in each slot, or invoke fails on a cast.
     */
    public ScopeLambda(Object first, Object second, Object third, boolean animate, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.animate = animate;
    }

    public ScopeLambda(List first, LibraryFilter second, boolean animate, Function1 third) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.animate = animate;
        this.third = third;
    }

    public ScopeLambda(Object first, boolean animate, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.animate = animate;
        this.second = second;
        this.third = third;
    }

    public ScopeLambda(boolean animate, State scale, State alpha, State blur) {
        this.kind = 4;
        this.animate = animate;
        this.first = scale;
        this.second = alpha;
        this.third = blur;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float f;
        boolean animate = this.animate;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Function0 condition = (Function0) first;
                    ImageBitmap image = (ImageBitmap) second;
                    BlendModeColorFilter tint = (BlendModeColorFilter) third;
                    ContentDrawScope $this$drawWithContent = (ContentDrawScope) obj;
                    // Content is drawn first, so the image is layered on top of it.
                    $this$drawWithContent.drawContent();
                    // The condition is evaluated on every invocation, so its answer can change
                    // without rebuilding this lambda.
                    boolean shouldDraw = ((Boolean) condition.invoke()).booleanValue();
                    if (shouldDraw) {
                        if (animate) {
                            long drawSize = $this$drawWithContent.K1();
                            CanvasDrawScope$drawContext$1 _drawContext = $this$drawWithContent.C1();
                            // The value from d() is kept so the finally block can hand it to
                            // DrawContextHelper.restore, even if drawing the image throws.
                            long _rc = _drawContext.d();
                            _drawContext.a().q();
                            try {
                                _drawContext.a.e(drawSize, -1.0f, 1.0f);
                                // Same image call as the non-animated path; only the canvas state
                                // around it differs.
                                DrawScope.R($this$drawWithContent, image, 0L, 0.0f, tint, 0, 46);
                            } finally {
                                DrawContextHelper.restore(_drawContext, _rc);
                            }
                        } else {
                            DrawScope.R($this$drawWithContent, image, 0L, 0.0f, tint, 0, 46);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Density density = (Density) first;
                    Function1 confirmValueChange = (Function1) second;
                    AnimationSpec animationSpec = (AnimationSpec) third;
                    ModalBottomSheetValue initialValue = (ModalBottomSheetValue) obj;
                    // The initial value arrives as the argument, while density, the change check
                    // and the animation spec were captured at construction.
                    ModalBottomSheetState modalBottomSheetState = new ModalBottomSheetState(initialValue, density, confirmValueChange, animationSpec, animate);
                    return modalBottomSheetState;
                }
            case 2:
                {
                    Animatable cornerProgress = (Animatable) first;
                    ModalWideNavigationRailState state = (ModalWideNavigationRailState) second;
                    RailPredictiveBackState predictiveBackState = (RailPredictiveBackState) third;
                    GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) obj;
                    float railConstant = WideNavigationRailKt.a;
                    float _progress = ((Number) cornerProgress.e()).floatValue();
                    // The layer is left untouched while progress is zero or negative.
                    if (_progress <= 0) {
                        return unit;
                    }
                    float railWidth = ((SnapshotMutableFloatStateImpl) state.c.j).a();
                    // The high 32 bits of c() are read back as float bits with intBitsToFloat.
                    float _size_width = Float.intBitsToFloat((int) ($this$graphicsLayer.c() >> 32));
                    // A NaN rail width, a NaN layer width or a zero layer width returns early, so
                    // the calls below never receive one of those sizes.
                    if (((Float.isNaN(railWidth)) || (Float.isNaN(_size_width))) || (_size_width == 0)) {
                        return unit;
                    }
                    float CORNER_RADIUS_DP = WideNavigationRailKt.g($this$graphicsLayer, _progress, ((Boolean) ((SnapshotMutableStateImpl) predictiveBackState.a).getValue()).booleanValue());
                    $this$graphicsLayer.l(CORNER_RADIUS_DP);
                    float CORNER_RADIUS_DP_1 = WideNavigationRailKt.h($this$graphicsLayer, _progress);
                    $this$graphicsLayer.t(CORNER_RADIUS_DP_1);
                    {
                        // With animate false the pivot is at x = 0, otherwise at x = 1; y is
                        // always 0.5.
                        boolean pivotAtStart = !animate;
                        if (pivotAtStart) {
                            f = 0;
                        } else {
                            f = 1;
                        }
                        float _pivotX = f;
                        float _pivotY = 0.5f;
                        long _transformOrigin = TransformOriginKt.a(_pivotX, _pivotY);
                        $this$graphicsLayer.B0(_transformOrigin);
                    }
                    return unit;
                }
            case 3:
                {
                    List $this$items$iv = (List) first;
                    LibraryFilter selectedFilter = (LibraryFilter) second;
                    Function1 onFilterSelected = (Function1) third;
                    LazyListScope $this$LazyRow = (LazyListScope) obj;
                    $this$LazyRow.getClass();
                    // The item count is the list size. Passing null for the key leaves items keyed
                    // by position. contentType and itemContent both index into the same captured
                    // list.
                    int size$iv = $this$items$iv.size();
                    LibraryScreenKt$FilterChips$lambda$1$0$$inlined$items$default$3 contentType = new LibraryScreenKt$FilterChips$lambda$1$0$$inlined$items$default$3($this$items$iv);
                    LibraryScreenKt$FilterChips$lambda$1$0$$inlined$items$default$4 itemContent = new LibraryScreenKt$FilterChips$lambda$1$0$$inlined$items$default$4($this$items$iv, selectedFilter, animate, onFilterSelected);
                    $this$LazyRow.items(size$iv, null, contentType, new ComposableLambdaImpl(802480018, itemContent, true));
                    return unit;
                }
            case 4:
                {
                    State scale = (State) first;
                    State alpha = (State) second;
                    State blur = (State) third;
                    GraphicsLayerScope $this$graphicsLayer_1 = (GraphicsLayerScope) obj;
                    $this$graphicsLayer_1.getClass();
                    // The scale state is read twice and the one value is passed to both l and t.
                    float _value = ((Number) scale.getValue()).floatValue();
                    $this$graphicsLayer_1.l(_value);
                    float _value_1 = ((Number) scale.getValue()).floatValue();
                    $this$graphicsLayer_1.t(_value_1);
                    float _value_2 = ((Number) alpha.getValue()).floatValue();
                    $this$graphicsLayer_1.setAlpha(_value_2);
                    float _pivotX_1 = 0.5f;
                    float _pivotY = 0.5f;
                    // The pivot is fixed at (0.5, 0.5), unlike the side pivot of kind 2.
                    long _transformOrigin_1 = TransformOriginKt.a(_pivotX_1, _pivotY);
                    $this$graphicsLayer_1.B0(_transformOrigin_1);
                    // Blur needs both animate and a positive blur value. Every other case sets the
                    // render effect to null, so an effect set earlier is cleared.
                    if (animate) {
                        float _blurAmount = ((Number) blur.getValue()).floatValue();
                        if (_blurAmount > 0) {
                            float _sigmaX = ((Number) blur.getValue()).floatValue();
                            float _sigmaY = ((Number) blur.getValue()).floatValue();
                            Shader.TileMode _tileMode = Shader.TileMode.DECAL;
                            // The same blur value is used for both sigmas; a blur of 8 gives
                            // sigmaX 8 and sigmaY 8.
                            RenderEffect filter = RenderEffectHelper.createBlurEffect(_sigmaX, _sigmaY);
                            // getClass() throws NullPointerException if no effect was created,
                            // before the effect is wrapped.
                            filter.getClass();
                            $this$graphicsLayer_1.setRenderEffect(new AndroidRenderEffect(filter));
                        } else {
                            $this$graphicsLayer_1.setRenderEffect(null);
                        }
                    } else {
                        $this$graphicsLayer_1.setRenderEffect(null);
                    }
                    return unit;
                }
            default:
                {
                    List $this$items$iv = (List) first;
                    PlayerViewModel viewModel = (PlayerViewModel) second;
                    State appliedPresetId = (State) third;
                    LazyListScope $this$LazyColumn = (LazyListScope) obj;
                    Object defaults = TrackEffectsSheetContentKt.sheetDefaults;
                    $this$LazyColumn.getClass();
                    // Same item setup as kind 3, but for a lazy column whose item content captures
                    // animate, the view model and the applied-preset state.
                    int size$iv = $this$items$iv.size();
                    TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$0$0$$inlined$items$default$3 contentType = new TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$0$0$$inlined$items$default$3($this$items$iv);
                    TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$0$0$$inlined$items$default$4 itemContent = new TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$0$0$$inlined$items$default$4($this$items$iv, animate, viewModel, appliedPresetId);
                    $this$LazyColumn.items(size$iv, null, contentType, new ComposableLambdaImpl(802480018, itemContent, true));
                    return unit;
                }
        }
    }
}
