/*
 * Performs one of four sheet actions, chosen by which constructor built the object. Every mode
 * ends the same way: it passes the scope and a block holding the sheet state to BuildersKt.c, then
 * attaches a completion handler holding the sheet view model to the returned Job. Before that
 * call, mode 1 toggles an album subscription and mode 3 sets the player's status track. Modes 0
 * and 2 only hand data on to their handlers. invokeOnCompletion runs its handler however the Job
 * ends, including by cancellation.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.material3.SheetState;
import androidx.navigation.NavController;

import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.User;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.album.AlbumViewModel;
import com.quaralio.lane.presentation.compose.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetActionInvoker implements Function0 {
    public final int mode;
    /**
     * What this holds depends on the mode: the SheetContent for 0 and 3, the AlbumViewModel for 1,
     * and the User for 2.
     */
    public final Object target;
    /**
     * What this holds depends on the mode: the NavController for 0 and 2, the LaneAlbumItem for 1,
     * and the PlayerViewModel for 3.
     */
    public final Object payload;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final SheetViewModel sheetViewModel;

    public SheetActionInvoker(AlbumViewModel albumViewModel, LaneAlbumItem laneAlbumItem, CoroutineScope scope, SheetState sheetState, SheetViewModel sheetViewModel) {
        this.mode = 1;
        this.target = albumViewModel;
        this.payload = laneAlbumItem;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
    }

    /**
     * The parameter order does not follow the field roles here. The controller goes into payload
     * and the user into target.
     */
    public SheetActionInvoker(CoroutineScope scope, SheetState sheetState, SheetViewModel sheetViewModel, NavController navController, User user) {
        this.mode = 2;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
        this.payload = navController;
        this.target = user;
    }

    public SheetActionInvoker(SheetContent sheetContent, CoroutineScope scope, SheetState sheetState, SheetViewModel sheetViewModel, NavController navController) {
        this.mode = 0;
        this.target = sheetContent;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
        this.payload = navController;
    }

    public SheetActionInvoker(PlayerViewModel playerViewModel, SheetContent sheetContent, CoroutineScope scope, SheetState sheetState, SheetViewModel sheetViewModel) {
        this.mode = 3;
        this.payload = playerViewModel;
        this.target = sheetContent;
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
    }

    @Override
    public final Object invoke() {
        Job c;
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                SheetContent sheetContent = (SheetContent) obj;
                // The content must be PlaylistActions. The owner's lane id is read now, before the
                // handler runs, and a missing user info or lane id becomes an empty string rather
                // than null.
                UserInfo userInfo = ((SheetContent.PlaylistActions) sheetContent).playlist.getUserInfo();
                String laneId = userInfo != null ? userInfo.getLaneId() : null;
                String str = laneId == null ? "" : laneId;

                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$49$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new SheetActionHandler(

                        this.sheetViewModel,
                        (NavController) this.payload,
                        (SheetContent) obj,
                        str
                ));
                break;

            // The subscription toggle is called before BuildersKt.c, so it runs regardless of how
            // that Job later ends.
            case 1:
                ((AlbumViewModel) this.target).toggleAlbumSubscription((LaneAlbumItem) this.payload);

                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$50$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new SheetErrorHandler(
                        this.sheetViewModel,
                        8
                ));
                break;

            case 2:
                NavController navController = (NavController) this.payload;
                User user = (User) this.target;


                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$54$2$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new SheetResultHandler(
                        this.sheetViewModel,
                        navController,
                        user,
                        3
                ));
                break;

            // The target must be TrackActions. Its track is handed to the player view model before
            // BuildersKt.c is called.
            default:
                ((PlayerViewModel) this.payload).setStatusTrack(((SheetContent.TrackActions) ((SheetContent) this.target)).track);

                c = BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$9$1$1(this.sheetState, null), 3);
                ((JobSupport) c).invokeOnCompletion(new SheetErrorHandler(
                        this.sheetViewModel,
                        12
                ));
                break;
        }
        return Unit.INSTANCE;
    }
}
