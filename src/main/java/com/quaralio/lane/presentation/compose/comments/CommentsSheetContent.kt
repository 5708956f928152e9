/*
 * Renders a track's comment sheet: a paged list of comments with expandable replies, above an
 * input bar for writing a comment or reply with an optional image. CommentsSheetContent observes
 * CommentsViewModel and ImageUploadViewModel state. It loads comments when the track or
 * highlighted comment changes, asks for more near the end of the list, and turns view-model scroll
 * events into list scrolls. The image-pick handler receives the cropper controller and the upload
 * view model, and a successful upload URL is passed to CommentsViewModel as the attachment.
 * CommentItem draws one comment and uses RepliesSection for its replies, while CommentInputField
 * keeps only a focus flag and reports edits, sends and attach actions upward.
 */
package com.quaralio.lane.presentation.compose.comments

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LaneTrackComment
import com.quaralio.lane.presentation.compose.other.OptimizedShimmerAsyncImage
import com.quaralio.lane.presentation.compose.other.noRippleClickable
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState
import com.quaralio.lane.presentation.theme.PrimaryFontFamily
import com.quaralio.lane.presentation.theme.SecondaryFontFamily
import com.quaralio.lanecropper.rememberImageCropper
import com.quaralio.lanecropper.rememberImagePicker
import com.quaralio.lanecropper.ui.ImageCropperDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hosts the whole sheet. All comment data comes from viewModel.uiState and all upload progress
 * comes from uploadViewModel.uploadState, so this function only wires state to callbacks.
 * onDismiss is called when a non-premium user taps attach.
 */
@Composable
fun CommentsSheetContent(
    trackId: String,
    highlightCommentId: String?,
    viewModel: CommentsViewModel = hiltViewModel(),
    uploadViewModel: ImageUploadViewModel = hiltViewModel(),
    onUserClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isPremium by viewModel.isPremium.collectAsStateWithLifecycle()
    val uploadState by uploadViewModel.uploadState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()

    // Remembered once, so the same connection object survives recompositions.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Reports all leftover vertical delta after the list scrolls as consumed, so list
                // overscroll is not passed to enclosing scroll containers such as a sheet.
                // Leftover horizontal delta stays available.
                return Offset(0f , available.y)
            }
        }
    }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val cropperController = rememberImageCropper()
    val cropStateValue = cropperController.cropState

    // The cropper dialog is shown only while the controller exposes a crop state and disappears
    // when that state goes back to null.
    if (cropStateValue != null) {
        ImageCropperDialog(state = cropStateValue)
    }

    val fileTooLarge = stringResource(R.string.file_too_large)
    // Files over 5 MB are refused with a toast; others are cropped and uploaded (pickCommentImage).
    val imagePickerLauncher = rememberImagePicker(
        onResult = ImagePickResultHandler(context, fileTooLarge, coroutineScope, cropperController, uploadViewModel)
    )

    // The comments are reset when this content leaves composition or the view model instance
    // changes; only the avatar URL carries over.
    DisposableEffect(viewModel) {
        ResetCommentsOnDispose(viewModel)
    }

    // Keyed on uploadState, so the effect restarts on each new upload state. Only Success and
    // Error are acted on, and resetState is called after each so the same result is not handled
    // twice.
    LaunchedEffect(uploadState) {
        when (uploadState) {
            is UploadState.Success -> {
                viewModel.onImageUploadSuccess((uploadState as UploadState.Success).url)
                uploadViewModel.resetState()
            }
            is UploadState.Error -> {
                Toast.makeText(context, "Upload 评论 Failed: ${(uploadState as UploadState.Error).message}", Toast.LENGTH_LONG).show()
                uploadViewModel.resetState()
            }
            else -> {}
        }
    }

    // Reloads whenever either key changes, including the first composition.
    LaunchedEffect(trackId, highlightCommentId) {
        viewModel.loadCommentsForTrack(trackId, highlightCommentId)
    }

    // Keyed on Unit, so it collects events for as long as this content stays composed.
    // collectLatest cancels a scroll still running when a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { event ->
            when (event) {
                is CommentEvent.ScrollToBottom -> {
                    // An index of -1 means no target item, and the list animates back to the top
                    // instead.
                    if(event.index != -1) {
                        // Jumps without animation to event.index and passes half the viewport
                        // height as the item offset. For example, an 800px viewport gives a 400px
                        // offset.
                        listState.scrollToItem(index = event.index, scrollOffset = listState.layoutInfo.viewportSize.height / 2)
                    } else {
                        listState.animateScrollToItem(index = 0)
                    }
                }
            }
        }
    }

    // derivedStateOf notifies readers only when the boolean flips, so the effect below runs once
    // per false-to-true change and not on every scroll frame.
    val shouldLoadMore by remember {
        derivedStateOf {
            val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val totalItemsCount = listState.layoutInfo.totalItemsCount

            // True when the last visible item is within five of the end and there are at least
            // five items. For example, with 20 items a last visible index of 15 gives true,
            // because 15 >= 15. An empty list falls back to index 0, and the count check keeps the
            // result false.
            lastVisibleItemIndex >= totalItemsCount - 5 && totalItemsCount >= 5
        }
    }

    // Because only flips restart this effect, a list that is still near the end after a load does
    // not request again until it scrolls away and back.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            viewModel.loadMoreComments()
        }
    }

    // With a bounded parent, the height is 70% of the smaller of the parent's maximum and 400dp.
    // For example, a 900dp parent gives 280dp.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 400.dp)
            .fillMaxHeight(0.7f),
        verticalArrangement = Arrangement.Top,
        ) {
        Text(
            text = stringResource(R.string.comments_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp),
        )

        // The weight lets the list take all space left after the title and input field, which
        // keeps the input at the bottom.
        Box(modifier = Modifier.weight(1f)) {
            // The list is replaced entirely by a spinner while loading, so scroll position and
            // per-item remembered state are dropped.
            if (uiState.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .nestedScroll(nestedScrollConnection),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Keying by id keeps each item's remembered state, such as whether its replies
                    // are shown, attached to the same comment when items are inserted. LazyColumn
                    // throws on duplicate keys, so ids must be unique. A null from repliesMap
                    // means replies for that comment are not loaded yet.
                    items(uiState.comments, key = { it.id }) { comment ->
                        CommentItem(
                            comment = comment,
                            state = uiState.repliesMap[comment.id],
                            onLikeClick = CommentLikeToggle(viewModel, comment),
                            onReplyLikeClick = ReplyLikeToggle(viewModel, comment),
                            onReplyClick = ReplyTargetAction(viewModel, comment),
                            onLoadReplies = LoadRepliesAction(viewModel, comment),
                            onUserClick = onUserClick,
                            onReplyToComment = { reply -> viewModel.setReplyTarget(reply) },
                        )
                    }
                }
            }
        }

        // onSend posts nothing while uiState.trackId is null, and it passes the uiState value from
        // the composition that built the lambda.
        CommentInputField(
            newCommentText = uiState.newCommentText,
            replyingTo = uiState.replyingTo,
            onTextChange = viewModel::setDraftText,
            onSend = {
                uiState.trackId?.let { id ->
                    viewModel.postNewComment(id, uiState, uiState.newCommentText, uiState.attachedImageUrl)
                }
            },
            currentUserAvatarUrl = uiState.currentUserAvatarUrl,
            uploadState = uploadState,
            attachedImageUrl = uiState.attachedImageUrl,
            onCancelReply = {
            viewModel.setReplyTarget(null) },
            onAttach = { if (isPremium) imagePickerLauncher.pick() else onDismiss() },
            onRemoveAttachment = viewModel::removeAttachment
        )
    }
}

/**
 * Keeps only a local focus flag. Text, reply target, attachment and upload state all come from the
 * caller, and every action is reported back through callbacks.
 */
@Composable
private fun CommentInputField(
    newCommentText: String,
    replyingTo: LaneTrackComment?,
    currentUserAvatarUrl: String?,
    onCancelReply: () -> Unit,
    onTextChange: (String) -> Unit,
    onSend: () -> Unit,
    onAttach: () -> Unit,
    uploadState: UploadState,
    attachedImageUrl: String?,
    onRemoveAttachment: () -> Unit,
) {
    // The focus flag drives two things: it hides the inline attach icon and shows the toolbar row
    // with the counter and send button.
    var boxIsFocused by remember { mutableStateOf(value = false) }
    // Sends only when there is text or an attached image
    val sendComment = remember(newCommentText, attachedImageUrl) {
        { if (newCommentText.isNotBlank() || attachedImageUrl != null) onSend() }
    }

        // navigationBarsPadding runs before imePadding, so the consumed navigation-bar inset is
        // not counted twice when the keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.background)
                .navigationBarsPadding()
                .imePadding()
                .padding(vertical = 8.dp)
        ) {
            // During the exit animation the content is still drawn after replyingTo has become
            // null, so the name falls back to an empty string.
            AnimatedVisibility(visible = replyingTo != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.replying_to_user, replyingTo?.userName ?: ""),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium
                    )
                    IconButton(onClick = onCancelReply, modifier = Modifier.size(18.dp)) {
                        Icon(Icons.Default.Close, null)
                    }
                }
            }

            // 附件预览
            AnimatedVisibility(visible = attachedImageUrl != null) {
                Box(
                    modifier = Modifier
                        .padding(start = 60.dp, end = 16.dp, bottom = 8.dp)
                        .fillMaxWidth()
                ) {
                    OptimizedShimmerAsyncImage(
                        attachedImageUrl,
                        "Attachment Preview",
                        modifier = Modifier.fillMaxWidth().height(100.dp).clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop
                    )
                    // 移除按钮
                    FilledIconButton(
                        onClick = onRemoveAttachment,
                        modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(24.dp),
                        shape = CircleShape,
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = Color.Black.copy(alpha = 0.6f),
                            contentColor = Color.White
                        )
                    ) {
                        Icon(Icons.Default.Close, null)
                    }
                }
            }

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = currentUserAvatarUrl,
                    contentDescription = "My Avatar",
                    modifier = Modifier.size(36.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )

                // Every edit is passed to onTextChange unchanged. The IME Send action goes through
                // the same guard as the send button.
                BasicTextField(
                    value = newCommentText,
                    onValueChange = onTextChange,
                    modifier = Modifier.weight(1f).onFocusChanged { boxIsFocused = it.isFocused },
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = { sendComment() }),
                    maxLines = 5,
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(24.dp))
                                .border(
                                    1.dp,
                                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                                    RoundedCornerShape(24.dp)
                                )
                                .padding(start = 16.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // The placeholder is drawn behind the inner field only when the text
                            // is empty, and its wording depends on whether a reply target is set.
                            if (newCommentText.isEmpty()) {
                                val placeholderText = if (replyingTo != null) {
                                    stringResource(R.string.your_reply_placeholder)
                                } else {
                                    stringResource(R.string.add_comment_placeholder)
                                }
                                Text(
                                    text = placeholderText,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                    style = MaterialTheme.typography.bodyMedium.copy(fontFamily = PrimaryFontFamily)
                                )
                            }
                            innerTextField()

                            // The package-qualified call selects the AnimatedVisibility overload
                            // with no scope, instead of the Row or Column scope extensions the
                            // enclosing lambdas would otherwise offer.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = !boxIsFocused && newCommentText.isEmpty() && attachedImageUrl == null,
                                modifier = Modifier.align(Alignment.CenterEnd),
                                enter = fadeIn(tween(200)),
                                exit = fadeOut(tween(200)),
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.photo),
                                    contentDescription = "Attach Photo",
                                    modifier = Modifier.size(20.dp).noRippleClickable {
                                        // Clears the local focus flag before delegating, so the
                                        // toolbar row starts hiding as the picker or dismissal
                                        // begins.
                                        boxIsFocused = false
                                        onAttach()
                                    },
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                                )
                            }
                        }
                    }
                )
            }

            // The toolbar enters over 300ms and exits over 200ms. The slide lambda returns the
            // full height, so the row moves in from just below its own bounds.
            AnimatedVisibility(
                visible = boxIsFocused,
                enter = fadeIn(tween(300, easing = LinearOutSlowInEasing))
                        + slideInVertically(tween(300, easing = LinearOutSlowInEasing)) { it },
                exit = fadeOut(tween(200, easing = LinearOutSlowInEasing))
                        + slideOutVertically(tween(200, easing = LinearOutSlowInEasing)) { it },
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 8.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // While an upload is running, the spinner replaces the photo icon, so
                        // attach cannot be tapped again until the upload state changes.
                        when (uploadState) {
                            is UploadState.Uploading -> CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                            else -> {
                                Icon(painter = painterResource(id = R.drawable.photo), "Photo", modifier = Modifier.size(20.dp).noRippleClickable(onAttach), tint = MaterialTheme.colorScheme.onSurface)
                            }
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    // Shows the current length against 250. For example, a 12-character draft
                    // reads 12/250.
                    Text("${newCommentText.length}/250", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    Spacer(Modifier.width(12.dp))

                    // The visibility condition matches the guard in sendComment, so the button is
                    // shown only when a tap would send.
                    AnimatedVisibility(visible = newCommentText.isNotBlank() || attachedImageUrl != null, enter = scaleIn(tween(200)), exit = scaleOut(tween(200))) {
                        FilledIconButton(onClick = sendComment, modifier = Modifier.size(40.dp)){
                            Icon(Icons.Default.Send, "")
                        }
                    }
                }
            }
        }

}

/**
 * Draws one comment row, used both for top-level comments and, through RepliesSection, for
 * replies. state holds the loaded replies for this comment, or null when none are loaded.
 */
@Composable
internal fun CommentItem(
    comment: LaneTrackComment,
    state: ReplyState?,
    onLikeClick: () -> Unit,
    onReplyLikeClick: (String) -> Unit,
    onReplyClick: () -> Unit,
    onLoadReplies: () -> Unit,
    onUserClick: (String) -> Unit,
    onReplyToComment: (LaneTrackComment) -> Unit,
    modifier: Modifier = Modifier,
    avatarSize: Dp = 34.dp,
    isRoot: Boolean = true,
) {
    // Remembered per item. The id keys in the list keep this flag with its comment when the list
    // changes.
    var showReplies by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            AsyncImage(
                model = comment.userAvatar, contentDescription = "Avatar", modifier = Modifier
                    .size(avatarSize)
                    .clip(CircleShape)
                    .noRippleClickable { onUserClick.invoke(comment.userId) }, contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.weight(1f)) {
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = comment.userName,
                        modifier = Modifier.clipToBounds().noRippleClickable { onUserClick.invoke(comment.userId) },
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = PrimaryFontFamily,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The tag shows only when the comment names a target user. Tapping it does
                    // nothing when replyToUserId is null.
                    comment.replyToUserName?.let { targetUserName ->
                        Text(
                            text = "  ▸  @${targetUserName} ",
                            modifier = Modifier.clipToBounds().noRippleClickable { comment.replyToUserId?.let(onUserClick) },
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                    Spacer(Modifier.width(5.dp))
                    AsyncImage(model = comment.userEquippedBadgeImageUrl, contentDescription = "", modifier = Modifier.width(40.dp), alignment = Alignment.CenterStart)
                }
                Spacer(Modifier.height(3.dp))
                if (comment.text.isNotBlank()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = comment.text, fontSize = 13.sp, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                Spacer(Modifier.height(8.dp))
                // The attachment area has a fixed 150dp height and fits the image inside it,
                // aligned to the start.
                comment.attachment?.let { attachmentUrl ->
                    Box(modifier = modifier.fillMaxWidth().height(150.dp)) {
                        OptimizedShimmerAsyncImage(
                            attachmentUrl,
                            "Comment Attachment",
                            alignment = Alignment.CenterStart,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.Fit
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(formatTimestamp(comment.timestamp), color = Color.Gray, fontFamily = SecondaryFontFamily, style = MaterialTheme.typography.labelMedium)
                    // RepliesSection also passes isRoot = true, so replies show this link too.
                    if (isRoot) Text(stringResource(R.string.reply), modifier = Modifier.noRippleClickable(onReplyClick), color = Color.Gray, style = MaterialTheme.typography.labelMedium)
                    Spacer(Modifier.weight(1f)) // 弹簧推开，极简对齐
                    LikeButton(comment.isLiked, comment.likesCount, onLikeClick)
                }
                // The toggle appears only when the server count is positive. Replies are fetched
                // only on the first expand, while state is still null. Collapsing keeps what was
                // already loaded.
                if (comment.repliesCount > 0) {
                    Spacer(Modifier.height(10.dp))
                    ShowRepliesButton(showReplies, comment.repliesCount) {
                        showReplies = !showReplies
                        if (showReplies && state == null) onLoadReplies()
                    }
                }
            }
        }
        // Drawn below the whole row at full width, so replies line up under the avatar column plus
        // RepliesSection's own start padding.
        AnimatedVisibility(visible = showReplies) { RepliesSection(state, onReplyLikeClick, onLoadReplies, onReplyToComment, onUserClick) }
    }

}

/**
 * The heart and the count both use the red tint when liked. When not liked, the icon is muted and
 * the count is gray.
 */
@Composable
private fun LikeButton(isLiked: Boolean, likesCount: Long, onClick: () -> Unit) {
    val liked = Color.Red.copy(alpha = 0.8f)
    val unLiked = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
    Row(modifier = Modifier.noRippleClickable(onClick), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Like", modifier = Modifier.size(17.dp), tint = if (isLiked) liked else unLiked)
        Spacer(Modifier.width(3.dp))
        Text(likesCount.toString(), color =  if(isLiked ) liked else  Color.Gray, style = MaterialTheme.typography.labelSmall.copy(fontFamily = PrimaryFontFamily))
    }
}

// 展开/折叠按钮容器
@Composable
private fun ShowRepliesButton(isExpanded: Boolean, repliesCount: Long, onClick: () -> Unit) {
    // Read here because quantity strings need Resources and not just stringResource.
    val resources = LocalResources.current
    Row(
        modifier = Modifier.noRippleClickable(onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(modifier = Modifier.width(20.dp))
        Spacer(Modifier.width(5.dp))
        val text = if (isExpanded) {
            stringResource(R.string.hide_replies)
        } else {
            // The plural form is chosen from the count, converted to Int. For example, 3 selects
            // the form for 3, and the same number fills the placeholder.
            resources.getQuantityString(R.plurals.show_n_replies, repliesCount.toInt(), repliesCount.toInt())
        }
        Text(text = text, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 12.sp, style = MaterialTheme.typography.labelMedium)
    }
}

// 展开后的回复列表区域
@Composable
private fun RepliesSection(state: ReplyState?, onReplyLikeClick: (String) -> Unit, onLoadMore: () -> Unit, onReplyToComment: (LaneTrackComment) -> Unit, onUserClick: (String) -> Unit) {
    // Indented 48dp so replies sit under the parent's text rather than its avatar.
    Column(
        modifier = Modifier
            .padding(start = 48.dp, top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each reply gets state = null and a no-op onLoadReplies, so this level never fetches
        // deeper replies. Both like callbacks forward the reply's own id.
        state?.replies?.forEach { reply ->
            CommentItem(
                comment = reply,
                state = null,
                onLikeClick = { onReplyLikeClick(reply.id) },
                onReplyLikeClick = { _ -> onReplyLikeClick(reply.id) },
                onReplyClick = { onReplyToComment(reply) },
                onLoadReplies = { },
                onUserClick = onUserClick,
                onReplyToComment = onReplyToComment,
                avatarSize = 30.dp,
                isRoot = true,
            )
        }

        // The spinner is shown below the already loaded replies while a page is in flight.
        if (state?.isLoading == true) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp).align(Alignment.CenterHorizontally))
        }

        // The button appears only when more pages exist and page is above 1. For example, with
        // page 1 and canLoadMore true, no button is shown. Tapping it calls the parent's
        // load-replies action.
        if (state?.canLoadMore == true && state.page > 1) {
            TextButton(onClick = onLoadMore, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.show_more_replies))
            }
        }

    }
}

/**
 * Composable because it reads LocalContext and remembers the formatter. The text is recomputed
 * only on recomposition, so it does not update by itself as time passes.
 */
@Composable
private fun formatTimestamp(timestamp: Long): String {
    val context = LocalContext.current
    // Built with the default locale and time zone, showing month and day without a year.
    val sdf = remember { SimpleDateFormat("M-d", Locale.getDefault()) }
    // Integer division truncates each step. For example, 5,400,000ms ago gives 90 minutes, 1 hour
    // and 0 days, which selects the hours branch with quantity 1. A timestamp up to 59 seconds in
    // the future gives 0 minutes, which selects the now text.
    val diff = System.currentTimeMillis() - timestamp
    val minutes = diff / 60000
    val hours = minutes / 60
    val days = hours / 24

    return when {
        // 使用 strings.xml 中定义的 plurals 解决多语种复数问题
        minutes < 1 -> context.getString(R.string.time_now)
        minutes < 60 -> context.resources.getQuantityString(R.plurals.time_minutes_ago, minutes.toInt(), minutes.toInt())
        hours < 24 -> context.resources.getQuantityString(R.plurals.time_hours_ago, hours.toInt(), hours.toInt())
        // Anything seven or more days old falls through to the month-day date.
        days < 7 -> context.resources.getQuantityString(R.plurals.time_days_ago, days.toInt(), days.toInt())
        else -> sdf.format(Date(timestamp))
    }
}
