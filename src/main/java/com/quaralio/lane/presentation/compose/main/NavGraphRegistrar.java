/*
 * Builds the content for each of 27 route classes and passes each one, together with the builder
 * given to invoke, to NavGraphBuilderKt.a. The constructor only stores shared dependencies. invoke
 * hands each content object just the subset its screen uses, so every block made in one call
 * shares the same view models, controller and callbacks. Each registration follows one pattern:
 * make a router object or lambda, wrap it in a ComposableLambdaImpl with its own integer key, get
 * a map from MapsKt.b(), then pass the builder, Reflection.a of the route class, the map and the
 * block on. A new route means repeating these four steps.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;
import com.quaralio.lane.presentation.navigation.AlbumDetails;
import com.quaralio.lane.presentation.navigation.ArtistAlbums;
import com.quaralio.lane.presentation.navigation.ArtistProfile;
import com.quaralio.lane.presentation.navigation.ArtistTracks;
import com.quaralio.lane.presentation.navigation.CollaboratorsList;
import com.quaralio.lane.presentation.navigation.EditProfile;
import com.quaralio.lane.presentation.navigation.Home;
import com.quaralio.lane.presentation.navigation.ImportFromPlatforms;
import com.quaralio.lane.presentation.navigation.ImportOptions;
import com.quaralio.lane.presentation.navigation.ImportPreview;
import com.quaralio.lane.presentation.navigation.InviteUsers;
import com.quaralio.lane.presentation.navigation.Library;
import com.quaralio.lane.presentation.navigation.NotificationCenter;
import com.quaralio.lane.presentation.navigation.PlatformInput;
import com.quaralio.lane.presentation.navigation.PlaylistDetails;
import com.quaralio.lane.presentation.navigation.Premium;
import com.quaralio.lane.presentation.navigation.PremiumManagement;
import com.quaralio.lane.presentation.navigation.PremiumSuccess;
import com.quaralio.lane.presentation.navigation.PrivacySettings;
import com.quaralio.lane.presentation.navigation.QualitySettings;
import com.quaralio.lane.presentation.navigation.Rip;
import com.quaralio.lane.presentation.navigation.Search;
import com.quaralio.lane.presentation.navigation.SelectPlaylist;
import com.quaralio.lane.presentation.navigation.Settings;
import com.quaralio.lane.presentation.navigation.TelegramImport;
import com.quaralio.lane.presentation.navigation.UserList;
import com.quaralio.lane.presentation.navigation.UserProfile;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class NavGraphRegistrar implements Function1 {
    /**
     * Given to nine blocks: Home, Search, Library, ImportFromPlatforms, SelectPlaylist,
     * EditProfile, Premium, PremiumSuccess and NotificationCenter.
     */
    public final MainViewModel mainViewModel;
    /**
     * Passed to 13 of the 27 blocks; none of the MainNavRouter, MainNavDispatcher or
     * ImportScreenRouter blocks receive it.
     */
    public final PaddingValues paddingValues;
    /**
     * Used only by the Home, Search and Library blocks.
     */
    public final Function0 onMenuClick;
    /**
     * The one value handed to all 27 blocks.
     */
    public final NavHostController navController;
    /**
     * This callback and the next two reach only the Home lambda.
     */
    public final Function1 onAlbumOpen;
    public final Function1 onArtistOpen;
    public final Function1 onPlatformSelect;
    /**
     * Not given to Home, or to any MainNavRouter, MainNavDispatcher or ImportScreenRouter block.
     */
    public final SheetViewModel sheetViewModel;
    /**
     * Passed to the PlaylistDetails, AlbumDetails, ArtistProfile, Rip, UserProfile and UserList
     * blocks.
     */
    public final Function0 onNavigateBack;
    /**
     * Reaches only the two PlayerSheetRouter blocks.
     */
    public final PlayerViewModel playerViewModel;
    /**
     * ImportPreview, PlatformInput, SelectPlaylist and TelegramImport all receive this same
     * instance.
     */
    public final ImportViewModel importViewModel;
    /**
     * Read only by the SelectPlaylist lambda.
     */
    public final State playerState;

    public NavGraphRegistrar(MainViewModel mainViewModel, PaddingValues paddingValues, Function0 onMenuClick, NavHostController navController, Function1 onAlbumOpen, Function1 onArtistOpen, Function1 onPlatformSelect, SheetViewModel sheetViewModel, Function0 onNavigateBack, PlayerViewModel playerViewModel, ImportViewModel importViewModel, State playerState) {
        this.mainViewModel = mainViewModel;
        this.paddingValues = paddingValues;
        this.onMenuClick = onMenuClick;
        this.navController = navController;
        this.onAlbumOpen = onAlbumOpen;
        this.onArtistOpen = onArtistOpen;
        this.onPlatformSelect = onPlatformSelect;
        this.sheetViewModel = sheetViewModel;
        this.onNavigateBack = onNavigateBack;
        this.playerViewModel = playerViewModel;
        this.importViewModel = importViewModel;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder builder = (NavGraphBuilder) obj;
        // Throws NullPointerException for a null builder before anything is built or passed on.
        builder.getClass();
        // Forwards the block's four arguments, cast to scope, back stack entry, composer and
        // changed mask, plus seven captured values to MainScreenKt.showHome; the lambda is created
        // anew on every invoke.
        Function4 homeContent = (scope, entry, composer, changed) -> MainScreenKt.showHome(mainViewModel, paddingValues, onMenuClick, navController, onAlbumOpen, onArtistOpen, onPlatformSelect, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
        // The integer is this block's fixed key; all 27 keys in this method differ, and a new
        // block needs one of its own.
        ComposableLambdaImpl homeBlock = new ComposableLambdaImpl(-1103564233, homeContent, true);
        // Each registration calls MapsKt.b() again, so no map object is shared between routes.
        Map homeArgs = MapsKt.b();
        // Only this statement ties the block to Home, and nothing checks that a block and its
        // route class belong together.
        NavGraphBuilderKt.a(builder, Reflection.a(Home.class), homeArgs, homeBlock);
        // Search and Library build MainScreenLayout from the same five values; only the trailing
        // int, 1 here and 0 for Library, tells them apart.
        MainScreenLayout searchRouter = new MainScreenLayout(mainViewModel, sheetViewModel, paddingValues, navController, onMenuClick, 1);
        ComposableLambdaImpl searchBlock = new ComposableLambdaImpl(225077792, searchRouter, true);
        Map searchArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(Search.class), searchArgs, searchBlock);
        MainScreenLayout libraryRouter = new MainScreenLayout(mainViewModel, sheetViewModel, paddingValues, navController, onMenuClick, 0);
        ComposableLambdaImpl libraryBlock = new ComposableLambdaImpl(-1065574017, libraryRouter, true);
        Map libraryArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(Library.class), libraryArgs, libraryBlock);
        // The PlaylistDetails and AlbumDetails routers take the same five values in different
        // orders, and each order must fit a declared PlayerSheetRouter parameter list, so
        // rearranging the arguments is not free.
        PlayerSheetRouter playlistDetailsRouter = new PlayerSheetRouter(paddingValues, onNavigateBack, navController, playerViewModel, sheetViewModel);
        ComposableLambdaImpl playlistDetailsBlock = new ComposableLambdaImpl(1938741470, playlistDetailsRouter, true);
        Map playlistDetailsArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(PlaylistDetails.class), playlistDetailsArgs, playlistDetailsBlock);
        // The same values as the PlaylistDetails router, reordered: back callback first and
        // padding last.
        PlayerSheetRouter albumDetailsRouter = new PlayerSheetRouter(onNavigateBack, sheetViewModel, navController, playerViewModel, paddingValues);
        ComposableLambdaImpl albumDetailsBlock = new ComposableLambdaImpl(648089661, albumDetailsRouter, true);
        Map albumDetailsArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(AlbumDetails.class), albumDetailsArgs, albumDetailsBlock);
        // ArtistProfile and UserProfile use SheetScreenRouter with identical arguments apart from
        // the final int, 0 here and 1 there.
        SheetScreenRouter artistProfileRouter = new SheetScreenRouter(paddingValues, navController, sheetViewModel, onNavigateBack, 0);
        ComposableLambdaImpl artistProfileBlock = new ComposableLambdaImpl(-642562148, artistProfileRouter, true);
        Map artistProfileArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(ArtistProfile.class), artistProfileArgs, artistProfileBlock);
        // ArtistAlbums gets padding and controller, while the ImportOptions SheetNavRouter gets
        // the controller and the sheet model instead.
        SheetNavRouter artistAlbumsRouter = new SheetNavRouter(paddingValues, navController);
        ComposableLambdaImpl artistAlbumsBlock = new ComposableLambdaImpl(-1933213957, artistAlbumsRouter, true);
        Map artistAlbumsArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(ArtistAlbums.class), artistAlbumsArgs, artistAlbumsBlock);
        // Rip and UserList both use MainScreenContent with padding, back callback and controller;
        // Rip passes the callback second and UserList passes the controller second.
        MainScreenContent ripRouter = new MainScreenContent(paddingValues, onNavigateBack, navController);
        ComposableLambdaImpl ripBlock = new ComposableLambdaImpl(1071101530, ripRouter, true);
        Map ripArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(Rip.class), ripArgs, ripBlock);
        SheetScreenRouter userProfileRouter = new SheetScreenRouter(paddingValues, navController, sheetViewModel, onNavigateBack, 1);
        ComposableLambdaImpl userProfileBlock = new ComposableLambdaImpl(-219550279, userProfileRouter, true);
        Map userProfileArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(UserProfile.class), userProfileArgs, userProfileBlock);
        MainScreenContent userListRouter = new MainScreenContent(paddingValues, navController, onNavigateBack);
        ComposableLambdaImpl userListBlock = new ComposableLambdaImpl(-1510202088, userListRouter, true);
        Map userListArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(UserList.class), userListArgs, userListBlock);
        // ImportFromPlatforms, EditProfile, Premium and PremiumSuccess all build MainNavRouter
        // from the main view model and the controller, told apart only by the final int 0 to 3.
        MainNavRouter importFromPlatformsRouter = new MainNavRouter(mainViewModel, navController, 0);
        ComposableLambdaImpl importFromPlatformsBlock = new ComposableLambdaImpl(458684682, importFromPlatformsRouter, true);
        Map importFromPlatformsArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(ImportFromPlatforms.class), importFromPlatformsArgs, importFromPlatformsBlock);
        SheetNavRouter importOptionsRouter = new SheetNavRouter(navController, sheetViewModel);
        ComposableLambdaImpl importOptionsBlock = new ComposableLambdaImpl(-831967127, importOptionsRouter, true);
        Map importOptionsArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(ImportOptions.class), importOptionsArgs, importOptionsBlock);
        // MainPaneRenderer is built three times with different argument sets: import model,
        // padding and controller for ImportPreview; padding, controller and sheet model for
        // ArtistTracks; controller, main model and sheet model for NotificationCenter.
        MainPaneRenderer importPreviewRouter = new MainPaneRenderer(importViewModel, paddingValues, navController);
        ComposableLambdaImpl importPreviewBlock = new ComposableLambdaImpl(-2122618936, importPreviewRouter, true);
        Map importPreviewArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(ImportPreview.class), importPreviewArgs, importPreviewBlock);
        // PlatformInput passes the controller before the import model; TelegramImport passes them
        // the other way round.
        ImportScreenRouter platformInputRouter = new ImportScreenRouter(navController, importViewModel);
        ComposableLambdaImpl platformInputBlock = new ComposableLambdaImpl(881696551, platformInputRouter, true);
        Map platformInputArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(PlatformInput.class), platformInputArgs, platformInputBlock);
        // Six captured values, including playerState, which no other block receives, go to
        // MainScreenKt.showSelectPlaylist along with the four cast arguments.
        Function4 selectPlaylistContent = (scope, entry, composer, changed) -> MainScreenKt.showSelectPlaylist(mainViewModel, importViewModel, paddingValues, playerState, sheetViewModel, navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
        ComposableLambdaImpl selectPlaylistBlock = new ComposableLambdaImpl(-408955258, selectPlaylistContent, true);
        Map selectPlaylistArgs = MapsKt.b();
        // Registered the same way as the router-backed routes even though its content is a lambda.
        NavGraphBuilderKt.a(builder, Reflection.a(SelectPlaylist.class), selectPlaylistArgs, selectPlaylistBlock);
        ImportScreenRouter telegramImportRouter = new ImportScreenRouter(importViewModel, navController);
        ComposableLambdaImpl telegramImportBlock = new ComposableLambdaImpl(-1699607067, telegramImportRouter, true);
        Map telegramImportArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(TelegramImport.class), telegramImportArgs, telegramImportBlock);
        MainNavRouter editProfileRouter = new MainNavRouter(mainViewModel, navController, 1);
        ComposableLambdaImpl editProfileBlock = new ComposableLambdaImpl(1304708420, editProfileRouter, true);
        Map editProfileArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(EditProfile.class), editProfileArgs, editProfileBlock);
        MainPaneRenderer artistTracksRouter = new MainPaneRenderer(paddingValues, navController, sheetViewModel);
        ComposableLambdaImpl artistTracksBlock = new ComposableLambdaImpl(14056611, artistTracksRouter, true);
        Map artistTracksArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(ArtistTracks.class), artistTracksArgs, artistTracksBlock);
        MainNavRouter premiumRouter = new MainNavRouter(mainViewModel, navController, 2);
        ComposableLambdaImpl premiumBlock = new ComposableLambdaImpl(-1276595198, premiumRouter, true);
        Map premiumArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(Premium.class), premiumArgs, premiumBlock);
        MainNavRouter premiumSuccessRouter = new MainNavRouter(mainViewModel, navController, 3);
        ComposableLambdaImpl premiumSuccessBlock = new ComposableLambdaImpl(1727720289, premiumSuccessRouter, true);
        Map premiumSuccessArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(PremiumSuccess.class), premiumSuccessArgs, premiumSuccessBlock);
        MainPaneRenderer notificationCenterRouter = new MainPaneRenderer(navController, mainViewModel, sheetViewModel);
        ComposableLambdaImpl notificationCenterBlock = new ComposableLambdaImpl(-896815733, notificationCenterRouter, true);
        Map notificationCenterArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(NotificationCenter.class), notificationCenterArgs, notificationCenterBlock);
        // The last six routes each get a MainNavDispatcher built from the controller alone, told
        // apart by the final int 0 to 5 in the order CollaboratorsList, InviteUsers, Settings,
        // PrivacySettings, QualitySettings, PremiumManagement.
        MainNavDispatcher collaboratorsListRouter = new MainNavDispatcher(navController, 0);
        ComposableLambdaImpl collaboratorsListBlock = new ComposableLambdaImpl(2107499754, collaboratorsListRouter, true);
        Map collaboratorsListArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(CollaboratorsList.class), collaboratorsListArgs, collaboratorsListBlock);
        MainNavDispatcher inviteUsersRouter = new MainNavDispatcher(navController, 1);
        ComposableLambdaImpl inviteUsersBlock = new ComposableLambdaImpl(816847945, inviteUsersRouter, true);
        Map inviteUsersArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(InviteUsers.class), inviteUsersArgs, inviteUsersBlock);
        MainNavDispatcher settingsRouter = new MainNavDispatcher(navController, 2);
        ComposableLambdaImpl settingsBlock = new ComposableLambdaImpl(-473803864, settingsRouter, true);
        Map settingsArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(Settings.class), settingsArgs, settingsBlock);
        MainNavDispatcher privacySettingsRouter = new MainNavDispatcher(navController, 3);
        ComposableLambdaImpl privacySettingsBlock = new ComposableLambdaImpl(-1764455673, privacySettingsRouter, true);
        Map privacySettingsArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(PrivacySettings.class), privacySettingsArgs, privacySettingsBlock);
        MainNavDispatcher qualitySettingsRouter = new MainNavDispatcher(navController, 4);
        ComposableLambdaImpl qualitySettingsBlock = new ComposableLambdaImpl(1239859814, qualitySettingsRouter, true);
        Map qualitySettingsArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(QualitySettings.class), qualitySettingsArgs, qualitySettingsBlock);
        MainNavDispatcher premiumManagementRouter = new MainNavDispatcher(navController, 5);
        ComposableLambdaImpl premiumManagementBlock = new ComposableLambdaImpl(-50791995, premiumManagementRouter, true);
        Map premiumManagementArgs = MapsKt.b();
        NavGraphBuilderKt.a(builder, Reflection.a(PremiumManagement.class), premiumManagementArgs, premiumManagementBlock);
        // Returns Unit once all 27 calls to NavGraphBuilderKt.a are made; an exception from any
        // one of them stops the later ones from running.
        return Unit.INSTANCE;
    }
}
