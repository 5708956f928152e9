/*
 * Runs one of several small callbacks chosen by the integer id, each reading its two captured
 * values and the single argument passed at call time. The cases handle context menu opening,
 * committing text into a text field, recomposition bookkeeping, navigation, database writes,
 * playlist list edits, lazy list building, deep links, bottom sheet dismissal and disposal of 3D
 * scene resources. A case casts first, second and arg to the types it expects, so a
 * SwitchingFunction1 must be built with values matching its id or the call throws
 * ClassCastException. Cases that do work only for side effects return Unit; the others return a
 * flag, an entry, a decoded value or a disposal handle.
 */
package androidx.compose.foundation.contextmenu

import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.net.Uri
import android.opengl.EGLContext
import android.os.Bundle
import android.view.SurfaceView
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.gestures.p
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.compose.PlayerSurfaceKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateDecoder
import androidx.sqlite.SQLiteConnection
import com.google.android.filament.Engine
import com.google.android.filament.Scene
import com.quaralio.lane.data.local.db.DownloadedTrackEntity
import com.quaralio.lane.data.local.db.DownloadedTracksDao_Impl
import com.quaralio.lane.data.local.db.TrackDao_Impl
import com.quaralio.lane.data.local.db.TrimData
import com.quaralio.lane.data.local.db.TrimDataDao_Impl
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.LaneTrackComment
import com.quaralio.lane.domain.model.SoundCloudAdditionalData
import com.quaralio.lane.domain.model.SpotifyAdditionalData
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.artist.`ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$2`
import com.quaralio.lane.presentation.compose.artist.`ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$3`
import com.quaralio.lane.presentation.compose.artist.`ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$4`
import com.quaralio.lane.presentation.compose.artist.`ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$6`
import com.quaralio.lane.presentation.compose.artist.`ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$7`
import com.quaralio.lane.presentation.compose.artist.`ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$8`
import com.quaralio.lane.presentation.compose.artist.`ComposableSingletons$ArtistAlbumsScreenKt`
import com.quaralio.lane.presentation.compose.artist.GroupedAlbums
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.sheets.`ArtistsListSheetContentKt$ArtistsListSheetContent$lambda$0$1$0$$inlined$items$default$3`
import com.quaralio.lane.presentation.compose.sheets.`ArtistsListSheetContentKt$ArtistsListSheetContent$lambda$0$1$0$$inlined$items$default$4`
import com.quaralio.lane.presentation.compose.sheets.ArtistsSheetUiState
import com.quaralio.lane.presentation.compose.sheets.`ComposableSingletons$TrackEffectsSheetContentKt`
import com.quaralio.lane.presentation.compose.sheets.PRESET_EFFECTS
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.sheets.`TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$2$0$$inlined$items$default$3`
import com.quaralio.lane.presentation.compose.sheets.`TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$2$0$$inlined$items$default$4`
import com.quaralio.lane.presentation.compose.timport.ImportViewModel
import com.quaralio.lane.presentation.navigation.AlbumDetails
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.ImportFromPlatforms
import com.quaralio.lane.presentation.navigation.PlatformInput
import com.quaralio.lane.presentation.navigation.PlaylistDetails
import com.quaralio.lane.presentation.navigation.Premium
import com.quaralio.lane.presentation.navigation.TelegramImport
import com.quaralio.lanecropper.CropShape
import io.github.sceneview.`SceneKt$rememberEngine$lambda$3$0$$inlined$onDispose$1`
import io.github.sceneview.`SceneKt$rememberEnvironment$lambda$1$0$0$$inlined$onDispose$1`
import io.github.sceneview.`SceneKt$rememberScene$lambda$1$0$0$$inlined$onDispose$1`
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.EnvironmentLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import java.util.concurrent.CancellationException

/**
 * Single-argument function that runs one of several lambda bodies, chosen by [id],
 * over the two captured values [first] and [second].
 */
class SwitchingFunction1(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val id: Int,
) : (Any?) -> Any? {

    /**
     * The unchecked casts are needed because captured values and the argument are stored as Any?
     * and regain their types only inside the matching case.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any id outside 0 to 28 falls through to the else branch, which treats the values as an
        // engine and EGL context.
        return when (id) {
            0 -> {
                // The open callback runs before the state changes, so it sees the menu still in
                // its previous status.
                val onOpen = first as () -> Any?
                val state = second as ContextMenuState
                val offset = arg as Offset
                onOpen.invoke()
                // The menu opens at the position carried in the offset's a.
                state.status = ContextMenuState.Status.Open(offset.a)
                Unit
            }
            // Commits an AnnotatedString into a text field and returns true only if it did, so the
            // caller can tell whether the text was accepted.
            1 -> {
                val node = first as CoreTextFieldSemanticsModifierNode
                val text = arg as AnnotatedString
                var handled = false
                // Text is inserted only when node.f is false and node.l is true; otherwise false
                // is returned and nothing changes.
                if (!node.f && node.l) {
                    val session = node.e.e
                    if (session != null) {
                        // Finishing any composition before committing keeps an in-progress
                        // composing region from being merged with the new text; the 1 places the
                        // cursor after the committed text.
                        val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                        val state = node.e
                        val processor = state.d
                        val onValueChange = state.v
                        // The processor applies both commands in list order and yields the
                        // resulting value.
                        val value = processor.a(commands)
                        // Only push the new value while this session is still the active one
                        if (session.a.b.get() == session) {
                            session.b.d(null, value)
                        }
                        // The change callback gets the new value whether or not the session was
                        // still active.
                        onValueChange.invoke(value)
                    } else {
                        // Without a session the new value is built by hand from the node's current
                        // value.
                        val current = node.d
                        val currentText = current.a.b
                        val selection = current.b
                        // The selection is packed into one Long, start in the high 32 bits and end
                        // in the low 32; for example start 2 and end 5 on "hello" with inserted
                        // "ab" gives "heab".
                        val newText = currentText.replaceRange(
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            text,
                        ).toString()
                        val start = (node.d.b shr 32).toInt()
                        // The cursor lands just after the inserted text: with start 2 and an
                        // inserted length of 2 the collapsed range sits at 4.
                        val cursor = text.b.length + start
                        val range = TextRangeKt.a(cursor, cursor)
                        node.e.v.invoke(TextFieldValue(newText, range, 4))
                    }
                    handled = true
                }
                handled
            }
            2 -> {
                // Records a value for the composition and, when a set is present, in that set as
                // well; a null set is skipped.
                val composition = first as ControlledComposition
                val modified = second as MutableScatterSet<Any?>?
                composition.r(arg)
                modified?.d(arg)
                Unit
            }
            // Completion handler for the recomposer's work that moves it to ShutDown and stores
            // why it closed.
            3 -> {
                val recomposer = first as Recomposer
                val cause = second as Throwable?
                val throwable = arg as Throwable?
                synchronized(recomposer.c) {
                    var closeCause: Throwable? = null
                    if (cause != null) {
                        // A cancellation is not added as a suppressed error, since it only reports
                        // that work was stopped; any other error is attached to the existing
                        // cause.
                        if (throwable != null && throwable !is CancellationException) {
                            cause.addSuppressed(throwable)
                        }
                        closeCause = cause
                    }
                    // When cause is null the stored close cause is cleared to null even if the
                    // argument held an error.
                    recomposer.e = closeCause
                    recomposer.v.value = Recomposer.State.ShutDown
                }
                Unit
            }
            // Hands the scope, state and surface to PlayerSurfaceKt.d and returns its result.
            4 -> PlayerSurfaceKt.d(first as CoroutineScope, second as MutableState<*>, arg as SurfaceView)
            // Configures navigation options so that, when the target is a graph not already on the
            // current path, navigation pops back to the graph's start.
            5 -> {
                val destination = first as NavDestination
                val impl = (second as NavController).b_2
                val builder = arg as NavOptionsBuilder
                val options = builder.a
                // Both h and i are reset to 0 before any other option is set.
                options.h = 0
                options.i = 0
                // A destination that is not a graph leaves only the two reset options.
                if (destination is NavGraph) {
                    val iterator = NavDestination.Companion.b(destination).iterator()
                    // Walks the target's hierarchy; hitting the current destination's c stops
                    // without adding pop options.
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Pop up to the graph's start destination, inclusive
                            val graph = impl.i()
                            val nextDestination =
                                androidx.compose.material3.internal.d(13) as (NavDestination) -> NavDestination?
                            val startDestination = generateSequence<NavDestination>(graph, nextDestination).last()
                            builder.a(startDestination.b.d)
                            val popUpTo = PopUpToBuilder()
                            popUpTo.b = true
                            // The pop target and its inclusive flag are set in the builder before
                            // f is turned on.
                            builder.e = popUpTo.a
                            builder.f = true
                            break
                        }
                        val next = iterator.next() as NavDestination
                        val current = impl.h()
                        if (next == current?.c) {
                            break
                        }
                    }
                }
                Unit
            }
            // Asks the navigator to navigate to an entry's destination and returns the entry to
            // keep, or null if nothing was navigated.
            6 -> {
                val navigator = first as Navigator<NavDestination>
                val navOptions = second as NavOptions?
                val entry = arg as NavBackStackEntry
                val entryImpl = entry.m
                val entryDestination = entry.b_2
                var result: Any? = null
                if (entryDestination != null) {
                    val navigated = navigator.c(entryDestination, entryImpl.a(), navOptions)
                    if (navigated != null) {
                        // If the navigator stays on the same destination the existing entry is
                        // reused; a different destination gets a new entry created through the
                        // navigator with arguments derived from the original ones.
                        result = if (navigated == entryDestination) {
                            entry
                        } else {
                            navigator.b().a(navigated, navigated.b(entryImpl.a()))
                        }
                    }
                }
                result
            }
            // Returns the handle that runs NavHost's cleanup for the visible entries and compose
            // navigator when the effect leaves composition.
            7 -> {
                val visibleEntries = first as State<*>
                val composeNavigator = second as ComposeNavigator
                arg as DisposableEffectScope
                `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(visibleEntries, composeNavigator)
            }
            8 -> {
                val navController: NavController = first as NavHostController
                val owner = second as LifecycleOwner
                arg as DisposableEffectScope
                val impl = navController.b_2
                val observer = impl.s
                // The observer moves only when the owner changes, so repeated calls with the same
                // owner do not register it twice.
                if (owner != impl.o) {
                    val previousOwner = impl.o
                    if (previousOwner != null) {
                        // The observer is removed from the previous owner's lifecycle first, so
                        // only one lifecycle drives the controller.
                        previousOwner.a()?.d(observer)
                    }
                    impl.o = owner
                    owner.a().a(observer)
                }
                // The returned handle runs NavHost's cleanup when the effect is disposed.
                `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }
            9 -> {
                // Inserts one downloaded track row through the DAO's adapter on the given
                // connection.
                val dao = first as DownloadedTracksDao_Impl
                val entity = second as DownloadedTrackEntity
                val connection = arg as SQLiteConnection
                dao.downloadedTrackAdapter.c(connection, entity)
                Unit
            }
            // Writes a list of tracks in one prepared statement, replacing rows that already
            // exist; a null list writes nothing.
            10 -> {
                val dao = first as TrackDao_Impl
                val tracks = second as List<*>?
                val connection = arg as SQLiteConnection
                val adapter = dao.trackInsertAdapter
                if (tracks != null) {
                    connection.a1("INSERT OR REPLACE INTO `tracks` (`songId`,`platform`,`title`,`artistsDisplayedName`,`coverUrl`,`duration`,`genre`) VALUES (?,?,?,?,?,?,?)").use { statement ->
                        for (track in tracks) {
                            // Null elements are skipped; each other track is bound, executed and
                            // reset so the same statement can be reused for the next one.
                            if (track != null) {
                                adapter.a(statement, track)
                                statement.W0()
                                statement.reset()
                            }
                        }
                    }
                }
                Unit
            }
            // Upserts trim data: tries an insert first and turns it into an update of the row with
            // the same songId only when the insert failed on a uniqueness constraint.
            11 -> {
                val dao = first as TrimDataDao_Impl
                val trimData = second as TrimData?
                val connection = arg as SQLiteConnection
                val adapter = dao.trimDataUpsertAdapter
                try {
                    adapter.a.c(connection, trimData)
                } catch (e: SQLException) {
                    // Fall back to an update only when the insert hit a unique constraint
                    val message = e.message ?: throw e
                    // The message counts as a constraint failure if it contains "unique" in any
                    // case, or either of the codes 2067 or 1555; any other error is rethrown.
                    if (!message.contains("unique", ignoreCase = true) &&
                        !message.contains("2067", ignoreCase = false) &&
                        !message.contains("1555", ignoreCase = false)
                    ) {
                        throw e
                    }
                    // A null value has nothing to bind, so after a constraint error it ends the
                    // call without updating.
                    if (trimData != null) {
                        connection.a1("UPDATE `trim_data` SET `songId` = ?,`startTimeMs` = ?,`endTimeMs` = ? WHERE `songId` = ?").use { statement ->
                            statement.G(1, trimData.songId)
                            statement.o(2, trimData.startTimeMs)
                            statement.o(3, trimData.endTimeMs)
                            statement.G(4, trimData.songId)
                            statement.W0()
                        }
                        // Reads the number of rows changed by the update; the count is not
                        // returned.
                        connection.a1("SELECT changes()").use { statement ->
                            statement.W0()
                            statement.getLong(0)
                        }
                    }
                }
                Unit
            }
            // Replaces the first playlist whose id matches with the given playlist; if no id
            // matches the list is left as is.
            12 -> {
                val playlist = first as LanePlaylistItem
                val playlistId = second as String
                val playlists = arg as MutableList<LanePlaylistItem>
                val index = playlists.indexOfFirst { it.playlistId == playlistId }
                if (index != -1) {
                    playlists[index] = playlist
                }
                Unit
            }
            // Removes every occurrence of a track id from the first matching playlist's track ids;
            // a missing playlist changes nothing.
            13 -> {
                val playlistId = first as String
                val trackId = second as String
                val playlists = arg as MutableList<LanePlaylistItem>
                val index = playlists.indexOfFirst { it.playlistId == playlistId }
                if (index != -1) {
                    val item = playlists[index]
                    val remainingIds = item.playlistTracksIds.filter { (it as String) != trackId }
                    // A copy with the filtered ids replaces the item, so the old item object
                    // itself is not modified.
                    playlists[index] = item.copy(playlistTracksIds = remainingIds)
                }
                Unit
            }
            // Sets the first matching playlist's track ids to the given list, replacing the
            // previous order and contents.
            14 -> {
                val trackIds = first as ArrayList<String>
                val playlistId = second as String
                val playlists = arg as MutableList<LanePlaylistItem>
                val index = playlists.indexOfFirst { it.playlistId == playlistId }
                if (index != -1) {
                    playlists[index] = playlists[index].copy(playlistTracksIds = trackIds)
                }
                Unit
            }
            // Builds the artist albums list in a fixed order: an optional featured block, then the
            // albums section, then the other albums section, then a final item that is always
            // added.
            15 -> {
                val grouped = first as GroupedAlbums
                val onAlbumClick = second as (Any?) -> Any?
                val scope = arg as LazyListScope
                val featuredAlbum = grouped.featuredAlbum
                val otherAlbums = grouped.otherAlbums
                val albums = grouped.albums
                // The featured block adds three items: one before the featured album, the album
                // itself and one after it.
                if (featuredAlbum != null) {
                    LazyListScope.f(scope, null, `ComposableSingletons$ArtistAlbumsScreenKt`.b, 3)
                    val featuredContent = h(3, featuredAlbum, onAlbumClick)
                    LazyListScope.f(scope, null, ComposableLambdaImpl(-1772039855, featuredContent, true), 3)
                    LazyListScope.f(scope, null, `ComposableSingletons$ArtistAlbumsScreenKt`.c, 3)
                }
                // Each section adds its leading item and album items only when its list is
                // non-empty; an empty albums list also skips the item after it.
                if (!albums.isEmpty()) {
                    LazyListScope.f(scope, null, `ComposableSingletons$ArtistAlbumsScreenKt`.d, 3)
                    val key = androidx.room.d(20)
                    val size = albums.size
                    val keys = `ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$2`(key, albums)
                    val contentTypes = `ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$3`(albums)
                    val itemContent = `ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$4`(albums, onAlbumClick)
                    // Item count, keys, content types and content all come from the same list, so
                    // they stay aligned by index.
                    scope.a(size, keys, contentTypes, ComposableLambdaImpl(802480018, itemContent, true))
                    LazyListScope.f(scope, null, `ComposableSingletons$ArtistAlbumsScreenKt`.e, 3)
                }
                if (!otherAlbums.isEmpty()) {
                    LazyListScope.f(scope, null, `ComposableSingletons$ArtistAlbumsScreenKt`.f, 3)
                    val key = androidx.room.d(21)
                    val size = otherAlbums.size
                    val keys = `ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$6`(key, otherAlbums)
                    val contentTypes = `ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$7`(otherAlbums)
                    val itemContent = `ArtistAlbumsScreenKt$AlbumsList_TDGSqEk$lambda$0$0$$inlined$items$default$8`(otherAlbums, onAlbumClick)
                    scope.a(size, keys, contentTypes, ComposableLambdaImpl(802480018, itemContent, true))
                }
                LazyListScope.f(scope, null, `ComposableSingletons$ArtistAlbumsScreenKt`.g, 3)
                Unit
            }
            // Passes the comment's id to the callback; the string argument is cast but not used.
            16 -> {
                val onComment = first as (Any?) -> Any?
                val comment = second as LaneTrackComment
                arg as String
                onComment.invoke(comment.id)
                Unit
            }
            // Opens an artist picker when an album has several artists, otherwise goes to the
            // single artist's profile.
            17 -> {
                val sheetViewModel = first as SheetViewModel
                val navController = second as NavHostController
                val album = arg as LaneAlbumItem
                var artistId = ""
                val artists = album.artists
                if (album.artists.size > 1) {
                    // Several artists: let the user pick one from a sheet
                    val track = TrackData(
                        album.id,
                        album.platform,
                        album.name,
                        album.artistsDisplayedName,
                        album.coverUrl,
                        spotifyAdditionalData = SpotifyAdditionalData(album.artists),
                        soundCloudAdditionalData = SoundCloudAdditionalData(album.artists.firstOrNull() ?: ""),
                    )
                    sheetViewModel.sheetContent.value = SheetContent.ArtistsList(track)
                } else {
                    val firstArtist = artists.firstOrNull()
                    if (firstArtist != null) {
                        artistId = firstArtist
                    }
                    // With no artists, or only a blank first one, artistId stays blank and no
                    // navigation happens.
                    if (!artistId.isBlank()) {
                        NavController.b(navController, ArtistProfile(artistId))
                    }
                }
                Unit
            }
            // Starts an import of the given link using the platform and import type held in the
            // captured input.
            18 -> {
                val importViewModel = first as ImportViewModel
                val input = second as PlatformInput
                val link = arg as String
                importViewModel.startImport(link, input.platform, input.importType)
                Unit
            }
            // Handles a link: the app's own "lane" scheme routes inside the app by host, and any
            // other scheme is sent to the system.
            19 -> {
                val navController = first as NavHostController
                val context = second as Context
                val link = arg as String
                val uri = Uri.parse(link)
                if (uri.scheme == "lane") {
                    when (uri.host) {
                        "telegram" -> NavController.b(navController, TelegramImport)
                        "import" -> NavController.b(navController, ImportFromPlatforms)
                        "premium" -> NavController.b(navController, Premium.Companion)
                        "album" -> {
                            val lastPathSegment = uri.lastPathSegment
                            // An album or playlist link without a path segment is ignored instead
                            // of opening an empty screen.
                            if (lastPathSegment != null) {
                                NavController.b(navController, AlbumDetails(lastPathSegment))
                            }
                        }
                        "playlist" -> {
                            val lastPathSegment = uri.lastPathSegment
                            if (lastPathSegment != null) {
                                NavController.b(navController, PlaylistDetails(lastPathSegment))
                            }
                        }
                        else -> {}
                    }
                } else {
                    // Opens the link with an ACTION_VIEW intent; if no app can handle it,
                    // startActivity throws ActivityNotFoundException.
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                Unit
            }
            // Adds one item per artist to the sheet's list; the state must be Success or the cast
            // throws.
            20 -> {
                val uiState = first as ArtistsSheetUiState
                val onArtistClick = second as (Any?) -> Any?
                val scope = arg as LazyListScope
                val artists = (uiState as ArtistsSheetUiState.Success).artists
                val size = artists.size
                val contentTypes = `ArtistsListSheetContentKt$ArtistsListSheetContent$lambda$0$1$0$$inlined$items$default$3`(artists)
                val itemContent = `ArtistsListSheetContentKt$ArtistsListSheetContent$lambda$0$1$0$$inlined$items$default$4`(artists, onArtistClick)
                // No keys are passed, so items are identified by their position.
                scope.a(size, null, contentTypes, ComposableLambdaImpl(802480018, itemContent, true))
                Unit
            }
            // Runs after the sheet is dismissed: hides the sheet in its view model before telling
            // the main view model; the throwable argument is ignored.
            21 -> {
                val sheetViewModel = first as SheetViewModel
                val mainViewModel = second as MainViewModel
                arg as Throwable?
                sheetViewModel.hideSheet()
                mainViewModel.onSheetHidden()
                Unit
            }
            // Hides the sheet and then sets the captured flag to true, so observers of the flag
            // see the sheet already hidden.
            22 -> {
                val sheetViewModel = first as SheetViewModel
                val state = second as MutableState<Boolean>
                arg as Throwable?
                sheetViewModel.hideSheet()
                state.value = true
                Unit
            }
            // Hides the sheet and then runs the limit-reached action; the content must be
            // ImportLimitReached or the cast throws.
            23 -> {
                val sheetViewModel = first as SheetViewModel
                val content = second as SheetContent
                arg as Throwable?
                sheetViewModel.hideSheet()
                (content as SheetContent.ImportLimitReached).onAction.invoke()
                Unit
            }
            // Builds the effects list: an extra leading item appears only when "Custom" is
            // selected, followed by one item per preset key in the map's iteration order.
            24 -> {
                val selectedPreset = first as String
                val playerViewModel = second as PlayerViewModel
                val scope = arg as LazyListScope
                if (selectedPreset == "Custom") {
                    LazyListScope.f(scope, null, `ComposableSingletons$TrackEffectsSheetContentKt`.a, 3)
                }
                val presets = (PRESET_EFFECTS as Map<*, *>).keys.toList()
                val size = presets.size
                val contentTypes = `TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$2$0$$inlined$items$default$3`(presets)
                // Each item gets the selected preset and the player view model, so each row can
                // compare itself with the selection and act on it.
                val itemContent = `TrackEffectsSheetContentKt$TrackEffectsSheetContent$lambda$2$2$0$$inlined$items$default$4`(presets, selectedPreset, playerViewModel)
                scope.a(size, null, contentTypes, ComposableLambdaImpl(802480018, itemContent, true))
                Unit
            }
            // Draws the crop outline sized to the draw scope, with a stroke two density units
            // wide; at density 3 the stroke is 6 pixels.
            25 -> {
                val cropShape = first as State<*>
                val secondState = second as State<*>
                val scope = arg as CacheDrawScope
                // The path comes from whatever CropShape the first state holds at draw time, so
                // changing the shape rebuilds the outline on the next cache pass.
                val path = (cropShape.value as CropShape).createPath(SizeKt.c(scope.a.c()))
                val strokeWidth = scope.density * 2
                scope.f(p(path, strokeWidth, secondState, 5))
            }
            // Decodes a Bundle into a value with the given serializer and saved-state
            // configuration, returning the decoded object.
            26 -> {
                val serializer = first as KSerializer<*>
                val configuration = second as SavedStateConfiguration
                val bundle = arg as Bundle
                SavedStateDecoder(bundle, configuration).D(serializer)
            }
            // Returns the handle that releases the environment through its loader when the effect
            // is disposed.
            27 -> {
                val loader = first as EnvironmentLoader
                val environment = second as Environment
                arg as DisposableEffectScope
                `SceneKt$rememberEnvironment$lambda$1$0$0$$inlined$onDispose$1`(loader, environment)
            }
            // Returns the handle that releases the scene with its engine when the effect is
            // disposed.
            28 -> {
                val engine = first as Engine
                val scene = second as Scene
                arg as DisposableEffectScope
                `SceneKt$rememberScene$lambda$1$0$0$$inlined$onDispose$1`(engine, scene)
            }
            else -> {
                // Reached by every id not matched above; returns the handle that releases the
                // engine and its EGL context on disposal.
                val engine = first as Engine
                val eglContext = second as EGLContext
                arg as DisposableEffectScope
                `SceneKt$rememberEngine$lambda$3$0$$inlined$onDispose$1`(engine, eglContext)
            }
        }
    }
}
