/*
 * Bundles four unrelated sheet callbacks behind one Function1 class whose three Object fields are
 * read differently per selector. Selector 0 fills a LazyColumn with the editable track list, 1
 * shares the current share item through the system chooser, 2 hides the sheet and opens playlist
 * details, and any other value hides the sheet and opens a user profile. Only case 0 uses the
 * invoke argument; the others work purely from the captured objects. The constructor's argument
 * order must therefore match the casts in the chosen case.
 */
package com.quaralio.lane.presentation.compose.sheets;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.navigation.NavController;

import com.quaralio.lane.domain.model.LaneShareItem;
import com.quaralio.lane.domain.model.User;
import com.quaralio.lane.presentation.compose.share.ShareState;
import com.quaralio.lane.presentation.navigation.PlaylistDetails;
import com.quaralio.lane.presentation.navigation.UserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sh.calvin.reorderable.ReorderableLazyListState;

public final class SheetResultHandler implements Function1 {
    public final int selector;
    /**
     * Meaning depends on the selector: a MutableState of the track list for 0, a Context for 1,
     * and a SheetViewModel for 2 and above. secondArg and thirdArg likewise change type per case.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public SheetResultHandler(Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.firstArg;
        switch (this.selector) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                LazyColumn.getClass();
                // The list is read once here, so the item count and the helpers built below all
                // refer to this snapshot. The content object also receives the MutableState
                // itself, not only the snapshot.
                List list = (List) ((MutableState) obj2).getValue();
                SingletonComposableLambda itemContent = new SingletonComposableLambda(1);
                EditPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$3 editPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$3 = new EditPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$3(list, (ReorderableLazyListState) this.secondArg, (HapticFeedback) this.thirdArg, (MutableState) obj2);
                // With an empty list, size is 0 and items registers no rows.
                int size = list.size();
                EditPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$1 editPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$1 = new EditPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$1(itemContent, list);
                EditPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$2 editPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$2 = new EditPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$2(list);
                ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(2039820996, editPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$3, true);
                // items receives the count, two helper objects built from the list, and the row
                // content wrapped in a ComposableLambdaImpl, which declares the rows inside the
                // LazyColumn scope.
                LazyColumn.items(size, editPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$1, editPlaylistTracksSheetContentKt$EditPlaylistTracksSheetContent$lambda$4$1$0$$inlined$itemsIndexed$default$2, composableLambdaImpl);
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) obj2;
                String chooserTitle = (String) this.secondArg;
                State uiState = (State) this.thirdArg;
                ShareState shareState = (ShareState) uiState.getValue();
                // A state other than Success, a Success with no share item, or an item with a null
                // id all leave shareItemId null, and the tap then does nothing.
                ShareState.Success success = shareState instanceof ShareState.Success ? (ShareState.Success) shareState : null;
                LaneShareItem shareItem;
                String shareItemId = (success == null || (shareItem = success.shareItem) == null) ? null : shareItem.getId();
                if (shareItemId != null) {
                    // The id is appended to a fixed prefix to form the text that is sent. An empty
                    // id still yields the bare prefix.
                    String link = "https://share.example/".concat(shareItemId);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", link);
                    intent.setType("text/plain");
                    // ACTION_SEND with type text/plain and EXTRA_TEXT, wrapped in createChooser
                    // with the captured title, lets the user pick the target app.
                    context.startActivity(Intent.createChooser(intent, chooserTitle));
                }
                return Unit.INSTANCE;
            case 2:
                SheetViewModel viewModel = (SheetViewModel) obj2;
                NavController navController = (NavController) this.secondArg;
                String str = (String) this.thirdArg;
                // The sheet is hidden before NavController.b is called with a destination built
                // from the captured playlist id.
                viewModel.hide();
                NavController.b(navController, new PlaylistDetails(str, null, 2, null));
                return Unit.INSTANCE;
            default:
                SheetViewModel viewModel2 = (SheetViewModel) obj2;
                NavController navController2 = (NavController) this.secondArg;
                User user3 = (User) this.thirdArg;
                // The sheet is hidden first, so a null user3 would throw NullPointerException at
                // getLaneId after hide has already run.
                viewModel2.hide();
                NavController.b(navController2, new UserProfile(user3.getLaneId()));
                return Unit.INSTANCE;
        }
    }
}
