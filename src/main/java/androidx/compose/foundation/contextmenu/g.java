/*
 * Packs many Compose restart lambdas into one Function2: each instance stores a case number, three
 * object slots and two ints. invoke(composer, flags) switches on the case, casts the slots to the
 * types that case expects and calls one composable with them. The constructors only fill the final
 * fields, each with its own parameter order. Three of them fix the case, at 9, 2 or 3, so the
 * objects a caller supplies must match the casts of the case it selects, or invoke throws
 * ClassCastException. In most cases one stored int is OR'd with 1 before being handed on, and
 * every branch returns Unit.INSTANCE.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.quaralio.lane.domain.model.HomeBannerItem;
import com.quaralio.lane.domain.model.HomeChartsItem;
import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.LaneArtistItem;
import com.quaralio.lane.domain.model.NewReleaseNotificationResponse;
import com.quaralio.lane.presentation.compose.artist.ArtistAlbumsScreenKt;
import com.quaralio.lane.presentation.compose.home.HomeScreenKt;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreenKt;
import com.quaralio.lane.presentation.compose.notifications.NotificationFilter;
import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.compose.playlist.CollaboratorsListScreenKt;
import com.quaralio.lane.presentation.compose.playlist.CollaboratorsViewModel;
import com.quaralio.lane.presentation.compose.queue.QueueSheetContentKt;
import com.quaralio.lane.presentation.compose.queue.QueueViewModel;
import com.quaralio.lane.presentation.compose.search.SearchScreenKt;
import com.quaralio.lane.presentation.compose.settings.AudioQualityScreenKt;
import com.quaralio.lane.presentation.compose.settings.AudioQualityViewModel;
import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionScreenKt;
import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionViewModel;
import com.quaralio.lane.presentation.compose.sheets.TrackEffectsSheetContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Several recomposition lambdas merged into one class; caseIndex selects which one runs.
public final class g implements Function2 {
    /**
     * Chooses the branch of invoke: 0 through 28 each have their own case, and any other value,
     * negative ones included, runs the default equalizer branch. It is fixed at construction, so
     * one instance always renders the same composable.
     */
    public final int caseIndex;
    /**
     * First object slot, cast per case, for example ContextMenuColors in case 0 but a
     * LazyLayoutItemProvider in case 2. In case 3 it is passed on uncast as a plain Object.
     */
    public final Object first;
    /**
     * Second object slot, most often the Modifier. Cases 14, 18, 23, 24, 25, 26, 27 and 28 put a
     * callback here instead, case 3 a LazyLayoutPinnedItemList, case 15 a LifecycleOwner, and case
     * 2 passes it on uncast.
     */
    public final Object second;
    /**
     * Third object slot, usually the content lambda, colors, graph or view model for the case; in
     * case 2 it is passed on uncast.
     */
    public final Object third;
    /**
     * In most cases this is the flag word that invoke ORs with 1 before the call. In cases 2, 3
     * and 9 it is a plain argument placed among the others instead. Cases 5, 6, 12, 14, 17, 18,
     * 21, 22, 25 and 26 pass it unchanged.
     */
    public final int firstInt;
    /**
     * Always passed as the final argument of the call. Only cases 3 and 9 OR it with 1 first,
     * because in those cases firstInt holds an ordinary argument.
     */
    public final int secondInt;

    /**
     * Builds a case-9 instance. firstInt is the value handed to DisplayModeToggleButton_iUJLfQg
     * between the modifier and the callback, and secondInt is the flag word that invoke ORs with
     * 1.
     */
    public g(Modifier second, int firstInt, Function1 first, DatePickerColors third, int secondInt) {
        caseIndex = 9;
        this.second = second;
        this.firstInt = firstInt;
        this.first = first;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Receives the Composer and an Integer. The Integer is only cast and dereferenced, so a
     * non-Integer throws ClassCastException and null throws NullPointerException, but its value is
     * never forwarded; the stored ints are used instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values with no matching label fall to default, so any caseIndex outside 0–28 renders the
        // equalizer branch.
        switch (this.caseIndex) {
            case 0: {
                ContextMenuColors colors = (ContextMenuColors) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 content = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // firstInt | 1 sets the lowest bit: for example 6 becomes 7, while 7 stays 7. The
                // result of RecomposeScopeImplKt.a is passed as the flags argument, and secondInt
                // goes last.
                ContextMenuUiKt.ContextMenuColumn(colors, modifier, content, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.second;
                ContextMenuColors colors = (ContextMenuColors) this.first;
                Function1 builder = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same shape as case 0, but the modifier comes first and a Function1 builder takes
                // the place of the Function3 content lambda.
                ContextMenuUiKt.ContextMenuColumnBuilder(modifier, colors, builder, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 2: {
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // No int is altered here. firstInt goes in as the third argument and secondInt as
                // the last, and the second and third slots are handed on as plain Objects.
                LazyLayoutItemContentFactoryKt.a(itemProvider, this.second, firstInt, this.third, composer, secondInt);
                return Unit.INSTANCE;
            }
            case 3: {
                LazyLayoutPinnedItemList pinnedItemList = (LazyLayoutPinnedItemList) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here secondInt is the flag word. With secondInt 0 the call gets
                // RecomposeScopeImplKt.a(1), while firstInt travels as the second argument beside
                // the uncast first slot.
                int changed = RecomposeScopeImplKt.a(secondInt | 1);
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.first, firstInt, pinnedItemList, content,
                        composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) this.second;
                Function1 callback = (Function1) this.first;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(modifier,
                        callback, content, composer, RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 5: {
                List items = (List) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both stored ints go through unchanged, with no bit set.
                ListItemKt.a(items, modifier, content, composer, firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 6: {
                SnackbarData data = (SnackbarData) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 content = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The material SnackbarHostKt.b receives both ints exactly as stored; case 12 does
                // the same for the material3 variant.
                SnackbarHostKt.b(data, modifier, content, composer, firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 7: {
                SnackbarHostState hostState = (SnackbarHostState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 snackbar = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Takes the material SnackbarHostState; case 11 is the material3 counterpart with
                // the same slot layout.
                SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 onDismiss = (Function0) this.first;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ExposedDropdownMenuPopup_androidKt.ExposedDropdownMenuPopup(onDismiss, positionProvider, content,
                        composer, RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = (Modifier) this.second;
                Function1 onDisplayModeChange = (Function1) this.first;
                DatePickerColors colors = (DatePickerColors) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in case 3, secondInt is the value OR'd with 1. firstInt, set by the case-9
                // constructor, is passed as the second argument of
                // DisplayModeToggleButton_iUJLfQg.
                int changed = RecomposeScopeImplKt.a(secondInt | 1);
                DatePickerKt.DisplayModeToggleButton_iUJLfQg(modifier, firstInt, onDisplayModeChange, colors,
                        composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Function2 drawerContent = (Function2) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both the drawer content and the main content come from Function2 slots, first
                // and third.
                NavigationDrawerKt.PermanentNavigationDrawer(drawerContent, modifier, content, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 11: {
                // Written fully qualified because the material SnackbarHostState is already
                // imported for case 7.
                androidx.compose.material3.SnackbarHostState hostState =
                        (androidx.compose.material3.SnackbarHostState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 snackbar = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.material3.SnackbarData data = (androidx.compose.material3.SnackbarData) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 content = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Ints pass through unchanged, like case 6.
                androidx.compose.material3.SnackbarHostKt.a(data, modifier, content, composer, firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 13: {
                TimePickerState state = (TimePickerState) this.first;
                Modifier modifier = (Modifier) this.second;
                TimePickerColors colors = (TimePickerColors) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TimePickerKt.TimeInput(state, modifier, colors, composer, RecomposeScopeImplKt.a(firstInt | 1),
                        secondInt);
                return Unit.INSTANCE;
            }
            case 14: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                Function1 onStateChange = (Function1) this.second;
                Function0 onDispose = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Ints pass through unchanged, and the Composer is the fourth argument.
                AccessibilityServiceStateProvider_androidKt.a(lifecycleOwner, onStateChange, onDispose, composer,
                        firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 15: {
                Lifecycle.Event event = (Lifecycle.Event) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                Function0 onEvent = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The event to react to comes from the first slot and the owner from the second.
                LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, onEvent, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 16: {
                NavHostController navController = (NavHostController) this.first;
                NavGraph graph = (NavGraph) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The graph is read from third but passed second, and the modifier from second is
                // passed third. Swapping the slots at construction would fail the casts above.
                NavHostKt.NavHost(navController, graph, modifier, composer, RecomposeScopeImplKt.a(firstInt | 1),
                        secondInt);
                return Unit.INSTANCE;
            }
            case 17: {
                LaneAlbumItem album = (LaneAlbumItem) this.first;
                Function1 onClick = (Function1) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The call order differs from the slot order: third, the click callback, comes
                // before second, the modifier. Both ints pass through unchanged.
                ArtistAlbumsScreenKt.ArtistAlbumItem(album, onClick, modifier, composer, firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 18: {
                String title = (String) this.first;
                Function0 onAction = (Function0) this.second;
                Function0 onSecondaryAction = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The only case where firstInt sits before the Composer rather than after it;
                // neither int is changed.
                HomeScreenKt.HomeSectionHeader(title, onAction, onSecondaryAction, firstInt, composer, secondInt);
                return Unit.INSTANCE;
            }
            case 19: {
                HomeChartsItem chartsItem = (HomeChartsItem) this.first;
                Function2 onItemClick = (Function2) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Like case 17, the callback from third comes before the modifier from second, but
                // here firstInt gets its low bit set.
                HomeScreenKt.HomeChartsItemView(chartsItem, onItemClick, modifier, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 20: {
                HomeBannerItem banner = (HomeBannerItem) this.first;
                Function0 onClick = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same layout as case 19, with a Function0 click callback instead of a Function2.
                HomeScreenKt.HomeBannerView(banner, onClick, modifier, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 21: {
                NotificationFilter filter = (NotificationFilter) this.first;
                Function1 onFilterChange = (Function1) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Ints are unchanged, and the callback from third again comes before the modifier.
                NotificationCenterScreenKt.NotificationFilterRow(filter, onFilterChange, modifier, composer,
                        firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 22: {
                NewReleaseNotificationResponse notification = (NewReleaseNotificationResponse) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the modifier comes before the click callback, matching the slot order; ints
                // are unchanged.
                NotificationCenterScreenKt.NewReleaseNotificationItem(notification, modifier, onClick, composer,
                        firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 23: {
                Function0 onBack = (Function0) this.first;
                Function1 onNavigate = (Function1) this.second;
                CollaboratorsViewModel viewModel = (CollaboratorsViewModel) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 23, 27 and 28 share one layout: two callbacks in first and second, the
                // view model in third, and firstInt OR'd with 1.
                CollaboratorsListScreenKt.CollaboratorsListScreen(onBack, onNavigate, viewModel, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 24: {
                QueueViewModel viewModel = (QueueViewModel) this.first;
                Function1 onRemove = (Function1) this.second;
                Function1 onPlay = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The view model sits in first here, with the two callbacks after it.
                QueueSheetContentKt.QueueSheetContent(viewModel, onRemove, onPlay, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 25: {
                LaneAlbumItem album = (LaneAlbumItem) this.first;
                Function0 onClick = (Function0) this.second;
                Function0 onMoreClick = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 25 and 26 differ only in the item type and the target function; both ints
                // pass through unchanged.
                SearchScreenKt.AlbumSearchResultItem(album, onClick, onMoreClick, composer, firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 26: {
                LaneArtistItem artist = (LaneArtistItem) this.first;
                Function0 onClick = (Function0) this.second;
                Function0 onMoreClick = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchScreenKt.ArtistSearchResultItem(artist, onClick, onMoreClick, composer, firstInt, secondInt);
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 onBack = (Function0) this.first;
                Function0 onDone = (Function0) this.second;
                AudioQualityViewModel viewModel = (AudioQualityViewModel) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AudioQualityScreenKt.AudioQualityScreen(onBack, onDone, viewModel, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 onBack = (Function0) this.first;
                Function0 onUpgrade = (Function0) this.second;
                ManageSubscriptionViewModel viewModel = (ManageSubscriptionViewModel) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ManageSubscriptionScreenKt.ManageSubscriptionScreen(onBack, onUpgrade, viewModel, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.second;
                List bands = (List) this.first;
                PlayerViewModel viewModel = (PlayerViewModel) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Handles case 29 and every other unmatched value. The band list comes from first
                // but is passed after the modifier taken from second.
                TrackEffectsSheetContentKt.InteractiveEqualizer(modifier, bands, viewModel, composer,
                        RecomposeScopeImplKt.a(firstInt | 1), secondInt);
                return Unit.INSTANCE;
            }
        }
    }

    public g(LazyLayoutItemProvider first, Object second, int firstInt, Object third, int secondInt) {
        caseIndex = 2;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.third = third;
        this.secondInt = secondInt;
    }

    public g(int firstInt, int secondInt, int caseIndex, Object first, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public g(Modifier modifier, Object first, Object third, int firstInt, int secondInt, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = modifier;
        this.first = first;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public g(Object first, int firstInt, LazyLayoutPinnedItemList second, Function2 third, int secondInt) {
        caseIndex = 3;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    public g(Object first, Object third, Modifier modifier, int firstInt, int secondInt, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.second = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
