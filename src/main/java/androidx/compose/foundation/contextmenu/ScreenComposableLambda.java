/*
 * Stores the arguments of one of seven composable calls in five untyped slots and replays that
 * call each time it is invoked with a Composer and an Int. kind picks the branch: a context menu
 * popup, a navigation host, or one of several app screens and sheets, and any value other than 0
 * to 5 runs the import-tracks screen. Kinds 0, 1, 3, 4 and 5 read the slots in the order first,
 * fourth, second, fifth, third, while kind 2 and the default read first to fifth straight. Each
 * constructor stores its arguments so that its parameter order matches the argument order of the
 * call it is paired with.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.quaralio.lane.app.events.EventSource;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.domain.model.User;
import com.quaralio.lane.presentation.compose.main.MainViewModel;
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel;
import com.quaralio.lane.presentation.compose.playlist.SelectPlaylistScreenKt;
import com.quaralio.lane.presentation.compose.playlist.SelectPlaylistViewModel;
import com.quaralio.lane.presentation.compose.profile.EditProfileScreenKt;
import com.quaralio.lane.presentation.compose.profile.EditProfileViewModel;
import com.quaralio.lane.presentation.compose.rip.RipScreenKt;
import com.quaralio.lane.presentation.compose.rip.RipUiState;
import com.quaralio.lane.presentation.compose.sheets.GlobalActionBottomSheetKt;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportTracksScreenKt;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback; `kind` selects which screen composable is re-invoked with the captured arguments.
public final class ScreenComposableLambda implements Function2 {
    /**
     * Values 0 to 5 select explicit branches, and any other value runs the import-tracks branch.
     */
    public final int kind;
    /**
     * first is the leading call argument in every branch, so its type depends on kind: a position
     * provider, a nav controller, a user, a UI state or a view model.
     */
    public final Object first;
    /**
     * The slots second to fifth move to different argument positions depending on kind. A value of
     * the wrong type is caught only by the cast when invoke runs.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Forwarded to the replayed call; invoke sets bit 0 of changed before updateChangedFlags, so 6
     * is passed as updateChangedFlags(7), while changedFlags goes through as is.
     */
    public final int changed;
    public final int changedFlags;

    /**
     * Fixes kind 4. Storing function0 in fourth and function02 in second makes
     * showConfirmationScreen receive function0 as its second argument and function02 as its third,
     * so the call follows this constructor's parameter order.
     */
    public ScreenComposableLambda(RipUiState ripUiState, Function0 function0, Function0 function02, Function1 function1, MainViewModel mainViewModel, int i, int i2) {
        this.kind = 4;
        this.first = ripUiState;
        this.fourth = function0;
        this.second = function02;
        this.third = function1;
        this.fifth = mainViewModel;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Fills first to fifth in argument order. This matches the
     * kind 2 and default branches, which read the fields in that same order. The two int
     * parameters before the last become the flag words, and the last becomes the kind.
     */
    public ScreenComposableLambda(ViewModel viewModel, Object second, Function1 third, Function0 fourth, Function0 fifth, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Scatters the arguments so that obj2 goes to fourth, obj3 to second, obj4 to fifth and obj5
     * to third. Kinds 0, 1, 3, 4 and 5 read the slots back in that same order, so each argument
     * lands at its own position. For kind 1, NavHost receives obj as the controller, obj2 as the
     * start destination, obj3 as the modifier, obj4 as the route and obj5 as the builder.
     */
    public ScreenComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.fifth = obj4;
        this.third = obj5;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Casts the first argument to Composer and runs the branch for kind. Only changed and
     * changedFlags feed the flags, and the result is Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The permuted read order here, first, fourth, second, fifth, third, repeats in
                // kinds 1, 3, 4 and 5 and mirrors the scattering constructor.
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                Function0<Unit> function0 = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.second;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.fifth;
                Function1<ContextMenuScope, Unit> function1 = (Function1<ContextMenuScope, Unit>) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ContextMenuUiKt.ContextMenuPopup(popupPositionProvider, function0, modifier, contextMenuColors, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 1:
                NavHostController navController = (NavHostController) this.first;
                // startDestination and route are both Strings, so swapping fourth and fifth would
                // still pass the casts, and their roles rest only on the constructor call.
                String startDestination = (String) this.fourth;
                Modifier modifier1 = (Modifier) this.second;
                String route = (String) this.fifth;
                Function1 builder = (Function1) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavHostKt.NavHost(navController, startDestination, modifier1, route, builder, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 2:
                SelectPlaylistViewModel selectPlaylistViewModel = (SelectPlaylistViewModel) this.first;
                PaddingValues paddingValues = (PaddingValues) this.second;
                Function1<String, Unit> onSelect = (Function1<String, Unit>) this.third;
                Function0<Unit> onCreate = (Function0<Unit>) this.fourth;
                Function0<Unit> onBack = (Function0<Unit>) this.fifth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SelectPlaylistScreenKt.SelectPlaylistScreen(selectPlaylistViewModel, paddingValues, onSelect, onCreate, onBack, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 3:
                User user = (User) this.first;
                Function0<Unit> onEditBack = (Function0<Unit>) this.fourth;
                Function0<Unit> onSaved = (Function0<Unit>) this.second;
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.fifth;
                ImageUploadViewModel uploadViewModel = (ImageUploadViewModel) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditProfileScreenKt.EditProfileScreen(user, onEditBack, onSaved, editProfileViewModel, uploadViewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 4:
                RipUiState ripUiState = (RipUiState) this.first;
                Function0<Unit> function06 = (Function0<Unit>) this.fourth;
                Function0<Unit> function07 = (Function0<Unit>) this.second;
                Function1<Boolean, Unit> function13 = (Function1<Boolean, Unit>) this.third;
                MainViewModel mainViewModel = (MainViewModel) this.fifth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                RipScreenKt.showConfirmationScreen(ripUiState, function06, function07, function13, mainViewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 5:
                PlaylistEditViewModel playlistEditViewModel = (PlaylistEditViewModel) this.first;
                SheetViewModel sheetViewModel = (SheetViewModel) this.fourth;
                SheetState sheetState = (SheetState) this.second;
                TrackData trackData = (TrackData) this.fifth;
                EventSource eventSource = (EventSource) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // handleFormSuccess gets the composer and flag pair just as the screens do, so it
                // is replayed with these five captured inputs.
                GlobalActionBottomSheetKt.handleFormSuccess(playlistEditViewModel, sheetViewModel, sheetState, trackData, eventSource, composer6, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            default:
                // Also reached for any kind outside 0 to 5. Like kind 2, this branch reads first
                // to fifth in order, which fits the positional constructor with a ViewModel first.
                ImportViewModel importViewModel = (ImportViewModel) this.first;
                User importUser = (User) this.second;
                Function1<String, Unit> onPlatformSelected = (Function1<String, Unit>) this.third;
                Function0<Unit> onFinish = (Function0<Unit>) this.fourth;
                Function0<Unit> onImportBack = (Function0<Unit>) this.fifth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImportTracksScreenKt.ImportTracksScreen(importViewModel, importUser, onPlatformSelected, onFinish, onImportBack, composer7, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
