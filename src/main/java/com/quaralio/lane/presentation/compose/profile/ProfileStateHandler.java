/*
 * A Function1 with four behaviours chosen by kind. Kind 0 handles a username text field change and
 * sets the validation state; kinds 1 and 2 build items for a badge grid and a playlist column; the
 * remaining kind is a sheet action. The receiver and argument fields take a different type per
 * kind and are cast in invoke. For kinds 1 and 2, the value passed to invoke is the lazy scope
 * being filled.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;

import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.playlist.PlaylistSelectorFunction;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfileStateHandler implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ProfileStateHandler(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                EditProfileViewModel viewModel = (EditProfileViewModel) receiver;
                TextFieldValue nameValue = (TextFieldValue) value;
                ((MutableState) argument).setValue(nameValue);
                String name = nameValue.getText();
                MutableStateFlow usernameState = viewModel.mutableUsernameCheck;
                Job job = viewModel.pendingJob;
                // Any earlier pending job is cancelled before the new value is judged, so an older
                // job cannot outlive a later edit; pendingJob keeps its old reference when the new
                // value ends as Idle or Error.
                if (job != null) {
                    ((JobSupport) job).cancel(null);
                }
                String username = StringsKt.C(name, "@");
                // A value equal to originalUsername sets Idle without the length check, even if it
                // is shorter than 3.
                if (username.equals(viewModel.originalUsername)) {
                    usernameState.setValue(UsernameCheckState.Idle.INSTANCE);
                } else {
                    // The quantity and the format argument are both 3, the same minimum the length
                    // test uses. Example: a 2-character result gets Error with this text, while a
                    // 3-character result starts a job.
                    String errorMessage = viewModel.context.getResources().getQuantityString(com.quaralio.lane.R.plurals.validation_error_min_length, 3, 3);
                    if (username.length() < 3) {
                        usernameState.setValue(new UsernameCheckState.Error(errorMessage));
                    } else {
                        // The job returned by BuildersKt.c is stored in pendingJob so the next
                        // call can cancel it.
                        viewModel.pendingJob = BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, new EditProfileViewModel$onUsernameChanged$1(viewModel, username, null), 3);
                    }
                }
                return unit;
            case 1:
                LazyGridScope LazyVerticalGrid = (LazyGridScope) value;
                List list = (List) receiver;
                MutableState mutableState = (MutableState) argument;
                // The item count is list.size(), and the item lambda receives both list and
                // mutableState.
                LazyVerticalGrid.d(list.size(), new BadgeSelectionDialogKt$BadgeSelectionDialog$lambda$5$0$0$0$$inlined$items$default$2(new PlaylistSelectorFunction(7), list), new BadgeSelectionDialogKt$BadgeSelectionDialog$lambda$5$0$0$0$$inlined$items$default$4(list), new ComposableLambdaImpl(-1117249557, new BadgeSelectionDialogKt$BadgeSelectionDialog$lambda$5$0$0$0$$inlined$items$default$5(list, mutableState), true));
                return unit;
            case 2:
                LazyListScope LazyColumn = (LazyListScope) value;
                List allPlaylists = (List) receiver;
                Function1 onPlaylistClick = (Function1) argument;
                // Items are built from the CollectionsKt.d0 result, but the overflow test below
                // counts allPlaylists. Example: 7 playlists add the overflow item, while 5 do not.
                List shownPlaylists = CollectionsKt.d0(allPlaylists, 5);
                LazyColumn.a(shownPlaylists.size(), new UserProfileScreenKt$PublicPlaylistsSection$lambda$0$1$0$$inlined$items$default$2(new PlaylistSelectorFunction(8), shownPlaylists), new UserProfileScreenKt$PublicPlaylistsSection$lambda$0$1$0$$inlined$items$default$3(shownPlaylists), new ComposableLambdaImpl(802480018, new UserProfileScreenKt$PublicPlaylistsSection$lambda$0$1$0$$inlined$items$default$4(shownPlaylists, onPlaylistClick), true));
                if (allPlaylists.size() > 5) {
                    LazyListScope.f(LazyColumn, null, ComposableSingletons$UserProfileScreenKt.overflowItemContent, 3);
                }
                return unit;
            default:
                ((SheetViewModel) receiver).showPremiumUserDetails((UserInfo) argument);
                return unit;
        }
    }
}
