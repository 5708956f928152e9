/*
 * Packs thirty unrelated zero-argument actions into one Function0. The variant code from the
 * constructor selects a case, and the stored object is cast to that case's type. Each case either
 * returns a computed value or does a side effect and returns Unit. The cases range from text-node
 * and ripple updates through reflective window-extension checks and image loader factories to
 * device-id lookup and navigation. Any exception, including checked ones from reflection, reaches
 * the caller unwrapped through the catch-all at the end.
 */
package androidx.compose.animation.core;

import android.provider.Settings;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.ui.compose.state.ProgressStateWithTickCount;
import androidx.media3.ui.compose.state.ProgressStateWithTickInterval;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.room.BaseRoomConnectionManager;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.window.SafeWindowExtensionsProvider;
import androidx.window.core.Version;

import coil3.ImageLoader;
import coil3.decode.BitmapFactoryDecoder;
import coil3.gif.GifDecoder;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.google.firebase.sessions.UuidGenerator;
import com.quaralio.lane.DeepLinkActivity;
import com.quaralio.lane.app.utils.LDIProvider;
import com.quaralio.lane.presentation.compose.sheets.SheetContent;
import com.quaralio.lane.presentation.navigation.ImportFromPlatforms;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Call;

public final class d implements Function0 {
    /**
     * Variant code: 0 to 28 each have their own case, and any other value runs the default sheet
     * action.
     */
    public final int a;
    /**
     * Input for the selected case, cast where it is used; a mismatched type throws
     * ClassCastException inside invoke.
     */
    public final Object b;

    public d(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The try covers every case so that checked exceptions from the reflection in case 17 can
        // leave a method that declares none.
        try {
            int i = this.a;
            // Starts true and is cleared only by the signature check in case 17.
            boolean z = true;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    return SuspendAnimationKt.j(((CoroutineScope) this.b).getCoroutineContext());
                case 1:
                    SeekableTransitionState seekableTransitionState = (SeekableTransitionState) this.b;
                    Object obj = seekableTransitionState.e;
                    // With no transition in e, f falls back to 0; otherwise f takes the
                    // transition's l state unboxed as a long.
                    seekableTransitionState.f = obj != null ? ((Number) ((Transition) obj).l.getValue()).longValue() : 0L;
                    return unit;
                case 2:
                    return (Rect) this.b;
                case 3:
                    // The offset is computed only when the node's f flag is set or the current
                    // input type is Touch; in any other state the Offset wraps the fixed long
                    // constant instead.
                    return new Offset(((TextFieldMagnifierNodeImpl28) this.b).f || ((TextFieldSelectionState.InputType) ((SnapshotMutableStateImpl) ((TextFieldMagnifierNodeImpl28) this.b).d.t).getValue()) == TextFieldSelectionState.InputType.Touch ? TextFieldMagnifierKt.a(((TextFieldMagnifierNodeImpl28) this.b).c, ((TextFieldMagnifierNodeImpl28) this.b).d, ((TextFieldMagnifierNodeImpl28) this.b).e, ((IntSize) ((SnapshotMutableStateImpl) ((TextFieldMagnifierNodeImpl28) this.b).l).getValue()).a) : 9205357640488583168L);
                case 4:
                    TextAnnotatedStringNode annotatedNode = (TextAnnotatedStringNode) this.b;
                    // Field w is cleared first, then V and U run on the node returned by
                    // DelegatableNodeKt.g, then DrawModifierNodeKt.a; the case returns TRUE, and
                    // the simple-string case repeats these steps with its q field.
                    annotatedNode.w = null;
                    DelegatableNodeKt.g(annotatedNode).V();
                    DelegatableNodeKt.g(annotatedNode).U();
                    DrawModifierNodeKt.a(annotatedNode);
                    return Boolean.TRUE;
                case 5:
                    TextStringSimpleNode simpleNode = (TextStringSimpleNode) this.b;
                    simpleNode.q = null;
                    DelegatableNodeKt.g(simpleNode).V();
                    DelegatableNodeKt.g(simpleNode).U();
                    DrawModifierNodeKt.a(simpleNode);
                    return Boolean.TRUE;
                case 6:
                    MutableState mutableState = ((AndroidRippleIndicationInstance) this.b).o;
                    ((SnapshotMutableStateImpl) mutableState).setValue(Boolean.valueOf(!((Boolean) ((SnapshotMutableStateImpl) mutableState).getValue()).booleanValue()));
                    return unit;
                case 7:
                    DrawModifierNodeKt.a((AndroidRippleNode) this.b);
                    return unit;
                case 8:
                    float f = PullToRefreshKt.a;
                    // Yields 1.0 once the producer's value reaches 1 or more, otherwise 0.3; for
                    // example, 0.99 gives 0.3 and 1.2 gives 1.0.
                    return ((Float) ((FloatProducer) this.b).invoke()).floatValue() >= 1.0f ? Float.valueOf(1.0f) : Float.valueOf(0.3f);
                case 9:
                    TextForegroundStyle textForegroundStyle = (TextForegroundStyle) this.b;
                    TextForegroundStyle.Companion companion = TextForegroundStyle.Companion_2;
                    // Returns the stored style itself, unchanged.
                    return textForegroundStyle;
                case 10:
                    return SavedStateHandleSupport.c((ViewModelStoreOwner) this.b);
                case 11:
                    return ProgressStateWithTickCount.a((ProgressStateWithTickCount) this.b);
                case 12:
                    return ProgressStateWithTickInterval.a((ProgressStateWithTickInterval) this.b);
                case 13:
                    String str = (String) this.b;
                    NavDeepLink.Builder builder = new NavDeepLink.Builder();
                    // The string goes into the builder's a field, and that same value is handed to
                    // the NavDeepLink constructor.
                    builder.a = str;
                    return new NavDeepLink(builder.a);
                case 14:
                    // ":memory:" is the SQLite name for a database that lives only in memory, not
                    // in a file.
                    return ((BaseRoomConnectionManager.DriverWrapper) this.b).a(":memory:");
                case 15:
                    PassthroughConnectionPool passthroughConnectionPool = (PassthroughConnectionPool) this.b;
                    return passthroughConnectionPool.a.a(passthroughConnectionPool.b);
                case 16:
                    SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) this.b;
                    // Adds a Recreator built from this same owner to whatever the owner's a()
                    // returns.
                    savedStateRegistryOwner.a().a(new Recreator(savedStateRegistryOwner));
                    return unit;
                case 17:
                    ClassLoader classLoader = ((SafeWindowExtensionsProvider) this.b).a;
                    Class<?> providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // The getClass calls act as null checks and throw NullPointerException on a
                    // null reference. A missing class or method makes loadClass or
                    // getDeclaredMethod throw a checked exception, which leaves through the
                    // catch-all instead of producing false.
                    providerClass.getClass();
                    Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    extensionsClass.getClass();
                    declaredMethod.getClass();
                    // The result is true only when getWindowExtensions returns exactly the
                    // WindowExtensions class and is public; either mismatch gives false.
                    if (!declaredMethod.getReturnType().equals(extensionsClass) || !Modifier.isPublic(declaredMethod.getModifiers())) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                case 18:
                    Version version = (Version) this.b;
                    // Builds a·2^64 + b·2^32 with the low 32 bits zero: a = 1, b = 2 gives 2^32 +
                    // 2, which is shifted by 32 to 2^64 + 2^33.
                    return BigInteger.valueOf(version.a).shiftLeft(32).or(BigInteger.valueOf(version.b)).shiftLeft(32).or(BigInteger.valueOf(0));
                case 19:
                    return ImageLoader.Builder.f((ImageLoader.Builder) this.b);
                case 20:
                    return ImageLoader.Builder.b((CoroutineContext) this.b);
                case 21:
                    return BitmapFactoryDecoder.a((BitmapFactoryDecoder) this.b);
                case 22:
                    return GifDecoder.a((GifDecoder) this.b);
                case 23:
                    return NetworkFetcher.Factory.a((ImageLoader) this.b);
                case 24:
                    return OkHttpNetworkFetcher.i((Call.Factory) this.b);
                case 25:
                    // Converts the generator's next UUID to a string; getClass serves as a null
                    // check on it.
                    String string = ((UuidGenerator) this.b).next().toString();
                    string.getClass();
                    return string;
                case 26:
                    int i2 = DeepLinkActivity.DEFAULT_FLAG;
                    ((DeepLinkActivity) this.b).finish();
                    return unit;
                case 27:
                    LDIProvider provider = (LDIProvider) this.b;
                    String string2 = Settings.Secure.getString(provider.context.getContentResolver(), "android_id");
                    if (string2 == null) {
                        // When android_id is null, the fallback embeds the current time in
                        // milliseconds, so calls made in different milliseconds yield different
                        // ids.
                        string2 = "lane-fallback-" + System.currentTimeMillis();
                    }
                    return string2;
                case 28:
                    // Passes the ImportFromPlatforms destination object to NavController.b on the
                    // stored controller.
                    NavController.b((NavController) this.b, ImportFromPlatforms.INSTANCE);
                    return unit;
                default:
                    ((SheetContent.PlaylistActions) ((SheetContent) this.b)).action.invoke();
                    return unit;
            }
        } catch (Throwable th) {
            // rethrow$ never returns, so this throw only ends the path under Java's flow rules,
            // and the caller receives the original throwable, not a wrapper.
            throw rethrow$(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The cast to T is erased at runtime, so it never fails, and any Throwable, checked or
        // not, is thrown as is.
        throw (T) th;
    }
}
