/*
 * Hosts the signed-in shell of the app. MainScreen collects player, premium, snackbar and update
 * state from its view models, starts the deep-link handler and two event collectors, and builds
 * the navigation callbacks. MainScreenOverlay stacks the Scaffold and its NavHost, the mini
 * player, two kinds of snackbar, the full-screen player, the global action sheet and the update
 * dialog in one Box. Each show* function adapts one destination or overlay to its screen, reading
 * typed route arguments from the back stack entry and wiring callbacks to the NavHostController,
 * MainViewModel, SheetViewModel or ImportViewModel. The bottom bar and the mini player each hide
 * on a fixed list of route classes checked against the current destination.
 */
package com.quaralio.lane.presentation.compose.main

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.quaralio.lane.LoginActivity
import com.quaralio.lane.R
import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.domain.model.AppUpdateInfo
import com.quaralio.lane.presentation.compose.album.AlbumDetailScreen
import com.quaralio.lane.presentation.compose.artist.ArtistAlbumsScreen
import com.quaralio.lane.presentation.compose.artist.ArtistProfileScreen
import com.quaralio.lane.presentation.compose.artist.ArtistTracksScreen
import com.quaralio.lane.presentation.compose.home.HomeScreen
import com.quaralio.lane.presentation.compose.library.LibraryScreen
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreen
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterViewModel
import com.quaralio.lane.presentation.compose.other.AppUpdateDialog
import com.quaralio.lane.presentation.compose.player.FullScreenPlayer
import com.quaralio.lane.presentation.compose.player.MiniPlayer
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.playlist.CollaboratorsListScreen
import com.quaralio.lane.presentation.compose.playlist.InviteUsersScreen
import com.quaralio.lane.presentation.compose.playlist.PlaylistDetailScreen
import com.quaralio.lane.presentation.compose.playlist.SelectPlaylistScreen
import com.quaralio.lane.presentation.compose.premium.PremiumScreen
import com.quaralio.lane.presentation.compose.premium.PremiumSuccessScreen
import com.quaralio.lane.presentation.compose.profile.EditProfileScreen
import com.quaralio.lane.presentation.compose.profile.EditProfileViewModel
import com.quaralio.lane.presentation.compose.profile.UserProfileScreen
import com.quaralio.lane.presentation.compose.rip.RipScreen
import com.quaralio.lane.presentation.compose.search.SearchScreen
import com.quaralio.lane.presentation.compose.settings.AudioQualityScreen
import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionScreen
import com.quaralio.lane.presentation.compose.settings.PrivacySettingsScreen
import com.quaralio.lane.presentation.compose.settings.SettingsScreen
import com.quaralio.lane.presentation.compose.sheets.GlobalActionBottomSheet
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.snackbar.LaneSnackbar
import com.quaralio.lane.presentation.compose.snackbar.NotificationSnackbar
import com.quaralio.lane.presentation.compose.snackbar.SnackbarMessage
import com.quaralio.lane.presentation.compose.timport.ImportOptionsScreen
import com.quaralio.lane.presentation.compose.timport.ImportPreviewScreen
import com.quaralio.lane.presentation.compose.timport.ImportTracksScreen
import com.quaralio.lane.presentation.compose.timport.ImportViewModel
import com.quaralio.lane.presentation.compose.timport.Platform
import com.quaralio.lane.presentation.compose.timport.PlatformInputScreen
import com.quaralio.lane.presentation.compose.timport.TelegramImportScreen
import com.quaralio.lane.presentation.compose.update.UpdateViewModel
import com.quaralio.lane.presentation.compose.userlist.UserListScreen
import com.quaralio.lane.presentation.navigation.AlbumDetails
import com.quaralio.lane.presentation.navigation.ArtistAlbums
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.ArtistTracks
import com.quaralio.lane.presentation.navigation.QualitySettings
import com.quaralio.lane.presentation.navigation.CollaboratorsList
import com.quaralio.lane.presentation.navigation.EditProfile
import com.quaralio.lane.presentation.navigation.Home
import com.quaralio.lane.presentation.navigation.ImportOptions
import com.quaralio.lane.presentation.navigation.ImportPreview
import com.quaralio.lane.presentation.navigation.ImportFromPlatforms
import com.quaralio.lane.presentation.navigation.InviteUsers
import com.quaralio.lane.presentation.navigation.Library
import com.quaralio.lane.presentation.navigation.NotificationCenter
import com.quaralio.lane.presentation.navigation.PlatformInput
import com.quaralio.lane.presentation.navigation.PlaylistDetails
import com.quaralio.lane.presentation.navigation.Premium
import com.quaralio.lane.presentation.navigation.PremiumManagement
import com.quaralio.lane.presentation.navigation.PremiumSuccess
import com.quaralio.lane.presentation.navigation.PrivacySettings
import com.quaralio.lane.presentation.navigation.Rip
import com.quaralio.lane.presentation.navigation.Search
import com.quaralio.lane.presentation.navigation.SelectPlaylist
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.presentation.navigation.Settings
import com.quaralio.lane.presentation.navigation.TelegramImport
import com.quaralio.lane.presentation.navigation.UserList
import com.quaralio.lane.presentation.navigation.UserProfile
import kotlinx.coroutines.delay

/**
 * Entry composable for the main UI. The four view model parameters default to Hilt instances from
 * the caller's ViewModelStoreOwner, while sheetViewModel has no default and must come from the
 * caller. State is collected here with collectAsStateWithLifecycle and handed down as State
 * objects rather than plain values, so the values are read inside the composables that use them.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MainScreen(
    deepLinkType: String?,
    deepLinkValue: String?,
    sheetViewModel: SheetViewModel,
    mainViewModel: MainViewModel = hiltViewModel(),
    playerViewModel: PlayerViewModel = hiltViewModel(),
    updateViewModel: UpdateViewModel = hiltViewModel(),
    importViewModel: ImportViewModel = hiltViewModel()
) {
    // The one NavHostController, remembered across recompositions; the NavHost, the bottom bar,
    // every callback built below and the event collectors all navigate through it.
    val controller = rememberNavController()
    val playerState = mainViewModel.playerState.collectAsStateWithLifecycle()
    val isFullScreenPlayerVisible = mainViewModel.isFullScreenPlayerVisible.collectAsStateWithLifecycle()
    // uiState holds mainViewModel.isPremium. showSelectPlaylist reads it as the premium flag when
    // deciding whether the import limit applies, and the full-screen player's download action also
    // receives it.
    val uiState = mainViewModel.isPremium.collectAsStateWithLifecycle()
    val updateInfo = updateViewModel.updateInfo.collectAsStateWithLifecycle()
    // Reading the back stack entry as State makes this recompose on every navigation. destination
    // is null until the NavHost has set its graph, and every route check below treats null as no
    // match.
    val destination = controller.currentBackStackEntryAsState().value?.destination
    val context = LocalContext.current
    // Snackbar state is read here to key the auto-clear effect, and the same State is handed to
    // both snackbar overlays.
    val snackbar = mainViewModel.snackbarMessages.collectAsStateWithLifecycle()
    // Clears the shown snackbar once its duration has passed
    LaunchedEffect(snackbar.value) {
        val value = snackbar.value
        if (value != null) {
            // The effect is keyed on the message itself, so a new message cancels the running
            // delay and starts its own. Example: a Short message posted 1 s after another still
            // stays its full 2500 ms. Indefinite waits Long.MAX_VALUE ms, so such a message only
            // goes away when snackbar.value changes some other way.
            delay(
                when (value.duration) {
                    SnackbarDuration.Short -> 2500L
                    SnackbarDuration.Long -> 10000L
                    SnackbarDuration.Indefinite -> Long.MAX_VALUE
                }
            )
            // clear() is not told which message to remove. A key change cancels this coroutine
            // during the delay, so this call only runs after the full wait for the message that
            // started it.
            mainViewModel.snackbarManager.clear()
        }
    }
    // Runs on first composition and again whenever either deep-link argument changes. The
    // controller is passed in so the handler can navigate.
    LaunchedEffect(deepLinkType, deepLinkValue) {
        handleShareLink(deepLinkType, deepLinkValue, mainViewModel, controller)
    }
    LaunchedEffect(Unit) {
        // Collects for as long as MainScreen stays composed. The sheet is hidden before the
        // preview opens so it does not stay over the newly opened screen.
        collectImportEvents(importViewModel, sheetViewModel, controller)
    }
    LaunchedEffect(Unit) {
        // Events from the main view model go to the sheet or the back stack, collected separately
        // so neither stream blocks the other.
        collectMainUiEvents(mainViewModel, sheetViewModel, controller)
    }
    // The remember keys keep each callback's identity stable across recompositions, so the screens
    // that receive them are not handed a new lambda each time. A callback is rebuilt only if one
    // of its keys changes.
    val onMenuClick = remember(mainViewModel, controller) {
        { mainViewModel.onMenuClick(controller) }
    }
    val onOpenSettings = remember(controller) {
        { controller.navigate(Settings) }
    }
    val onOpenAlbum = remember(controller) {
        { route: Any -> controller.navigate(route) }
    }
    val onOpenArtist = remember(controller) {
        { route: Any -> controller.navigate(route) }
    }
    val onOpenPlaylist = remember(controller) {
        { route: Any -> controller.navigate(route) }
    }
    val onOpenUser = remember(controller) {
        { route: Any -> controller.navigate(route) }
    }
    // A link that the navigation graph can match as a deep link stays inside the app through
    // controller.navigate(uri). Any other link goes to the system as ACTION_VIEW, which starts
    // whatever activity handles that URI.
    val onOpenLink = remember(controller, context) {
        { link: String ->
            val uri = Uri.parse(link)
            if (controller.graph.hasDeepLink(uri)) {
                controller.navigate(uri)
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }
    // SharedTransitionLayout supplies the SharedTransitionScope that MainScreenOverlay extends.
    // That receiver is later handed to showMiniPlayer.
    SharedTransitionLayout {
        MainScreenOverlay(
            controller = controller,
            destination = destination,
            model = mainViewModel,
            onMenuClick = onMenuClick,
            onOpenAlbum = onOpenAlbum,
            onOpenArtist = onOpenArtist,
            onOpenLink = onOpenLink,
            sheetViewModel = sheetViewModel,
            onOpenSettings = onOpenSettings,
            playerViewModel = playerViewModel,
            importViewModel = importViewModel,
            uiState = uiState,
            playerState = playerState,
            isFullScreenPlayerVisible = isFullScreenPlayerVisible,
            snackbar = snackbar,
            updateInfo = updateInfo,
            updateViewModel = updateViewModel
        )
    }
}

/**
 * Children of the outer Box are drawn in declaration order, so later ones sit on top: the Scaffold
 * and NavHost, then the mini player, the notification and default snackbars, the full-screen
 * player, the global action sheet and the update dialog. With this order the full-screen player
 * covers the mini player and both snackbars, while the sheet can still appear above the player.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun SharedTransitionScope.MainScreenOverlay(
    controller: NavHostController,
    destination: NavDestination?,
    model: MainViewModel,
    onMenuClick: () -> Unit,
    onOpenAlbum: (Any) -> Unit,
    onOpenArtist: (Any) -> Unit,
    onOpenLink: (String) -> Unit,
    sheetViewModel: SheetViewModel,
    onOpenSettings: () -> Unit,
    playerViewModel: PlayerViewModel,
    importViewModel: ImportViewModel,
    uiState: State<Boolean>,
    playerState: State<PlayerState>,
    isFullScreenPlayerVisible: State<Boolean>,
    snackbar: State<SnackbarMessage?>,
    updateInfo: State<AppUpdateInfo?>,
    updateViewModel: UpdateViewModel
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The Scaffold's inner padding (values) includes the bottom bar when one is shown. It is
        // passed only to the destinations whose show* function takes it.
        Scaffold(
            bottomBar = {
                showBottomNavigation(destination, controller)
            }
        ) { values ->
            NavHost(
                navController = controller,
                startDestination = Home,
                enterTransition = { fadeIn() },
                exitTransition = { fadeOut() },
                popEnterTransition = { fadeIn() },
                popExitTransition = { fadeOut() }
            ) {
                // Each destination is registered by its route class through the type-safe
                // composable<T>. Inside each lambda, this is the AnimatedContentScope passed on to
                // the show* function. Home is the start destination, and all four transitions are
                // plain fades.
                composable<Home> { entry ->
                    showHome(model, values, onMenuClick, controller, onOpenAlbum, onOpenArtist, onOpenLink, this, entry)
                }
                composable<Search> { entry ->
                    showSearch(model, sheetViewModel, values, controller, onMenuClick, this, entry)
                }
                composable<Library> { entry ->
                    showLibrary(model, sheetViewModel, values, controller, onOpenSettings, this, entry)
                }
                composable<PlaylistDetails> { entry ->
                    showPlaylistDetail(values, onMenuClick, controller, playerViewModel, sheetViewModel, this, entry)
                }
                composable<AlbumDetails> { entry ->
                    showAlbumDetail(values, onMenuClick, controller, playerViewModel, sheetViewModel, this, entry)
                }
                composable<ArtistProfile> { entry ->
                    showArtistProfile(values, controller, sheetViewModel, onMenuClick, this, entry)
                }
                composable<ArtistAlbums> { entry ->
                    showArtistAlbums(values, controller, this, entry)
                }
                composable<Rip> { entry ->
                    showRip(values, controller, onMenuClick, this, entry)
                }
                composable<UserProfile> { entry ->
                    showUserProfile(values, controller, sheetViewModel, onMenuClick, this, entry)
                }
                composable<UserList> { entry ->
                    showUserList(values, controller, onMenuClick, this, entry)
                }
                // PlatformInput, ImportPreview, SelectPlaylist and TelegramImport all receive the
                // one importViewModel created in MainScreen. State set on one of these screens is
                // therefore visible on the next.
                composable<ImportFromPlatforms> { entry ->
                    showImportTracks(model, controller, this, entry)
                }
                composable<ImportOptions> { entry ->
                    showImportOptions(controller, sheetViewModel, this, entry)
                }
                composable<ImportPreview> { entry ->
                    showImportPreview(importViewModel, values, controller, this, entry)
                }
                composable<PlatformInput> { entry ->
                    showPlatformInput(controller, importViewModel, this, entry)
                }
                composable<SelectPlaylist> { entry ->
                    showSelectPlaylist(model, importViewModel, values, uiState, sheetViewModel, controller, this, entry)
                }
                composable<TelegramImport> { entry ->
                    showTelegramImport(controller, importViewModel, this, entry)
                }
                composable<EditProfile> { entry ->
                    showEditProfile(model, controller, this, entry)
                }
                composable<ArtistTracks> { entry ->
                    showArtistTracks(values, controller, sheetViewModel, this, entry)
                }
                composable<Premium> { entry ->
                    showPremium(model, controller, this, entry)
                }
                composable<PremiumSuccess> { entry ->
                    showPremiumSuccess(model, controller, this, entry)
                }
                composable<NotificationCenter> { entry ->
                    showNotificationCenter(controller, model, sheetViewModel, this, entry)
                }
                composable<CollaboratorsList> { entry ->
                    showCollaboratorsList(controller, this, entry)
                }
                composable<InviteUsers> { entry ->
                    showInviteUsers(controller, this, entry)
                }
                composable<Settings> { entry ->
                    showSettings(controller, this, entry)
                }
                composable<PrivacySettings> { entry ->
                    showPrivacySettings(controller, this, entry)
                }
                composable<QualitySettings> { entry ->
                    showAudioQuality(controller, this, entry)
                }
                composable<PremiumManagement> { entry ->
                    showManageSubscription(controller, this, entry)
                }
            }
        }
        // The mini player's box is lifted 77dp plus the navigation-bar inset. The bottom bar's row
        // is 48dp tall with 12dp of padding above and below, 72dp in all, over that same inset, so
        // the player sits just above the bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 77.dp)
                .navigationBarsPadding()
        ) {
            // The mini player is hidden while the full screen player or a full-page screen is shown
            val isMiniPlayerVisible = playerState.value.currentTrack != null &&
                !isFullScreenPlayerVisible.value &&
                destination?.hasRoute(Rip::class) != true &&
                destination?.hasRoute(Premium::class) != true &&
                destination?.hasRoute(InviteUsers::class) != true &&
                destination?.hasRoute(EditProfile::class) != true &&
                destination?.hasRoute(PremiumManagement::class) != true &&
                destination?.hasRoute(TelegramImport::class) != true &&
                destination?.hasRoute(CollaboratorsList::class) != true
            // The mini player needs a current track and a collapsed full-screen player. Its route
            // list matches showBottomNavigation's, except that TelegramImport hides the mini
            // player while the bar stays. A null destination hides neither. Entry slides up by the
            // player's own height and fades in; exit only fades, over 200 ms.
            AnimatedVisibility(
                visible = isMiniPlayerVisible,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically { it } + fadeIn(),
                exit = fadeOut(animationSpec = tween(200))
            ) {
                // this@MainScreenOverlay supplies the SharedTransitionScope receiver, and this
                // supplies the AnimatedVisibilityScope of the surrounding AnimatedVisibility.
                // showMiniPlayer needs both.
                showMiniPlayer(model, this@MainScreenOverlay, playerState, this)
            }
        }
        // Notification messages appear at the top, below the status bar, with 300 ms fades in and
        // out.
        AnimatedVisibility(
            visible = snackbar.value is SnackbarMessage.Notification,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding(),
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            showNotificationSnackbar(model, controller, snackbar, this)
        }
        // Default messages sit at the bottom: 165dp up when a track is loaded, 60dp more than the
        // 105dp used otherwise, which clears the mini player. Only currentTrack is checked, so the
        // higher position is kept even on routes where the mini player is hidden.
        AnimatedVisibility(
            visible = snackbar.value is SnackbarMessage.Default,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = if (playerState.value.currentTrack != null) 165.dp else 105.dp),
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            showSnackbar(snackbar, this)
        }
        // The full-screen player slides up over everything drawn before it. AnimatedVisibility
        // keeps its content composed during the slide-out, so the player's BackHandler stays
        // active until the exit animation ends.
        AnimatedVisibility(
            visible = isFullScreenPlayerVisible.value,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            showFullScreenPlayer(model, uiState, playerState, playerViewModel, sheetViewModel, controller, this)
        }
        // Drawn after the full-screen player, so the sheet appears above it. It receives the same
        // controller as every screen.
        GlobalActionBottomSheet(controller)
        // The dialog stays composed for as long as updateInfo is non-null. Dismissal calls
        // UpdateViewModel.dismissUpdate, and the dialog leaves only when updateInfo becomes null.
        val update = updateInfo.value
        if (update != null) {
            AppUpdateDialog(update, { updateViewModel.dismissUpdate() })
        }
    }
}

/**
 * Bottom bar with three fixed items for Home, Search and Library. It reads the current destination
 * from the controller itself, so it recomposes on navigation alongside MainScreen. A tap on an
 * item that is not the current destination navigates to that item's route after popping back to
 * the graph's start destination, with launchSingleTop so the route isn't stacked twice.
 */
@Composable
private fun CustomBottomNavigationBar(controller: NavController) {
    val destination: NavDestination? =
        controller.currentBackStackEntryAsState().value?.destination
    // Home is the only root route. saveState is set when the tap is made while a Home destination
    // is current.
    val rootRoutes = listOf(Home::class)
    val darkTheme = isSystemInDarkTheme()
    val backgroundColor = if (darkTheme) Color(0xFF151515) else Color.White
    val borderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
    // Search and Library pass the same painter for both states, so only tint and scale show their
    // selection. Home switches between two drawables.
    val items = listOf(
        BottomNavItem(
            Home,
            (23f).dp,
            painterResource(R.drawable.bottom_main),
            painterResource(R.drawable.bottom_main_unselected),
            "Home"
        ),
        BottomNavItem(
            Search,
            (23f).dp,
            painterResource(R.drawable.bottom_search),
            painterResource(R.drawable.bottom_search),
            "Search"
        ),
        BottomNavItem(
            Library,
            (28f).dp,
            painterResource(R.drawable.bottom_library),
            painterResource(R.drawable.bottom_library),
            "Menu"
        )
    )

    Surface(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(
                    width = (1f).dp,
                    color = borderColor,
                    shape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)
                ),
        shape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
        color = backgroundColor,
        shadowElevation = 8.dp
    ) {
        // The row pads itself by the navigation-bar inset inside the rounded Surface, so the
        // Surface's colour extends under the system navigation bar. Items are 64dp apart and
        // centred.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(vertical = 12.dp)
                .height(48.dp),
            horizontalArrangement = Arrangement.spacedBy(64.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items.forEach { item ->
                val selected =
                    destination?.hierarchy?.any { it.hasRoute(item.route::class) } == true
                // selected checks the whole destination hierarchy and drives the icon.
                // isCurrentRoute checks only the destination itself and blocks the tap, so tapping
                // the item already on screen does nothing.
                val isCurrentRoute = destination?.hasRoute(item.route::class) == true
                CustomNavigationItem(
                    item = item,
                    selected = selected,
                    isDarkTheme = darkTheme,
                    onClick = {
                        if (!isCurrentRoute) {
                            // True only when the current destination is Home. From any other
                            // screen, the entries popped by this tap are not saved.
                            val leavingRoot = rootRoutes.any { destination?.hasRoute(it) == true }
                            controller.navigate(item.route) {
                                popUpTo(controller.graph.findStartDestination().id) {
                                    saveState = leavingRoot
                                }
                                launchSingleTop = true
                                // State is restored only for an item that is not already selected.
                                // Example: on Search, tapping Library pops Search without saving
                                // it, pushes a single Library and restores any saved Library
                                // state.
                                restoreState = !selected
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Draws one bar item as a 48dp tap target with no ripple (indication = null). The tint fades over
 * 300 ms between the theme's selected colour and grey. The icon scales to 1.1 on a spring with
 * damping 0.5, which overshoots before settling. Both animations start from their last value
 * whenever selected flips.
 */
@Composable
internal fun CustomNavigationItem(
    item: BottomNavItem,
    selected: Boolean,
    isDarkTheme: Boolean,
    onClick: () -> Unit
) {
    val selectedColor = if (isDarkTheme) Color.White else Color.Black
    val unselectedColor = Color(if (isDarkTheme) 0xFF666666 else 0xFF9E9E9E)
    val tint by animateColorAsState(
        if (!selected) unselectedColor else selectedColor,
        tween(300),
        label = "BottomNavColor"
    )
    val scale by animateFloatAsState(
        if (selected) 1.1f else 1.0f,
        spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "ScaleAnimation"
    )
    Box(
        modifier = Modifier
            .size(48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = if (!selected) item.unselectedIcon else item.selectedIcon,
            contentDescription = item.description,
            modifier =
                Modifier
                    .size(item.size)
                    .scale(scale, scale),
            tint = tint
        )
    }
}

/**
 * Binds FullScreenPlayer's callbacks to MainViewModel. Every action that navigates first collapses
 * the player, which is drawn above the NavHost and would otherwise cover the new screen.
 */
@Composable
private fun showFullScreenPlayer(
    model: MainViewModel,
    uiState: State<Boolean>,
    playerState: State<PlayerState>,
    playerViewModel: PlayerViewModel,
    sheetViewModel: SheetViewModel,
    controller: NavHostController,
    scope: AnimatedVisibilityScope
) {
    // While composed, this handler gets the system back press before the NavHost, so back
    // collapses the player instead of popping a destination.
    BackHandler { model.hideFullScreenPlayer() }
    FullScreenPlayer(
        playerState.value,
        playerViewModel = playerViewModel,
        onCollapse = model::hideFullScreenPlayer,
        onPlayPause = model::onPlayPause,
        onSkipNext = model::onSkipNext,
        onSkipPrevious = model::onSkipPrevious,
        // The download button: premium users download the track, others see the limit sheet.
        onDownloadClick = PlayerToggleAction(sheetViewModel, model, uiState, playerState, playerViewModel),
        onArtistClick = {
            val track = playerState.value.currentTrack
            if (track != null) {
                // The order is: hide the sheet, collapse the player, then open the artist from the
                // track and controller. A null currentTrack makes the tap do nothing.
                sheetViewModel.hide()
                model.hideFullScreenPlayer()
                model.openArtist(track, controller)
            }
        },
        onAlbumClick = { albumId ->
            model.hideFullScreenPlayer()
            controller.navigate(AlbumDetails(albumId))
        },
        onQueueItemClick = { sourceId ->
            model.hideFullScreenPlayer()
            DeepLinkHandler(model, controller, 0).invoke(sourceId)
        },
        onMoreClick = {
            val track = playerState.value.currentTrack
            if (track != null) {
                // The actions sheet is opened for the track of this moment. The player is then
                // collapsed so the sheet is left over the screen beneath.
                sheetViewModel.showTrackActions(track, EventSource.FULLSCREEN_PLAYER)
                model.hideFullScreenPlayer()
            }
        },
        onSeek = model::onSeek,
        animatedVisibilityScope = scope,
        sheetViewModel = sheetViewModel
    )
}

/**
 * Renders nothing until currentUser is non-null. Choosing a platform pushes ImportOptions for that
 * platform, and back pops one entry.
 */
@Composable
internal fun showImportTracks(
    model: MainViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val user = model.currentUser.collectAsStateWithLifecycle().value
    if (user != null) {
        ImportTracksScreen(
            user = user,
            onPlatformSelected = { controller.navigate(ImportOptions(it)) },
            onFinish = null,
            onBack = { controller.popBackStack() }
        )
    }
}

/**
 * TelegramImportScreen gets the shared ImportViewModel from MainScreen, not a per-destination
 * instance, so it sees the same import state as the other import screens.
 */
@Composable
internal fun showTelegramImport(
    controller: NavHostController,
    model: ImportViewModel,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    TelegramImportScreen(model, onBack = { controller.popBackStack() })
}

/**
 * A null user and a null premiumExpiresIn both give 0L for initialPlan. Subscribing and backing
 * out both pop one entry, returning to whichever screen pushed Premium.
 */
@Composable
internal fun showPremium(
    model: MainViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val user = model.currentUser.collectAsStateWithLifecycle().value
    val expiresIn = user?.premiumExpiresIn ?: 0L
    PremiumScreen(
        initialPlan = expiresIn,
        onBack = { controller.popBackStack() },
        onSubscribed = { controller.popBackStack() }
    )
}

/**
 * The call site passes onOpenSettings into the onMenuClick parameter, so the function handed to
 * LibraryScreen pushes Settings.
 */
@Composable
internal fun showLibrary(
    model: MainViewModel,
    sheetViewModel: SheetViewModel,
    values: PaddingValues,
    controller: NavHostController,
    onMenuClick: () -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    LibraryScreen(
        mainModel = model,
        sheetModel = sheetViewModel,
        values = values,
        controller = controller,
        function = onMenuClick
    )
}

/**
 * toRoute decodes the PlatformInput arguments from this entry. The same platform and importType go
 * to the screen and to submitPlatformInput, together with the value the screen submits.
 */
@Composable
internal fun showPlatformInput(
    controller: NavHostController,
    model: ImportViewModel,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val input = entry.toRoute<PlatformInput>()
    PlatformInputScreen(
        platform = input.platform,
        type = input.importType,
        onBack = { controller.popBackStack() },
        onSubmit = { model.submitPlatformInput(it, input.platform, input.importType) }
    )
}

@Composable
internal fun showInviteUsers(
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    InviteUsersScreen(onBack = { controller.popBackStack() })
}

/**
 * Upgrading pushes Premium on top of this screen, so backing out of Premium returns here.
 */
@Composable
internal fun showManageSubscription(
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    ManageSubscriptionScreen(
        onBack = { controller.popBackStack() },
        onUpgrade = { controller.navigate(Premium("upsell_subscription_screen")) }
    )
}

@Composable
internal fun showPremiumSuccess(
    model: MainViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    PremiumSuccessScreen(model, onBack = { controller.popBackStack() })
}

/**
 * Back goes through onMenuClick, which calls MainViewModel.onMenuClick with the controller, rather
 * than the direct popBackStack most destinations here use.
 */
@Composable
internal fun showPlaylistDetail(
    values: PaddingValues,
    onMenuClick: () -> Unit,
    controller: NavHostController,
    playerViewModel: PlayerViewModel,
    sheetViewModel: SheetViewModel,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    PlaylistDetailScreen(
        paddingValues = values,
        onBack = onMenuClick,
        onNavigate = DestinationNavigator(controller, 1),
        onTrackAction = PlayerAlbumCallback(playerViewModel, 1),
        sheetViewModel = sheetViewModel
    )
}

@Composable
internal fun showCollaboratorsList(
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    CollaboratorsListScreen(
        onBack = { controller.popBackStack() },
        onNavigate = DestinationNavigator(controller, 4)
    )
}

@Composable
internal fun showImportOptions(
    controller: NavHostController,
    sheetViewModel: SheetViewModel,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // toRoute decodes the ImportOptions entry. The whole route object, platform included, is given
    // to ImportTypeSelected along with the controller and the sheet view model.
    val options = entry.toRoute<ImportOptions>()
    // The chosen type opens its input screen, the sign-in sheet (Spotify, Yandex liked tracks) or
    // the Telegram import.
    ImportOptionsScreen(
        platform = options.platform,
        onBack = { controller.popBackStack() },
        onSelect = ImportTypeSelected(options, controller, sheetViewModel)
    )
}

/**
 * The arguments are positional: the first lambda pops back and the second pushes SelectPlaylist,
 * so their order must match ImportPreviewScreen's parameters.
 */
@Composable
internal fun showImportPreview(
    model: ImportViewModel,
    values: PaddingValues,
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    ImportPreviewScreen(
        model,
        values,
        { controller.popBackStack() },
        { controller.navigate(SelectPlaylist) }
    )
}

/**
 * Done pushes Premium with this screen's source string instead of popping, so the quality screen
 * stays beneath it.
 */
@Composable
internal fun showAudioQuality(
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    AudioQualityScreen(
        onBack = { controller.popBackStack() },
        onDone = { controller.navigate(Premium("settings_menu_audio_quality")) }
    )
}

@Composable
internal fun showEditProfile(
    model: MainViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val userState = model.currentUser.collectAsStateWithLifecycle()
    // hiltViewModel inside a NavHost destination is scoped to this back stack entry, so the edit
    // model lives as long as the entry and is cleared when it is popped.
    val editModel = hiltViewModel<EditProfileViewModel>()
    val editState = editModel.editState.collectAsStateWithLifecycle()
    // Pops back once the edit view model reports Success. The effect is keyed on the whole state,
    // so the check repeats on every state change.
    LaunchedEffect(editState.value) {
        popOnEditSuccess(controller, editState)
    }
    val user = userState.value
    // Nothing is shown until currentUser is non-null. The edit view model and the pop-on-success
    // effect exist even before then.
    if (user != null) {
        EditProfileScreen(
            user = user,
            onBack = { controller.popBackStack() },
            // Called where a free user meets the premium gate (header, GIF): the premium screen.
            onSaved = { NavigationAction(controller, 28).invoke() },
            model = editModel
        )
    }
}

@Composable
internal fun showArtistAlbums(
    values: PaddingValues,
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    ArtistAlbumsScreen(
        paddingValues = values,
        onAlbumClick = DestinationNavigator(controller, 0),
        onBackClick = { controller.popBackStack() }
    )
}

/**
 * Avatar and notification taps go through ProfileNavAction with two different selector values.
 * Item, more and long clicks go through DeepLinkHandler, and item and long click are built with
 * the same selector.
 */
@Composable
private fun showHome(
    model: MainViewModel,
    values: PaddingValues,
    onMenuClick: () -> Unit,
    controller: NavHostController,
    onAlbumOpen: (Any) -> Unit,
    onArtistOpen: (Any) -> Unit,
    onPlatformSelect: (String) -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    HomeScreen(
        model = model,
        values = values,
        onAvatarClick = ProfileNavAction(model, controller, 0),
        onNotificationsClick = ProfileNavAction(model, controller, 1),
        onItemClick = DeepLinkHandler(model, controller, 0),
        onMoreClick = DeepLinkHandler(model, controller, 1),
        onLongClick = DeepLinkHandler(model, controller, 0)
    )
}

/**
 * Back goes through onMenuClick, the same MainViewModel call used by the detail screens.
 */
@Composable
private fun showUserList(
    values: PaddingValues,
    controller: NavHostController,
    onMenuClick: () -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    UserListScreen(
        paddingValues = values,
        onUserClick = DestinationNavigator(controller, 1),
        onBackClick = onMenuClick
    )
}

/**
 * The arguments are positional, so their order must match UserProfileScreen's parameters. The two
 * lambdas push PlaylistDetails for the given id and EditProfile.
 */
@Composable
internal fun showUserProfile(
    values: PaddingValues,
    controller: NavHostController,
    sheetViewModel: SheetViewModel,
    onMenuClick: () -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    UserProfileScreen(
        values,
        controller,
        sheetViewModel,
        onMenuClick,
        { controller.navigate(PlaylistDetails(it)) },
        { controller.navigate(EditProfile) },
        DestinationNavigator(controller, 7),
        DestinationNavigator(controller, 8)
    )
}

/**
 * Sign-out starts LoginActivity with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK. The
 * current task is cleared, so back from the login screen cannot return here.
 */
@Composable
internal fun showSettings(controller: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val context = LocalContext.current
    SettingsScreen(
        onBack = { controller.popBackStack() },
        onPrivacy = { controller.navigate(PrivacySettings) },
        onAudioQuality = { controller.navigate(QualitySettings) },
        onManageSubscription = { controller.navigate(PremiumManagement) },
        onSignOut = {
            context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    )
}

/**
 * On hidden routes this emits no bar at all, so the Scaffold reserves no bar height there and
 * values shrinks to match.
 */
@Composable
private fun showBottomNavigation(
    destination: NavDestination?,
    controller: NavHostController
) {
    // Full-page screens show no bottom navigation
    val isHidden = destination?.hasRoute(Premium::class) == true ||
        destination?.hasRoute(InviteUsers::class) == true ||
        destination?.hasRoute(CollaboratorsList::class) == true ||
        destination?.hasRoute(EditProfile::class) == true ||
        destination?.hasRoute(PremiumManagement::class) == true ||
        destination?.hasRoute(Rip::class) == true
    if (!isHidden) {
        CustomBottomNavigationBar(controller)
    }
}

@Composable
internal fun showArtistTracks(
    values: PaddingValues,
    controller: NavHostController,
    sheetViewModel: SheetViewModel,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    ArtistTracksScreen(
        values = values,
        onBack = { controller.popBackStack() },
        sheetViewModel = sheetViewModel
    )
}

/**
 * Builds the playlist picker at the end of an import. The chosen target either goes straight to
 * importTracksToPlaylist or, for a free user over the limit, is parked in the import view model
 * while the limit sheet opens.
 */
@Composable
private fun showSelectPlaylist(
    model: MainViewModel,
    importViewModel: ImportViewModel,
    values: PaddingValues,
    uiState: State<Boolean>,
    sheetViewModel: SheetViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    model.currentUser.collectAsStateWithLifecycle()
    val importState = importViewModel.uiState.collectAsStateWithLifecycle()
    val playlist = importState.value.previewPlaylist
    // Without a selected platform the limit sheet falls back to Platform.Spotify.
    val platform = importState.value.selectedPlatform ?: Platform.Spotify
    // The click hides the sheet first, then reads the premium flag and import state of that moment.
    SelectPlaylistScreen(
        paddingValues = values,
        onSelect = { target ->
            sheetViewModel.hide()
            // Free users importing more than the free limit (15 tracks) meet the limit sheet; its
            // confirm imports the first 15 into the pending playlist.
            if (!uiState.value && (playlist?.tracksCount ?: 0) > 15) {
                // Example: a free user picking a 40-track preview stores the target here, and the
                // sheet gets 40, up to four preview covers and the platform. With premium, with 15
                // tracks or fewer, or with no preview playlist (count 0), the target is imported
                // directly with null as the second argument.
                importViewModel.pendingToken = target
                // take(4) keeps at most the first four preview covers, copied into an ArrayList
                // for the sheet call. Fewer preview tracks give fewer covers.
                val covers = ArrayList(importState.value.previewTracks.take(4).map { it.coverUrl })
                sheetViewModel.showImportLimitReached(playlist?.tracksCount ?: 0, covers, platform, ScreenActions(importViewModel, 2))
            } else {
                importViewModel.importTracksToPlaylist(target, null)
            }
        },
        onCreate = ScreenActions(sheetViewModel, 0),
        onBack = { controller.popBackStack() }
    )
}

/**
 * with(sharedScope) makes the SharedTransitionScope the receiver for MiniPlayer. progress receives
 * model.playbackProgress itself rather than a value read here. A tap calls showFullScreenPlayer,
 * and the overlay slides the player in when isFullScreenPlayerVisible turns true.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun showMiniPlayer(
    model: MainViewModel,
    sharedScope: SharedTransitionScope,
    state: State<PlayerState>,
    animatedScope: AnimatedVisibilityScope
) {
    val value = state.value
    with(sharedScope) {
        MiniPlayer(
            playerState = value,
            onPlayPause = model::onPlayPause,
            progress = model.playbackProgress,
            onSkipNext = model::onSkipNext,
            onSkipPrevious = model::onSkipPrevious,
            onClick = { model.showFullScreenPlayer() },
            animatedScope = animatedScope
        )
    }
}

/**
 * Only the album's first artist is opened. With an empty artist list, the tap just hides the
 * sheet. Back goes through onMenuClick.
 */
@Composable
internal fun showAlbumDetail(
    values: PaddingValues,
    onMenuClick: () -> Unit,
    controller: NavHostController,
    playerViewModel: PlayerViewModel,
    sheetViewModel: SheetViewModel,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    AlbumDetailScreen(
        onBack = onMenuClick,
        onArtistClick = { album ->
            sheetViewModel.hide()
            album.artists.firstOrNull()?.let { DestinationNavigator(controller, 11).invoke(it) }
        },
        onTrackClick = PlayerAlbumCallback(playerViewModel, 0),
        innerPadding = values,
        sheetViewModel = sheetViewModel
    )
}

/**
 * Back goes through onMenuClick. This route hides both the bottom bar and the mini player.
 */
@Composable
private fun showRip(
    values: PaddingValues,
    controller: NavHostController,
    onMenuClick: () -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    RipScreen(
        values = values,
        onBack = onMenuClick,
        onValueChange = DestinationNavigator(controller, 1)
    )
}

@Composable
internal fun showPrivacySettings(
    controller: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    PrivacySettingsScreen(onBackClick = { controller.popBackStack() })
}

/**
 * The see-all actions push ArtistAlbums or ArtistTracks, built from the id and name the screen
 * passes up. ArtistTracks also carries the track ids.
 */
@Composable
internal fun showArtistProfile(
    values: PaddingValues,
    controller: NavHostController,
    sheetViewModel: SheetViewModel,
    onMenuClick: () -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    ArtistProfileScreen(
        values = values,
        controller = controller,
        model = sheetViewModel,
        onBack = onMenuClick,
        onShowAllMusic = { id, name -> controller.navigate(ArtistAlbums(id, name)) },
        onShowAllTracks = { id, name, trackIds -> controller.navigate(ArtistTracks(id, name, trackIds)) },
        onAlbumClick = DestinationNavigator(controller, 0)
    )
}

@Composable
internal fun showNotificationCenter(
    controller: NavHostController,
    model: MainViewModel,
    sheetViewModel: SheetViewModel,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Media opened through onMediaSelected has the sheet hidden before it opens. Marking a
    // notification read goes through onNotificationRead.
    // The screen's own view model: hiltViewModel gives the same instance within this destination.
    val notificationsModel = hiltViewModel<NotificationCenterViewModel>()
    // mediaType is matched as a string. "album" and "artist" open those screens, and any other
    // value, unknown ones included, goes to playTrackAndShowComments with the id, the type and the
    // sheet view model.
    NotificationCenterScreen(
        onBack = { controller.popBackStack() },
        onMediaSelected = { mediaType, mediaId ->
            sheetViewModel.hide()
            when (mediaType) {
                "album" -> controller.navigate(AlbumDetails(mediaId))
                "artist" -> model.openArtist(controller, mediaId)
                else -> model.playTrackAndShowComments(mediaId, mediaType, sheetViewModel)
            }
        },
        onPlaylistOpened = DestinationNavigator(controller, 6),
        onUserOpened = DestinationNavigator(controller, 1),
        onNotificationRead = notificationsModel::markAsRead
    )
}

/**
 * The message is read again inside the content. Once it is no longer a Notification, including
 * during the fade-out, nothing is drawn. A tap goes through ProfileNavAction with the same
 * selector as Home's notification button.
 */
@Composable
internal fun showNotificationSnackbar(
    model: MainViewModel,
    controller: NavHostController,
    state: State<SnackbarMessage?>,
    scope: AnimatedVisibilityScope
) {
    val value = state.value
    val notification = value as? SnackbarMessage.Notification
    if (notification != null) {
        NotificationSnackbar(
            response = notification.notification,
            onClick = ProfileNavAction(model, controller, 1)
        )
    }
}

/**
 * Works the same way for Default messages: LaneSnackbar receives the whole message, and nothing is
 * drawn for any other value.
 */
@Composable
private fun showSnackbar(state: State<SnackbarMessage?>, scope: AnimatedVisibilityScope) {
    val value = state.value
    if (value is SnackbarMessage.Default) {
        LaneSnackbar(value)
    }
}

/**
 * SearchScreen takes MainViewModel as its view model and the controller itself for navigation. The
 * profile tap uses the same ProfileNavAction selector as Home's avatar.
 */
@Composable
internal fun showSearch(
    model: MainViewModel,
    sheetViewModel: SheetViewModel,
    values: PaddingValues,
    controller: NavHostController,
    onMenuClick: () -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    SearchScreen(
        viewModel = model,
        sheetViewModel = sheetViewModel,
        innerPadding = values,
        navController = controller,
        onProfileClick = ProfileNavAction(model, controller, 0)
    )
}
