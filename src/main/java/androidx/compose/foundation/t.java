/*
 * Re-runs one of many composable functions through a single Function2 object. A constructor stores
 * a case number in a, up to three arguments in c, d and e, and a flag word in b. When invoke is
 * called with a Composer, the switch on a casts the three stored objects to the chosen target's
 * parameter types and calls the target with that composer. Every field is final and set only by a
 * constructor, so every invoke on one instance calls the same target with the same arguments and
 * flags. Each branch returns Unit.INSTANCE.
 */
package androidx.compose.foundation;

import android.view.View;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.quaralio.lane.domain.model.PlaylistInvitationNotification;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.badge.Badge3DKt;
import com.quaralio.lane.presentation.compose.badge.Badge3DModel;
import com.quaralio.lane.presentation.compose.deeplink.DeepLinkUiState;
import com.quaralio.lane.presentation.compose.deeplink.ShareLinkDialogKt;
import com.quaralio.lane.presentation.compose.login.LoginScreenKt;
import com.quaralio.lane.presentation.compose.login.LoginUiState;
import com.quaralio.lane.presentation.compose.login.LoginViewModel;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreenKt;
import com.quaralio.lane.presentation.compose.other.OtherElementsKt;
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditFormKt;
import com.quaralio.lane.presentation.compose.profile.UserPremiumDetailsSheetKt;
import com.quaralio.lane.presentation.compose.rip.RipScreenKt;
import com.quaralio.lane.presentation.compose.rip.RipUiState;
import com.quaralio.lane.presentation.compose.search.SearchScreenKt;
import com.quaralio.lane.presentation.compose.sheets.EditPlaylistTracksSheetContentKt;
import com.quaralio.lane.presentation.compose.timport.ImportAuthSheetKt;
import com.quaralio.lane.presentation.compose.timport.ImportOptionsScreenKt;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;
import com.quaralio.lane.presentation.compose.timport.Platform;
import com.quaralio.lane.presentation.compose.timport.PlatformAuthScreenKt;
import com.quaralio.lane.presentation.compose.upload.UploadState;
import com.quaralio.lane.presentation.compose.userlist.UserListScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Recompose lambda shared by several composables; a selects the target, c/d/e are its arguments, b its changed flags.
public final class t implements Function2 {
    /**
     * Case selector, read only by invoke's switch. Values 0 to 27 each have their own branch. Any
     * other value, negative ones included, reaches the default branch and calls UserListScreen.
     */
    public final int a;
    /**
     * First argument slot. Each branch casts it to its target's parameter type, so a non-null
     * value of another type throws ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object c;
    /**
     * Second argument slot. Which constructor argument lands here differs between constructors, so
     * d does not always hold the second object passed in.
     */
    public final Object d;
    /**
     * Third argument slot. The two constructors whose last object parameter is typed as a function
     * both put that function here.
     */
    public final Object e;
    /**
     * Flag word handed to the target as its last argument. Most branches pass
     * RecomposeScopeImplKt.a(b | 1). Branches 1, 5, 6, 7, 11, 12, 19, 21 and 22 pass b unchanged,
     * and branch 9 applies the conversion before setting bit 0.
     */
    public final int b;

    /**
     * Takes flags before index, the reverse of the field order, and stores the objects in order:
     * first in c, second in d, third in e. Branches 0 to 14, 16 to 18, 20, 21, 23 and 26 read c, d
     * and e in that same order.
     */
    public t(int flags, int index, Object first, Object second, Object third) {
        this.a = index;
        this.c = first;
        this.d = second;
        this.e = third;
        this.b = flags;
    }

    /**
     * The changed argument is unboxed only as a type check and its value is dropped. A non-Integer
     * throws ClassCastException and null throws NullPointerException. The target's flags always
     * come from b, never from changed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch casts the stored slots, forwards the composer and returns Unit.INSTANCE, so
        // the result never carries a value.
        switch (this.a) {
            case 0:
                ((Integer) changed).intValue();
                // b | 1 sets bit 0 before RecomposeScopeImplKt.a converts the word. For example,
                // with b = 6 the target receives a(7).
                CanvasKt.Canvas(
                    (Modifier) this.c,
                    (String) this.d,
                    (Function1) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                // Flags go through exactly as stored, with no bit set and no conversion, unlike
                // case 0.
                DefaultTextContextMenuDropdownProvider_androidKt.d(
                    (TextContextMenuSession) this.c,
                    (TextContextMenuDataProvider) this.d,
                    (Function0) this.e,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(
                    (ProvidableCompositionLocal) this.c,
                    (Function5) this.d,
                    (Function2) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                AndroidSelectionHandles_androidKt.HandlePopup(
                    (OffsetProvider) this.c,
                    (Alignment) this.d,
                    (Function2) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                AlertDialogKt.AlertDialogBaselineLayout(
                    (ColumnScope) this.c,
                    (Function2) this.d,
                    (Function2) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                // Another raw-flag branch: c must be a BackdropValue, and d and e both must be
                // Function2 values.
                BackdropScaffoldKt.a(
                    (BackdropValue) this.c,
                    (Function2) this.d,
                    (Function2) this.e,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                ExposedDropdownMenu_androidKt.a(
                    (View) this.c,
                    (Density) this.d,
                    (Function0) this.e,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                SegmentedButtonKt.a(
                    (Function2) this.c,
                    (Function2) this.d,
                    (PaddingValues) this.e,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).intValue();
                TimePickerDialogKt.TimePickerCustomLayout(
                    (Function2) this.c,
                    (Function2) this.d,
                    (Function3) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            // Here bit 0 is set after RecomposeScopeImplKt.a has converted b, not before. With b =
            // 6 the lambda receives a(6) | 1. The slots d and e go through uncast as the lambda's
            // two arguments.
            case 9:
                ((Integer) changed).intValue();
                ((ComposableLambdaImpl) this.c)
                    .d(
                        this.d,
                        this.e,
                        (Composer) composer,
                        RecomposeScopeImplKt.a(this.b) | 1);
                return Unit.INSTANCE;
            // Only d is passed uncast. The provider method is called on c, so a null c throws
            // NullPointerException before any content runs.
            case 10:
                ((Integer) changed).intValue();
                ((RetainedValuesStoreRegistry) this.c)
                    .LocalRetainedValuesStoreProvider(
                        this.d,
                        (Function2) this.e,
                        (Composer) composer,
                        RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                // Cases 11 and 12 share the LifecycleOwner in c and the callback in e and pass raw
                // flags. They differ only in the scope type cast from d and in calling b versus a.
                LifecycleEffectKt.b(
                    (LifecycleOwner) this.c,
                    (LifecycleStartStopEffectScope) this.d,
                    (Function1) this.e,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                LifecycleEffectKt.a(
                    (LifecycleOwner) this.c,
                    (LifecycleResumePauseEffectScope) this.d,
                    (Function1) this.e,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).intValue();
                NavBackStackEntryProviderKt.LocalOwnersProvider(
                    (NavBackStackEntry) this.c,
                    (SaveableStateHolder) this.d,
                    (Function2) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changed).intValue();
                Badge3DKt.Badge3DContent(
                    (Badge3DModel) this.c,
                    (Function0) this.d,
                    (Function0) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changed).intValue();
                // The target receives e before d: the Function1 in e comes second and the
                // Function0 in d third, so both slots must hold those types.
                ShareLinkDialogKt.ShareLinkDialog(
                    (DeepLinkUiState) this.c,
                    (Function1) this.e,
                    (Function0) this.d,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changed).intValue();
                LoginScreenKt.LoginScreen(
                    (LoginViewModel) this.c,
                    (LoginUiState) this.d,
                    (Function0) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changed).intValue();
                NotificationCenterScreenKt.InviteItem(
                    (PlaylistInvitationNotification) this.c,
                    (Function0) this.d,
                    (Function0) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) changed).intValue();
                OtherElementsKt.ActionRow(
                    (Painter) this.c,
                    (String) this.d,
                    (Function0) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) changed).intValue();
                // The leading String comes from d and the UploadState from c, the layout the
                // String-first constructor produces. Flags are passed raw.
                PlaylistEditFormKt.a(
                    (String) this.d,
                    (UploadState) this.c,
                    (Function0) this.e,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 20:
                ((Integer) changed).intValue();
                UserPremiumDetailsSheetKt.PremiumDetailsSheet(
                    (UserInfo) this.c,
                    (String) this.d,
                    (Function0) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) changed).intValue();
                RipScreenKt.g(
                    (RipUiState) this.c,
                    (Function0) this.d,
                    (Function0) this.e,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 22:
                ((Integer) changed).intValue();
                // Arguments come in d, e, c order. The constructor at the Function-typed signature
                // stores first in d, the function in e and second in c, which yields this order.
                SearchScreenKt.a(
                    (String) this.d,
                    (Function1) this.e,
                    (Function0) this.c,
                    (Composer) composer,
                    this.b);
                return Unit.INSTANCE;
            case 23:
                ((Integer) changed).intValue();
                EditPlaylistTracksSheetContentKt.EditPlaylistTracksSheetContent(
                    (List) this.c,
                    (Function0) this.d,
                    (Function1) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) changed).intValue();
                // Same d, e, c order as case 22: TrackData in d, Function0 in e, Modifier in c.
                // Unlike case 22, the flags are converted.
                EditPlaylistTracksSheetContentKt.EditTrackRow(
                    (TrackData) this.d,
                    (Function0) this.e,
                    (Modifier) this.c,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) changed).intValue();
                // Reads c, e, d, the layout of the boolean-tagged constructor, which puts its
                // second object in e and its third in d.
                ImportAuthSheetKt.ImportAuthSheetContent(
                    (ImportViewModel) this.c,
                    (Platform) this.e,
                    (String) this.d,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) changed).intValue();
                ImportOptionsScreenKt.ImportOptionsScreen(
                    (Platform) this.c,
                    (Function0) this.d,
                    (Function1) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) changed).intValue();
                // Same d, c, e order as case 19, with the Platform in c. Unlike case 19, the flags
                // are converted.
                PlatformAuthScreenKt.PlatformAuthScreen(
                    (String) this.d,
                    (Platform) this.c,
                    (Function0) this.e,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                // Reached for a = 28 and for every value outside 0 to 27. Reads c, e, d, like
                // cases 15 and 25.
                UserListScreenKt.UserListScreen(
                    (PaddingValues) this.c,
                    (Function1) this.e,
                    (Function0) this.d,
                    (Composer) composer,
                    RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Puts first in d and second in c, the reverse of the first constructor, with the function in
     * e. As in the first constructor, flags come before index.
     */
    public t(int flags, int index, Object first, Object second, Function function) {
        this.a = index;
        this.d = first;
        this.e = function;
        this.c = second;
        this.b = flags;
    }

    /**
     * Stores first in c, second in e and third in d, with flags and index after the objects. The
     * overload parameter is never read.
     */
    public t(Object first, Object second, Object third, int flags, int index, boolean overload) {
        this.a = index;
        this.c = first;
        this.e = second;
        this.d = third;
        this.b = flags;
    }

    /**
     * Stores text in d, value in c and function in e. Cases 19 and 27 read exactly this d, c, e
     * layout.
     */
    public t(String text, Object value, Function0 function, int flags, int index) {
        this.a = index;
        this.d = text;
        this.c = value;
        this.e = function;
        this.b = flags;
    }
}
