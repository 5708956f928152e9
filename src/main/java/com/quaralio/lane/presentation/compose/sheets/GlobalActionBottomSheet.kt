/*
 * Renders one app-wide modal bottom sheet whose body is chosen by the SheetContent value from
 * SheetViewModel.content; while that value is Hidden, no sheet is composed at all. Most actions
 * follow the same order: a coroutine animates SheetState.hide, then invokeOnCompletion clears the
 * view-model content and only then navigates or runs the callback, so navigation starts after the
 * sheet is gone. Actions that move to another sheet write SheetViewModel.contentState directly,
 * and AnimatedContent cross-fades the bodies. The branches share the ShareViewModel result, the
 * user's playlists from PlayerViewModel and the delete-dialog flags. HandleFormSuccess closes or
 * redirects the playlist forms after a successful save.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quaralio.lane.presentation.compose.sheets

import android.content.ClipData
import android.content.Intent
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.quaralio.lane.R
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.album.AlbumViewModel
import com.quaralio.lane.presentation.compose.badge.Badge3DContent
import com.quaralio.lane.presentation.compose.badge.BadgeDetailsSheetContent
import com.quaralio.lane.presentation.compose.badge.NewBadgeSheetContent
import com.quaralio.lane.presentation.compose.comments.CommentsSheetContent
import com.quaralio.lane.presentation.compose.download.DownloadViewModel
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.other.AddToPlaylistSheetContent
import com.quaralio.lane.presentation.compose.other.TrackActionsSheetContent
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.playlist.AllPlaylistsSheetContent
import com.quaralio.lane.presentation.compose.playlist.CreatePlaylistSheetContent
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditForm
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel
import com.quaralio.lane.presentation.compose.playlist.PlaylistFormState
import com.quaralio.lane.presentation.compose.profile.PremiumDetailsSheet
import com.quaralio.lane.presentation.compose.queue.QueueSheetContent
import com.quaralio.lane.presentation.compose.share.ShareState
import com.quaralio.lane.presentation.compose.share.ShareType
import com.quaralio.lane.presentation.compose.share.ShareViewModel
import com.quaralio.lane.presentation.compose.timport.ImportAuthSheetContent
import com.quaralio.lane.presentation.compose.timport.ImportViewModel
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState
import com.quaralio.lane.presentation.compose.wave.WaveViewModel
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.CollaboratorsList
import com.quaralio.lane.presentation.navigation.ImportFromPlatforms
import com.quaralio.lane.presentation.navigation.PlaylistDetails
import com.quaralio.lane.presentation.navigation.Premium
import com.quaralio.lane.presentation.navigation.UserProfile
import com.quaralio.lanecropper.cropperStyle
import com.quaralio.lanecropper.rememberImageCropper
import com.quaralio.lanecropper.rememberImagePicker
import com.quaralio.lanecropper.ui.ImageCropperDialog
import kotlinx.coroutines.launch

/**
 * Back arrow from the auto-mirrored icon set, so it flips in right-to-left layouts; with a null
 * contentDescription, accessibility services treat it as decorative.
 */
@Composable
fun arrowBackContent() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null
    )
}

@Composable
fun emptyContent() {}

@Composable
fun emptyContentAlt() {}

@Composable
fun doneContent() {
    Icon(
        imageVector = Icons.Filled.Done,
        contentDescription = null
    )
}

@Composable
fun dragHandleContent() {
    BottomSheetDefaults.DragHandle()
}

/**
 * Every view model defaults to hiltViewModel(), so a caller normally passes only the
 * NavController. Tests or previews can pass their own instances instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GlobalActionBottomSheet(
    controller: NavController,
    sheetViewModel: SheetViewModel = hiltViewModel(),
    playerViewModel: PlayerViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = hiltViewModel(),
    waveViewModel: WaveViewModel = hiltViewModel(),
    shareViewModel: ShareViewModel = hiltViewModel(),
    downloadViewModel: DownloadViewModel = hiltViewModel(),
    importViewModel: ImportViewModel = hiltViewModel()
) {
    // currentSheet decides two things: whether a ModalBottomSheet exists at all, and which branch
    // of the when below renders inside it.
    val currentSheet by sheetViewModel.content.collectAsStateWithLifecycle()
    // Despite the name, this holds the user's playlists. Track actions, the add-to-playlist filter
    // and the like check all read it.
    val playerTracks by playerViewModel.userPlaylists.collectAsStateWithLifecycle()
    val isLiked by playerViewModel.isLiked.collectAsStateWithLifecycle()
    // The State object itself is kept as well as its delegated value, so handleShareState can read
    // the value current when it looks, not only the one captured when its effect started.
    val shareStateHolder = shareViewModel.state.collectAsStateWithLifecycle()
    val shareState by shareStateHolder
    val currentUser by mainViewModel.currentUser.collectAsStateWithLifecycle()
    // GIF covers are a premium feature; the cropper checks this state when a GIF is picked.
    val isPremium = mainViewModel.isPremium.collectAsStateWithLifecycle()

    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop, and
    // hide() goes straight to the hidden state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Coroutines started from this scope are cancelled when this composable leaves composition.
    // invokeOnCompletion handlers still run on cancellation, so the content is cleared even if a
    // hide animation is cut short.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val resources = LocalResources.current
    val clipboardManager = LocalClipboard.current

    // These strings are resolved here because stringResource is composable and cannot be called
    // from the coroutines and click lambdas below, which use them.
    val errorFormat = stringResource(R.string.toast_error_prefix)
    val shareIntentTitle = stringResource(R.string.share_intent_title)
    val clipboardLabel = stringResource(R.string.clipboard_link_copied)

    // Keyed on currentSheet, so this runs on every sheet change. Only the change to Hidden resets
    // the share result to Idle, so a link or error from one sheet is not shown the next time a
    // sheet opens.
    LaunchedEffect(currentSheet) {
        if (currentSheet is SheetContent.Hidden) {
            shareViewModel.mutableState.value = ShareState.Idle
        }
    }

    // Keyed on Unit, so both collectors start once and live as long as this composable. Each gets
    // its own launch because collect suspends and would block anything written after it in the
    // same coroutine.
    LaunchedEffect(Unit) {
        launch {
            // Each event carries a string resource id. The id is resolved through resources and
            // inserted as the single argument of the errorFormat pattern.
            sheetViewModel.errorEvents.collect { messageRes ->
                val message = String.format(errorFormat, resources.getString(messageRes))
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        launch {
            // The sheet content is cleared first. On Success, navigation to the wave playlist
            // follows only once the hide has finished.
            collectWaveState(
                waveViewModel, sheetViewModel, mainViewModel, resources, scope, context, errorFormat,
                sheetState, controller
            )
        }
    }

    // A playlist or album Success opens the system chooser exactly once. Setting Idle right after
    // changes the key, and the restarted effect does nothing for Idle.
    LaunchedEffect(shareState) {
        handleShareState(context, shareIntentTitle, shareViewModel, scope, shareStateHolder, sheetState, sheetViewModel)
    }

    // These flags live outside ModalBottomSheet because the dialog opens only after the sheet is
    // hidden and removed from composition. They use remember, not rememberSaveable, so a
    // configuration change drops a pending dialog.
    var showDeleteConfirmDialog by remember { mutableStateOf(false) }
    // Holds the whole PlaylistActions value, not an id; the dialog's confirm action later calls
    // its onDelete.
    var confirmDeletePlaylistId by remember { mutableStateOf<SheetContent.PlaylistActions?>(null) }
    // Chooses the dialog wording: true gives the delete texts, false the remove-from-library
    // texts.
    var isDeletingPlaylist by remember { mutableStateOf(false) }

    if (showDeleteConfirmDialog) {
        // Cancel only closes the dialog; confirm runs the delete handler of the stored sheet.
        DeletePlaylistDialog(
            isDeletingPlaylist,
            {
                showDeleteConfirmDialog = false
                confirmDeletePlaylistId = null
            },
            {
                // If no PlaylistActions is stored, the safe calls make confirm only close the
                // dialog. The stored value is cleared after onDelete has been called, not before.
                confirmDeletePlaylistId?.onDelete?.invoke()
                confirmDeletePlaylistId = null
                showDeleteConfirmDialog = false
            }
        )
    }

    // Showing a sheet again composes a fresh ModalBottomSheet, which reuses the remembered
    // sheetState and animates in.
    if (currentSheet !is SheetContent.Hidden) {
        // For these three variants the container is transparent and the drag handle is an empty
        // slot, so the sheet surface belongs entirely to their content.
        val isTransparent = currentSheet is SheetContent.TrackActions ||
                currentSheet is SheetContent.PremiumDetails ||
                currentSheet is SheetContent.View3DBadge

        val containerColor = if (isTransparent) {
            Color.Transparent
        } else {
            MaterialTheme.colorScheme.surface
        }

        // Both branches must have the composable slot type; the transparent case supplies an empty
        // composable, not null.
        val dragHandle: @Composable () -> Unit = if (isTransparent) {
            { }
        } else {
            { BottomSheetDefaults.DragHandle() }
        }

        // onDismissRequest handles swipe-down and scrim taps, so only the view-model content is
        // cleared there. contentWindowInsets is limited to the IME, so form fields move above the
        // keyboard. AnimatedContent hands each slot its own target value as currentContent; a body
        // that is fading out therefore still sees its old content. That is why the branches read
        // currentContent rather than currentSheet.
        ModalBottomSheet(
            onDismissRequest = { sheetViewModel.hide() },
            sheetState = sheetState,
            containerColor = containerColor,
            dragHandle = dragHandle,
            contentWindowInsets = { WindowInsets.ime },
            content = {
                AnimatedContent(
                    targetState = currentSheet,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "GlobalSheetAnimation"
                ) { currentContent ->
                    when (currentContent) {
                        is SheetContent.PlaylistActions -> {
                            val sheetPlaylist = currentContent.playlist
                            // A collaborator edits like an owner, but leaves the playlist instead of
                            // deleting it and can neither invite nor change visibility.
                            val sheetIsFollowed = currentContent.isMeCollaborator && !currentContent.isOwned
                            // Example: isOwned=false with isMeCollaborator=true gives
                            // followed=true, owner=true and inLibrary=true. The sheet then shows
                            // edit, share and a remove-from-library row wired to onDelete.
                            // isOwned=true gives followed=false and adds invite and visibility.
                            // With neither flag but isSaved=true, only share and a remove row
                            // wired to onAddToLibrary remain.
                            val sheetIsOwner = currentContent.isOwned || currentContent.isMeCollaborator
                            // A saved playlist counts as in the library, and so does any playlist
                            // the user owns or collaborates on, even one that isn't saved.
                            val sheetIsInLibrary = currentContent.isSaved || sheetIsOwner

                            // Most callbacks hide the sheet first and act only in
                            // invokeOnCompletion. onEdit and onShare keep the sheet open instead.
                            // onEdit swaps the body to the EditPlaylist form for the same
                            // playlist. onShare asks ShareViewModel for a link, and the result
                            // reaches the shareState effect above.
                            PlaylistActionsSheetContent(
                                sheetPlaylist,
                                sheetIsInLibrary,
                                sheetIsOwner,
                                sheetIsFollowed,
                                onAddToLibrary = {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        // onToggleSave serves both adding to and removing from the
                                        // library; the sheet content passes it to both rows.
                                        sheetViewModel.hide()
                                        currentContent.onToggleSave()
                                    }
                                },
                                onEdit = {
                                    currentContent.onEdit()
                                    sheetViewModel.contentState.value = SheetContent.EditPlaylist(currentContent.playlist)
                                },
                                onDelete = {
                                    confirmDeletePlaylistId = currentContent
                                    isDeletingPlaylist = currentContent.isOwned

                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        // The playlist and wording were stored before the hide
                                        // started, while currentContent was still at hand. The
                                        // dialog opens only once the sheet has finished hiding, so
                                        // the two never overlap.
                                        sheetViewModel.hide()
                                        showDeleteConfirmDialog = true
                                    }
                                },
                                onShare = {
                                    currentContent.onShare()
                                    shareViewModel.createShareLink(currentContent.playlist.playlistId, ShareType.PLAYLIST)
                                },
                                onToggleVisibility = {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        // The visibility change runs after the sheet has closed;
                                        // the sheet does not show a new public or private state.
                                        currentContent.onToggleVisibility()
                                    }
                                },
                                onInvite = {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        // The collaborators list, whose "add" row opens the invite screen.
                                        controller.navigate(CollaboratorsList(currentContent.playlist.playlistId, currentContent.playlist.creatorLid))
                                    }
                                }
                            )
                        }

                        is SheetContent.CreatePlaylistMenu -> {
                            // Creating swaps to the form and carries returnToTrack and source
                            // along, so HandleFormSuccess can return to AddToPlaylist for that
                            // track after the save.
                            CreatePlaylistSheetContent(
                                onCreateClick = {
                                    sheetViewModel.contentState.value =
                                        SheetContent.CreatePlaylistForm(
                                            currentContent.returnToTrack,
                                            currentContent.source
                                        )
                                },

                                onImportClick = {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        // Import leaves the sheet for the ImportFromPlatforms
                                        // screen, but only after the hide has completed.
                                        controller.navigate(ImportFromPlatforms)
                                    }
                                }
                            )
                        }

                        is SheetContent.CreatePlaylistForm -> {
                            // Both form branches reset these view models when they enter and when
                            // they leave composition, so a title, description, cover or upload
                            // result from an earlier opening is not shown again.
                            val editViewModel = hiltViewModel<PlaylistEditViewModel>()
                            val imageUploadViewModel = hiltViewModel<ImageUploadViewModel>()
                            val uploadState by imageUploadViewModel.uploadState.collectAsStateWithLifecycle()
                            val ctx = LocalContext.current
                            // This local scope shadows the outer one and is cancelled when this
                            // branch leaves composition. The image-picker coroutine and the scope
                            // passed to cropPickedImage both belong to it.
                            val scope = rememberCoroutineScope()
                            val imageCropper = rememberImageCropper()
                            val cropState = imageCropper.cropState

                            // While the cropper exposes a non-null cropState, the crop dialog is
                            // composed over the form.
                            cropState?.let {
                                ImageCropperDialog(
                                    it,
                                    cropperStyle(),
                                    topBar = { _ ->
                                        TopAppBar(
                                            title = {},
                                            navigationIcon = {
                                                IconButton(onClick = { it.done(accept = false) }) {
                                                    Icon(Icons.Default.Close, contentDescription = null)
                                                }
                                            },
                                            actions = {
                                                IconButton(
                                                    onClick = { it.done(accept = true) },
                                                    enabled = !it.accepted
                                                ) {
                                                    Icon(Icons.Default.Check, contentDescription = null)
                                                }
                                            }
                                        )
                                    }
                                )
                            }

                            val errorMsg = stringResource(R.string.file_too_large)

                            // The picked image is cropped before upload. Every failed crop is
                            // reported with a toast, and nothing is uploaded.
                            val launcher = rememberImagePicker { uri ->
                                scope.launch {
                                    cropPickedImage(
                                        scope, ctx, uri, imageCropper, imageUploadViewModel, isPremium,
                                        sheetState, sheetViewModel, controller
                                    )
                                }
                            }

                            // LaunchedEffect(Unit) runs each time this branch enters composition,
                            // including each time the form is reopened.
                            LaunchedEffect(Unit) {
                                editViewModel.reset()
                            }

                            // onDispose runs when this branch leaves composition: on a switch to
                            // another sheet, when the sheet hides, or when the whole composable
                            // goes away.
                            DisposableEffect(Unit) {
                                onDispose {
                                    editViewModel.reset()
                                    imageUploadViewModel.resetState()
                                }
                            }

                            // Keyed on uploadState, so each new upload state is checked once, and
                            // only a Success copies its URL into the form's cover.
                            LaunchedEffect(uploadState) {
                                val state = uploadState

                                if (state is UploadState.Success) {
                                    editViewModel.mutableCoverUrl.value = state.url
                                }
                            }

                            // Passing the track and source makes a successful save lead back to
                            // AddToPlaylist when a track is waiting. With a null returnToTrack,
                            // the save closes the sheet.
                            HandleFormSuccess(
                                viewModel = editViewModel,
                                sheetViewModel = sheetViewModel,
                                sheetState = sheetState,
                                trackToAddAfterSave = currentContent.returnToTrack,
                                source = currentContent.source
                            )

                            PlaylistEditForm(
                                stringResource(R.string.playlist_form_title_create),
                                stringResource(R.string.playlist_form_save_button),
                                editViewModel.title.collectAsStateWithLifecycle().value,
                                editViewModel.description.collectAsStateWithLifecycle().value,
                                editViewModel.coverUrl.collectAsStateWithLifecycle().value,
                                imageUploadViewModel.uploadState.collectAsStateWithLifecycle().value,
                                editViewModel.formState.collectAsStateWithLifecycle().value,
                                titleListener(editViewModel),
                                descriptionListener(editViewModel),
                                { launcher.pick() },
                                editViewModel::savePlaylist,
                                {
                                    // The last form argument is the back action. It returns to the
                                    // create menu with the same track and source instead of
                                    // closing the sheet.
                                    sheetViewModel.contentState.value =
                                        SheetContent.CreatePlaylistMenu(
                                            currentContent.returnToTrack,
                                            currentContent.source
                                        )
                                }
                            )
                        }

                        is SheetContent.EditPlaylist -> {
                            // Works like the creation branch, with three differences: the crop
                            // dialog keeps its default top bar, the form is filled from the
                            // existing playlist, and back hides the whole sheet.
                            val editViewModel = hiltViewModel<PlaylistEditViewModel>()
                            val imageUploadViewModel = hiltViewModel<ImageUploadViewModel>()

                            val uploadState by imageUploadViewModel.uploadState.collectAsStateWithLifecycle()
                            val ctx = LocalContext.current
                            val scope = rememberCoroutineScope()
                            val imageCropper = rememberImageCropper()
                            val cropState = imageCropper.cropState

                            cropState?.let {
                                ImageCropperDialog(it, cropperStyle())
                            }

                            val errorMsg = stringResource(R.string.file_too_large)

                            val launcher = rememberImagePicker { uri ->
                                scope.launch {
                                    cropPickedImage(
                                        scope, ctx, uri, imageCropper, imageUploadViewModel, isPremium,
                                        sheetState, sheetViewModel, controller
                                    )
                                }
                            }

                            LaunchedEffect(Unit) {
                                editViewModel.reset()
                            }

                            DisposableEffect(Unit) {
                                onDispose {
                                    editViewModel.reset()
                                    imageUploadViewModel.resetState()
                                }
                            }

                            LaunchedEffect(uploadState) {
                                val state = uploadState

                                if (state is UploadState.Success) {
                                    editViewModel.mutableCoverUrl.value = state.url
                                }
                            }

                            val playlist = currentContent.playlist

                            // Keyed on the playlist, so opening the edit form for a different
                            // playlist reloads the fields.
                            LaunchedEffect(playlist) {
                                loadPlaylist(editViewModel, currentContent)
                            }

                            // No track is passed, so a successful edit always hides the sheet.
                            HandleFormSuccess(
                                viewModel = editViewModel,
                                sheetViewModel = sheetViewModel,
                                sheetState = sheetState
                            )

                            PlaylistEditForm(
                                stringResource(R.string.playlist_form_title_edit),
                                stringResource(R.string.playlist_form_save_button),
                                editViewModel.title.collectAsStateWithLifecycle().value,
                                editViewModel.description.collectAsStateWithLifecycle().value,
                                editViewModel.coverUrl.collectAsStateWithLifecycle().value,
                                imageUploadViewModel.uploadState.collectAsStateWithLifecycle().value,
                                editViewModel.formState.collectAsStateWithLifecycle().value,
                                titleListener(editViewModel),
                                descriptionListener(editViewModel),
                                { launcher.pick() },
                                editViewModel::savePlaylist,
                                { sheetViewModel.hide() }
                            )
                        }

                        is SheetContent.TrackActions -> {
                            // Each track starts with no share result, so a link from a previous
                            // track's share is not shown for this one; then its own link is asked for.
                            LaunchedEffect(currentContent.track.songId) {
                                shareViewModel.mutableState.value = ShareState.Idle
                                handleTrackShare(shareViewModel, currentContent)
                            }

                            val trackData = currentContent.track
                            // The download state is looked up by the current track's songId, so it
                            // follows whichever track the sheet shows.
                            val downloadStateFlow = downloadViewModel.downloadStateFlow(trackData.songId)
                            val downloadState by downloadStateFlow.collectAsStateWithLifecycle()

                            val playlistId = currentContent.contextPlaylistId
                            // The track can only be removed from a playlist it is actually in
                            val isInPlaylist = remember(playerTracks, playlistId) {
                                // Example: contextPlaylistId "p1" with a user playlist whose
                                // playlistId is "p1" gives true. A null id, or an id that matches
                                // none of the playlists, gives false. The result is recomputed
                                // only when the playlists or the id change.
                                playlistId != null && playerTracks.any { it.playlistId == playlistId }
                            }

                            // The removal action exists only for the true case; otherwise null is
                            // passed in its place.
                            val onRemoveFromPlaylist: (() -> Unit)? = if (isInPlaylist && playlistId != null) {
                                {
                                    // The removal starts at once and does not wait for the hide
                                    // animation.
                                    playerViewModel.removeFromPlaylist(playlistId, currentContent.track)

                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                }
                            } else {
                                null
                            }

                            TrackActionsSheetContent(
                                currentContent.track,
                                downloadState,
                                playerTracks,
                                shareState,
                                {
                                    // Moving to AddToPlaylist keeps the track, source and context
                                    // playlist, so that sheet can act on the same track.
                                    sheetViewModel.contentState.value =
                                        SheetContent.AddToPlaylist(currentContent.track, currentContent.source, currentContent.contextPlaylistId)
                                },
                                { first, second ->
                                    if (playerViewModel.isPremium.value) {
                                        playerViewModel.onTrackAction(currentContent.track, first, second)
                                    } else {
                                        // A non-premium tap never reaches onTrackAction. The
                                        // current user is handed to showDownloadLimitReached
                                        // instead, and the premium check reads the latest value at
                                        // tap time.
                                        sheetViewModel.showDownloadLimitReached(mainViewModel.currentUser.value)
                                    }
                                },
                                onRemoveFromPlaylist,
                                { sheetViewModel.hide() },
                                { waveViewModel.startWave(currentContent.track) },
                                { link ->
                                    scope.launch {
                                        // setClipEntry is a suspending call, so copying, the toast
                                        // and the hide run in order inside one coroutine. The clip
                                        // label is also the toast text.
                                        clipboardManager.setClipEntry(
                                            ClipEntry(ClipData.newPlainText(clipboardLabel, link))
                                        )
                                        Toast.makeText(context, clipboardLabel, Toast.LENGTH_SHORT).show()
                                        sheetState.hide()
                                    }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                },
                                { link ->
                                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                                        // The link goes out as plain text in EXTRA_TEXT, and
                                        // createChooser shows the system picker each time; the
                                        // sheet stays open.
                                        type = "text/plain"
                                        putExtra(Intent.EXTRA_TEXT, link)
                                    }

                                    context.startActivity(Intent.createChooser(sendIntent, shareIntentTitle))
                                },
                                {
                                    // The liked state passed to toggleLike is recomputed here:
                                    // true when the user's playlist with id "lane_likes" contains
                                    // the track.
                                    playerViewModel.toggleLike(currentContent.track, playerTracks.any { it.playlistId == "lane_likes" && it.containsTrack(currentContent.track) })
                                },
                                {
                                    // The track is queued before the sheet starts hiding.
                                    playerViewModel.addToQueue(currentContent.track)

                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                },
                                onGoToArtist = {
                                    // Several artists are listed in their own sheet; one opens at once.
                                    val artists = currentContent.track.artists
                                    if (artists.size > 1) sheetViewModel.contentState.value = SheetContent.ArtistsList(currentContent.track)
                                    else artists.firstOrNull()?.takeIf { it.isNotBlank() }?.let { artistId ->
                                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                                            // Reached only for a single non-blank id. Example:
                                            // ["a1","a2"] opens ArtistsList, ["a1"] navigates,
                                            // while [] or [""] does nothing and leaves the sheet
                                            // open.
                                            sheetViewModel.hide()
                                            controller.navigate(ArtistProfile(artistId))
                                        }
                                    }
                                }
                            )
                        }

                        is SheetContent.TrackEffects -> {
                            // The effects sheet gets the PlayerViewModel itself; its only callback
                            // closes the sheet.
                            TrackEffectsSheetContent(
                                playerViewModel,
                                {
                                    scope.launch { sheetState.hide() }
                                        .invokeOnCompletion {
                                            sheetViewModel.hide()
                                        }
                                }
                            )
                        }

                        is SheetContent.TrackComments -> {
                            val commentTrackId = currentContent.trackId
                            val commentHighlightId = currentContent.highlightCommentId

                            // Unlike most branches, a user tap clears the sheet content at once,
                            // without waiting for a hide animation, and navigates in the same
                            // step.
                            CommentsSheetContent(
                                commentTrackId,
                                commentHighlightId,

                                onUserClick = { userId ->
                                    sheetViewModel.hide()
                                    controller.navigate(UserProfile(userId))
                                },

                                // Attaching a photo without premium leaves the sheet for the premium screen.
                                onDismiss = SheetActionCallback(sheetViewModel, mainViewModel, controller, 0)
                            )
                        }

                        is SheetContent.AddToPlaylist -> {
                            val trackData = currentContent.track

                            // Only playlists that canEdit accepts for the signed-in user's laneId
                            // are offered for adding.
                            val myPlaylists = playerTracks.filter { playlist ->
                                val uid = currentUser?.laneId ?: ""

                                playlist.canEdit(uid)
                            }

                            AddToPlaylistSheetContent(
                                trackData,
                                myPlaylists,
                                { track, playlistIds -> playerViewModel.addTrackToPlaylists(track, playlistIds) },
                                { track, playlistIds -> playerViewModel.removeTrackFromPlaylists(track, playlistIds) },
                                {
                                    // A playlist created from here gets this track as
                                    // returnToTrack, so HandleFormSuccess comes back to this sheet
                                    // after the save.
                                    sheetViewModel.contentState.value =
                                        SheetContent.CreatePlaylistForm(currentContent.track, currentContent.source)
                                },
                                { sheetViewModel.goBack() },
                                {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                }
                            )
                        }

                        is SheetContent.Queue -> {
                            // Removing from the queue goes through runWhenConnected on the player
                            // controller. A play tap hides the sheet, then navigates with the id
                            // it receives.
                            QueueSheetContent(
                                onRemove = { item -> mainViewModel.musicPlayerController.runWhenConnected { it.removeMediaItem(item) } },

                                onPlay = { artistId ->
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        controller.navigate(ArtistProfile(artistId))
                                    }
                                }
                            )
                        }

                        is SheetContent.Hidden -> { /* Ничего не рендерим */
                        }

                        is SheetContent.AllUserPlaylists -> {
                            val playlists = currentContent.playlists

                            AllPlaylistsSheetContent(
                                playlists,
                                { playlistId ->
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        controller.navigate(PlaylistDetails(playlistId))
                                    }
                                }
                            )
                        }

                        is SheetContent.ImportAuth -> {
                            // avatarUrl is null when no user is loaded.
                            val platform = currentContent.platform

                            val myUser = currentUser

                            ImportAuthSheetContent(
                                importViewModel,
                                platform,
                                myUser?.avatarUrl
                            )
                        }

                        is SheetContent.View3DBadge -> {
                            // A null badgeModel returns from the AnimatedContent slot, so this
                            // body renders nothing.
                            val badgeModel = currentContent.badgeModel ?: return@AnimatedContent

                            Badge3DContent(
                                badgeModel,
                                onShareClick = { },
                                onDoneClick = {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                }
                            )
                        }

                        is SheetContent.PremiumDetails -> {
                            // After the sheet hides, the upgrade action opens the Premium screen.
                            val userInfo = currentContent.user
                            val displayPrice = currentContent.priceText

                            PremiumDetailsSheet(
                                userInfo,
                                displayPrice,
                                {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        controller.navigate(Premium())
                                    }
                                }
                            )
                        }

                        is SheetContent.AlbumActions -> {
                            val albumViewModel: AlbumViewModel = hiltViewModel()

                            val album = currentContent.album

                            // Saved state is membership of the album id in the subscribed ids, so
                            // the label updates when that flow changes.
                            val saved by albumViewModel.subscribedAlbumIds.collectAsStateWithLifecycle()
                            val isSaved = saved.contains(album.id)

                            AlbumActionsSheetContent(
                                album,
                                isSaved,
                                {
                                    // The subscription toggle starts before the hide; the share
                                    // action keeps the sheet open until the share state handles
                                    // the link.
                                    albumViewModel.toggleAlbumSubscription(album)

                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                },
                                {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                },
                                {
                                    shareViewModel.createShareLink(album.id, ShareType.ALBUM)
                                }
                            )
                        }

                        is SheetContent.BadgeDetails -> {
                            val badgeData = currentContent.badge

                            BadgeDetailsSheetContent(
                                badgeData,
                                {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                }
                            )
                        }

                        is SheetContent.NewBadge -> {
                            val user = currentUser

                            // With no current user loaded, this body renders nothing, because both
                            // the badge content and the profile link need the user.
                            if (user != null) {
                                val newBadgeData = currentContent.badge

                                NewBadgeSheetContent(
                                    newBadgeData,
                                    user,
                                    onOk = {
                                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                                            sheetViewModel.hide()
                                        }
                                    },
                                    onOpenProfile = {
                                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                                            sheetViewModel.hide()
                                            // The profile link opens the current user's own
                                            // profile, found by laneId.
                                            controller.navigate(UserProfile(user.laneId))
                                        }
                                    }
                                )
                            }
                        }

                        is SheetContent.ArtistsList -> {
                            val artistsViewModel: ArtistsListViewModel = hiltViewModel()

                            val track = currentContent.track

                            // Keyed on the track, so the artist list loads once per track shown.
                            LaunchedEffect(track) {
                                artistsViewModel.loadArtists(currentContent.track)
                            }

                            val uiState by artistsViewModel.state.collectAsStateWithLifecycle()

                            ArtistsListSheetContent(
                                uiState,
                                { artistId ->
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        controller.navigate(ArtistProfile(artistId))
                                    }
                                }
                            )
                        }

                        is SheetContent.EffectLimitReached -> {
                            val user = currentContent.user
                            val priceText = currentContent.priceLabel

                            // Like the other limit sheets, its single action hides the sheet and
                            // then opens the Premium screen.
                            EffectLimitBottomSheet(
                                user,
                                priceText,
                                {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        controller.navigate(Premium())
                                    }
                                }
                            )
                        }

                        is SheetContent.DownloadLimitReached -> {
                            val user = currentContent.user
                            val priceText = currentContent.priceLabel

                            DownloadLimitBottomSheet(
                                user,
                                priceText,
                                {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        controller.navigate(Premium())
                                    }
                                }
                            )
                        }

                        is SheetContent.ImportLimitReached -> {
                            val currentTotal = currentContent.totalTracks
                            val maxLimit = currentContent.limit
                            // Null covers are dropped before display, so the list may be shorter
                            // than the number of tracks.
                            val tracksToCut = currentContent.covers.filterNotNull()
                            val platform = currentContent.platform
                            val priceText = currentContent.priceLabel

                            ImportLimitBottomSheet(
                                currentTotal,
                                maxLimit,
                                tracksToCut,
                                platform,
                                priceText,
                                {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        controller.navigate(Premium())
                                    }
                                },
                                {
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                        // The limited import continues only after the sheet is
                                        // gone; the other action leads to Premium instead.
                                        currentContent.onConfirmLimited()
                                    }
                                }
                            )
                        }

                        is SheetContent.EditPlaylistTracks -> {
                            val tracks = currentContent.tracks

                            EditPlaylistTracksSheetContent(
                                tracks,
                                {
                                    // Cancel only hides the sheet; the new order is not saved.
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        sheetViewModel.hide()
                                    }
                                },
                                { finalOrder ->
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        // The new order is handed over before the sheet state is
                                        // cleared.
                                        currentContent.onSave(finalOrder)
                                        sheetViewModel.hide()
                                    }
                                }
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Watches the form state and acts on Success, after first calling reset on the view model. With a
 * track waiting, it swaps to AddToPlaylist for that track and keeps the sheet open. Otherwise it
 * hides the sheet and then clears the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HandleFormSuccess(
    viewModel: PlaylistEditViewModel,
    sheetViewModel: SheetViewModel,
    sheetState: SheetState,
    trackToAddAfterSave: TrackData? = null,
    source: EventSource? = null
) {
    val uiState by viewModel.formState.collectAsStateWithLifecycle()
    // This scope belongs to the form branch. If the branch leaves composition mid-hide, the
    // coroutine is cancelled, but invokeOnCompletion still clears the sheet.
    val scope = rememberCoroutineScope()

    LaunchedEffect(uiState) {
        if (uiState is PlaylistFormState.Success) {
            viewModel.reset()

            if (trackToAddAfterSave != null) {
                sheetViewModel.contentState.value =
                    SheetContent.AddToPlaylist(
                        trackToAddAfterSave,
                        source ?: EventSource.UNKNOWN
                    )
            } else {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    sheetViewModel.hide()
                }
            }
        }
    }
}
