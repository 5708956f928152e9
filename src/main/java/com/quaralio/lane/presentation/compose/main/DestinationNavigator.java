/*
 * Turns a one-argument callback into a navigation step on a Jetpack Navigation controller, with
 * the int variant choosing one of eighteen branches. Variants 0 to 16 read the receiver as a
 * NavHostController and the argument as an id string or a Platform, build a route object from it
 * and navigate there; cases 13 to 15 pop the back stack first. Any other variant reads the
 * receiver as a BottomNavItem and the argument as a NavOptionsBuilder, and only fills in options.
 * Every call returns Unit.INSTANCE.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.quaralio.lane.presentation.compose.timport.Platform;
import com.quaralio.lane.presentation.compose.userlist.UserListType;
import com.quaralio.lane.presentation.navigation.AlbumDetails;
import com.quaralio.lane.presentation.navigation.ArtistProfile;
import com.quaralio.lane.presentation.navigation.ImportOptions;
import com.quaralio.lane.presentation.navigation.InviteUsers;
import com.quaralio.lane.presentation.navigation.PlaylistDetails;
import com.quaralio.lane.presentation.navigation.Screen;
import com.quaralio.lane.presentation.navigation.UserList;
import com.quaralio.lane.presentation.navigation.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DestinationNavigator implements Function1<Object, Unit> {
    // Selects which bundled lambda runs.
    public final int variant;
    /**
     * Its runtime type must match what the chosen variant casts it to: a NavHostController for
     * variants 0 to 16, a BottomNavItem for any other. A mismatch throws ClassCastException when
     * invoke runs, not at construction.
     */
    public final Object receiver;

    /**
     * Takes the receiver first and the variant second, and checks neither. For example, new
     * DestinationNavigator(controller, 7) later opens the FOLLOWERS user list for whatever id it
     * is given.
     */
    public DestinationNavigator(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Several variants do the same thing. Cases 0, 3 and 10 open AlbumDetails. Cases 1, 5, 12
        // and 16 open UserProfile. Cases 6 and 9 open PlaylistDetails with a null second argument.
        switch (variant) {
            case 0: {
                NavHostController navController = (NavHostController) this.receiver;
                String albumId = (String) obj;
                // getClass() dereferences the argument, so a null id throws NullPointerException
                // here, before navigate is reached. The same check comes before every navigation
                // below.
                albumId.getClass();
                navController.navigate(new AlbumDetails(albumId));
                break;
            }
            case 1: {
                NavHostController navController = (NavHostController) this.receiver;
                String userId = (String) obj;
                userId.getClass();
                navController.navigate(new UserProfile(userId));
                break;
            }
            case 2: {
                NavHostController navController = (NavHostController) this.receiver;
                Platform platform = (Platform) obj;
                platform.getClass();
                navController.navigate(new ImportOptions(platform));
                break;
            }
            case 3: {
                NavHostController navController = (NavHostController) this.receiver;
                String albumId = (String) obj;
                albumId.getClass();
                navController.navigate(new AlbumDetails(albumId));
                break;
            }
            case 4: {
                NavHostController navController = (NavHostController) this.receiver;
                String playlistId = (String) obj;
                playlistId.getClass();
                navController.navigate(new InviteUsers(playlistId));
                break;
            }
            case 5: {
                NavHostController navController = (NavHostController) this.receiver;
                String userId = (String) obj;
                userId.getClass();
                navController.navigate(new UserProfile(userId));
                break;
            }
            case 6: {
                NavHostController navController = (NavHostController) this.receiver;
                String playlistId = (String) obj;
                playlistId.getClass();
                // The second PlaylistDetails argument is null in every case that builds one here:
                // 6, 9 and 14.
                navController.navigate(new PlaylistDetails(playlistId, null));
                break;
            }
            case 7: {
                NavHostController navController = (NavHostController) this.receiver;
                String userId = (String) obj;
                userId.getClass();
                // Cases 7 and 8 use the same route type and differ only in the UserListType:
                // FOLLOWERS here and FOLLOWING in case 8.
                navController.navigate(new UserList(userId, UserListType.FOLLOWERS));
                break;
            }
            case 8: {
                NavHostController navController = (NavHostController) this.receiver;
                String userId = (String) obj;
                userId.getClass();
                navController.navigate(new UserList(userId, UserListType.FOLLOWING));
                break;
            }
            case 9: {
                NavHostController navController = (NavHostController) this.receiver;
                String playlistId = (String) obj;
                playlistId.getClass();
                navController.navigate(new PlaylistDetails(playlistId, null));
                break;
            }
            case 10: {
                NavHostController navController = (NavHostController) this.receiver;
                String albumId = (String) obj;
                albumId.getClass();
                navController.navigate(new AlbumDetails(albumId));
                break;
            }
            case 11: {
                NavHostController navController = (NavHostController) this.receiver;
                String artistId = (String) obj;
                artistId.getClass();
                // Navigation happens only when StringsKt.isBlank returns false. Otherwise the call
                // does nothing but still returns Unit.
                if (!StringsKt.isBlank(artistId)) {
                    navController.navigate(new ArtistProfile(artistId));
                    break;
                }
                break;
            }
            case 12: {
                NavHostController navController = (NavHostController) this.receiver;
                String userId = (String) obj;
                userId.getClass();
                navController.navigate(new UserProfile(userId));
                break;
            }
            case 13: {
                // The variable is typed as NavController, but the cast still requires a
                // NavHostController receiver, as in the other numbered cases.
                NavController navController = (NavHostController) this.receiver;
                String userId = (String) obj;
                userId.getClass();
                // popBackStack() runs before the id check, so it takes effect even when
                // StringsKt.isBlank then skips navigation.
                navController.popBackStack();
                if (!StringsKt.isBlank(userId)) {
                    navController.navigate(new UserProfile(userId));
                    break;
                }
                break;
            }
            case 14: {
                NavController navController = (NavHostController) this.receiver;
                String playlistId = (String) obj;
                playlistId.getClass();
                // Unlike cases 13 and 15, this case has no id check, so popBackStack() is always
                // followed by navigation.
                navController.popBackStack();
                navController.navigate(new PlaylistDetails(playlistId, null));
                break;
            }
            case 15: {
                NavController navController = (NavHostController) this.receiver;
                String artistId = (String) obj;
                artistId.getClass();
                navController.popBackStack();
                if (!StringsKt.isBlank(artistId)) {
                    navController.navigate(new ArtistProfile(artistId));
                    break;
                }
                break;
            }
            case 16: {
                NavHostController navController = (NavHostController) this.receiver;
                String userId = (String) obj;
                userId.getClass();
                navController.navigate(new UserProfile(userId));
                break;
            }
            // Reached for every variant outside 0 to 16, including negative values. This branch
            // does not navigate; it only fills in the NavOptionsBuilder passed to it.
            default: {
                BottomNavItem item = (BottomNavItem) this.receiver;
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                navOptions.getClass();
                Screen route = item.getRoute();
                // The route is null-checked the same way as the argument, so a BottomNavItem whose
                // getRoute returns null throws NullPointerException.
                route.getClass();
                // popUpTo with inclusive set to false keeps the entry for the item's route on the
                // stack and removes the entries above it. launchSingleTop avoids pushing a second
                // copy of a destination that is already on top.
                navOptions.popUpTo(route, popUpToBuilder -> {
                    popUpToBuilder.setInclusive(false);
                    return Unit.INSTANCE;
                });
                navOptions.setLaunchSingleTop(true);
                break;
            }
        }
        // Unit.INSTANCE is returned after every branch, including the blank-id cases that skip
        // navigation.
        return Unit.INSTANCE;
    }
}
