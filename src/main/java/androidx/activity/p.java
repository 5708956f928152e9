/*
 * Packs many unrelated zero-argument factories into one Function0 whose fixed integer mode picks
 * the branch that invoke() runs. Branches build fresh values such as random UUIDs, zero offsets, a
 * pull-to-refresh state or a snapshot observer, return constants or null, or probe platform
 * classes by reflection and fall back to a placeholder or null when the probe fails. Several
 * branches only read a static field before returning null, which forces that holder class to
 * initialize. The window branches choose an implementation from the SDK level and the value of
 * ExtensionsUtil.a(). The mode is the only state, so calls do not affect each other.
 */
package androidx.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaCapability;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackend;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import coil3.ImageLoader;

import java.lang.reflect.AccessibleObject;
import java.util.HashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class p implements Function0 {
    /**
     * Selects the branch of invoke(); modes 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the ImageLoader.Builder.e() default.
     */
    public final int a;

    public p(int i2) {
        this.a = i2;
    }

    /**
     * The owner argument is not stored, so this behaves exactly like p(int).
     */
    public p(Object owner, int i2) {
        this.a = i2;
    }

    @Override
    public final Object invoke() {
        int mode = this.a;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ImmLeaksCleaner.Companion companion = ImmLeaksCleaner.Companion;
                // All three named fields must exist for a ValidCleaner to be returned, and the
                // first missing one jumps to the catch. Only NoSuchFieldException is caught, so
                // any other reflection error reaches the caller.
                try {
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    return new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException e) {
                    return ImmLeaksCleaner.FailedInitialization.a;
                }
            case 1:
                // Returns the text form of a new random UUID, whereas mode 16 returns the UUID
                // object itself.
                return UUID.randomUUID().toString();
            case 2:
                return unit;
            case 3:
                // Reading this static field forces its class to initialize, and the value produced
                // is null; modes 4, 5, 11, 14, 18, 19, 21 and 22 follow the same pattern.
                LocalActivityResultRegistryOwner resultRegistryOwner = LocalActivityResultRegistryOwner.a;
                return null;
            case 4:
                LocalFullyDrawnReporterOwner fullyDrawnReporterOwner = LocalFullyDrawnReporterOwner.a;
                return null;
            case 5:
                LocalOnBackPressedDispatcherOwner backPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.a;
                return null;
            case 6:
                return Boolean.TRUE;
            case 7:
                // The bound 2147418112 plus the offset 65536 is 2147483648, so a draw from 0 up to
                // one below the bound gives a result from 65536 to Integer.MAX_VALUE.
                return Integer.valueOf(Random.a.g(2147418112) + 65536);
            case 8:
                s transitionCallback = TransitionKt.a;
                // The observer gets s kind 5 as its executor, which runs each Function0 it is
                // handed at once on the calling thread.
                SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(new s(5));
                Snapshot.Companion.getClass();
                snapshotStateObserver.h = ((Snapshot.Companion) null).d(snapshotStateObserver.d);
                return snapshotStateObserver;
            case 9:
                return null;
            case 10:
                DynamicProvidableCompositionLocal autofillHighlightLocal = AutofillHighlightKt.a;
                return new SolidColor(ColorKt.b(1308617531));
            case 11:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
                return null;
            case 12:
                IntOffset.Companion intOffsetCompanion = IntOffset.Companion;
                // 0L packs both coordinates as zero under the high/low 32-bit split that s kinds
                // 17 and 18 read and write; mode 13 is identical.
                return new IntOffset(0L);
            case 13:
                IntOffset.Companion offsetCompanion = IntOffset.Companion;
                return new IntOffset(0L);
            case 14:
                DynamicProvidableCompositionLocal contextMenuProviderLocal = TextContextMenuProviderKt.a;
                return null;
            case 15:
                throw null;
            case 16:
                return UUID.randomUUID();
            case 17:
                float f = PullToRefreshKt.a;
                // The new state's Animatable starts at 0.0f.
                return new PullToRefreshStateImpl(new Animatable(Float.valueOf(0.0f), VectorConvertersKt.a, null, 12));
            case 18:
                StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.a;
                return null;
            case 19:
                StaticProvidableCompositionLocal inspectionTablesLocal = InspectionTablesKt.a;
                return null;
            case 20:
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.a;
                // This mode never produces a value: each call throws, and the message names the
                // missing LocalLifecycleOwner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 21:
                LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.a;
                return null;
            case 22:
                LocalNavigationEventDispatcherOwner localNavigationEventDispatcherOwner = LocalNavigationEventDispatcherOwner.a;
                return null;
            case 23:
                return unit;
            case 24:
                String[] frameworkStrings = FrameworkSQLiteDatabase.b_2;
                // Passing null as the parameter-type array looks up the no-argument
                // getThreadSession. Any Throwable, including a missing method or a refused
                // setAccessible, is swallowed and gives null, so callers must handle a null
                // result.
                try {
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                }
                return null;
            case 25:
                return FrameworkSQLiteDatabase.a();
            case 26:
                Object areaComponent = null;
                // A null class loader leaves the component null without throwing; a load failure
                // is caught and logged only when BuildConfig.a equals VerificationMode.LOG.
                try {
                    ClassLoader classLoader = WindowAreaController.Companion.getClass().getClassLoader();
                    if (classLoader != null) {
                        areaComponent = new SafeWindowAreaComponentProvider(classLoader).a();
                    }
                } catch (Throwable e) {
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
                    }
                }
                // Any one condition selects the empty controller: SDK 30 with ExtensionsUtil.a()
                // of 2 fails the version check, while SDK 29 is rejected whatever the version.
                if (Build.VERSION.SDK_INT <= 29 || areaComponent == null || ExtensionsUtil.a() < 3) {
                    return new EmptyWindowAreaControllerImpl();
                }
                WindowAreaController controller = new WindowAreaControllerImpl();
                WindowAreaCapability.Status.Companion.getClass();
                new HashMap<>();
                return controller;
            case 27:
                WindowInfoTracker.Companion trackerCompanion = WindowInfoTracker.Companion.a;
                // Every failure path ends at the null return below: no class loader, no provider,
                // a null layout component, or any Throwable.
                try {
                    ClassLoader layoutClassLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider safeWindowLayoutComponentProvider = null;
                    if (layoutClassLoader != null) {
                        ConsumerAdapter consumerAdapter = new ConsumerAdapter(layoutClassLoader);
                        safeWindowLayoutComponentProvider = new SafeWindowLayoutComponentProvider(layoutClassLoader, consumerAdapter);
                    }
                    if (safeWindowLayoutComponentProvider != null) {
                        WindowLayoutComponent layoutComponent = safeWindowLayoutComponentProvider.a();
                        if (layoutComponent != null) {
                            ExtensionWindowBackend.Companion backendCompanion = ExtensionWindowBackend.Companion;
                            ConsumerAdapter backendAdapter = new ConsumerAdapter(layoutClassLoader);
                            backendCompanion.getClass();
                            int extensionsVersion = ExtensionsUtil.a();
                            // Thresholds on ExtensionsUtil.a() are checked from the highest down:
                            // 9 and up gives Api9, 6 to 8 Api6, 2 to 5 Api2, exactly 1 Api1, and 0
                            // or below Api0, which takes no component. For example, a value of 7
                            // yields ExtensionWindowBackendApi6.
                            return extensionsVersion >= 9 ? new ExtensionWindowBackendApi9(layoutComponent, backendAdapter) : extensionsVersion >= 6 ? new ExtensionWindowBackendApi6(layoutComponent, backendAdapter) : extensionsVersion >= 2 ? new ExtensionWindowBackendApi2(layoutComponent, backendAdapter) : extensionsVersion == 1 ? new ExtensionWindowBackendApi1(layoutComponent, backendAdapter) : new ExtensionWindowBackendApi0();
                        }
                    }
                } catch (Throwable e) {
                }
                return null;
            case 28:
                return ImageLoader.Builder.h();
            default:
                return ImageLoader.Builder.e();
        }
    }
}
