/*
 * Renders a screen for picking friends to invite, built on the view model's uiState. Rows come
 * from the friends list and are keyed by laneId. Tapping a row toggles that id in the view model's
 * selectedUsers, while anyone listed as an existing collaborator is dimmed and can't be tapped.
 * Scrolling can request more friends through a derived load-more flag. A sliding bottom button
 * sends the invites, and the screen pops itself once the state reports isSuccess.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.UserInfo
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InviteUsersScreen(
    onBack: () -> Unit,
    model: InviteUsersViewModel = hiltViewModel()
) {
    val state = model.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // Keyed on isSuccess, so the effect reruns only when that flag changes and calls onBack only
    // on the change to true, not on every recomposition.
    LaunchedEffect(state.value.isSuccess) {
        if (state.value.isSuccess) {
            onBack()
        }
    }

    val listState = rememberLazyListState()

    // derivedStateOf recomputes when the list-state values read inside it change, but it only
    // notifies readers when the Boolean result changes, so scrolling doesn't trigger a
    // recomposition per frame.
    val shouldLoadMore = remember { derivedStateOf { ListScrollCheck(listState, 0).invoke() as Boolean } }

    // Keyed on the Boolean, so loadFriends runs once each time the flag turns true; staying true
    // while the user keeps scrolling does not call it again.
    LaunchedEffect(shouldLoadMore.value) {
        if(shouldLoadMore.value) {
            model.loadFriends()
        }
    }

    Scaffold(
        topBar = { inviteUsersTopBar(onBack) },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        inviteUsersListContent(listState, state, model, padding)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun inviteUsersTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { },
        navigationIcon = { inviteUsersBackButton(onBack) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
    )
}

@Composable
private fun inviteUsersListContent(
    listState: LazyListState,
    state: State<InviteUsersUiState>,
    model: InviteUsersViewModel,
    values: PaddingValues
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
    ) {
        // The 100dp bottom padding lets the last rows scroll above the floating submit button: the
        // button is 56dp tall with 16dp padding on each side, which is 88dp.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState,
            contentPadding = PaddingValues(bottom = 100.dp)) {
            val friends = state.value.friends
            // laneId is the item key, so each friend must have a distinct laneId; Compose's lazy
            // lists reject duplicate keys. The key also keeps each row's state with the same
            // friend when the list grows or reorders.
            items(friends, key = { it.laneId }) { info ->
                val isSelected = info.laneId in state.value.selectedIds
                val isAlreadyMember = info.laneId in state.value.existingCollaboratorIds
                FriendSelectionItem(info, isSelected, isAlreadyMember) {
                    if (!isAlreadyMember) {
                        val id = info.laneId
                        // Checks the view model's collaborator set as well as the one in the UI
                        // state, so a stale snapshot can't let a member be selected.
                        val excMember = id in model.existingCollaborators.value
                        // Toggle the selection of users that are not collaborators yet
                        if (!excMember) model.selectedUsers.update { if (id in it) it - id else it + id }
                    }
                }
            }
        }

        // Shown only while something is selected. The lambdas pass the full height as the offset,
        // so the button slides in from just below its slot and slides back out the same way.
        AnimatedVisibility(
            state.value.selectedIds.isNotEmpty(),
            Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .navigationBarsPadding(),
            slideInVertically { it }, slideOutVertically { it }
        ) {
            inviteUsersSubmitButton(model, state, this)
        }
    }
}

@Composable
private fun inviteUsersSubmitButton(
    model: InviteUsersViewModel,
    state: State<InviteUsersUiState>,
    scope: AnimatedVisibilityScope
) {
    // Disabled while isSending so repeated taps can't call sendInvites again before the current
    // send finishes.
    Button(
        onClick = { model.sendInvites() },
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        enabled = !state.value.isSending,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.onBackground,
            contentColor = MaterialTheme.colorScheme.background
        )
    ) {
        inviteUsersButtonContent(state, this)
    }
}

@Composable
fun FriendSelectionItem(
    info: UserInfo,
    selected: Boolean,
    alreadyMember: Boolean,
    onClick: () -> Unit
) {
    // The half alpha applies to the whole row, avatar and text included, marking members that
    // can't be picked.
    val alpha = if (alreadyMember) 0.5f else 1f

    // The click is disabled for members, so onClick never fires for them; the caller also checks
    // membership itself.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !alreadyMember, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .alpha(alpha),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the avatar and name all the width the checkbox doesn't use, so the
        // checkbox stays at the right edge and long names end in an ellipsis.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = info.avatarUrl, contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(
                    info.displayedName,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (alreadyMember) {
                    Text(
                        stringResource(R.string.already_a_member), style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }

        // Members get the "already a member" caption instead of a checkbox.
        if (!alreadyMember) CustomCheckbox(selected)
    }
}

@Composable
fun CustomCheckbox(checked: Boolean) {
    // The clip and the border use the same 8dp rounded shape, so the white fill of a checked box
    // stays inside its outline.
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (checked) Color.White
                else Color.Transparent
            )
            .border(
                width = 2.dp, color = if (checked) Color.White
                else MaterialTheme.colorScheme.onSurfaceVariant, shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The check is tinted black so it shows against the white fill of the checked state.
        if (checked) {
            Icon(
                Icons.Filled.Check, null, Modifier.size(16.dp),
                tint = Color.Black
            )
        }
    }
}

@Composable
private fun inviteUsersBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
    }
}

@Composable
internal fun inviteUsersButtonContent(state: State<InviteUsersUiState>, scope: RowScope) {
    // While sending, a spinner replaces the label, and the button is disabled at the same time.
    if (state.value.isSending) CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = Color.Black
    )
    else Text(
        text = LocalResources.current.getQuantityString(
            R.plurals.invite_n_members, state.value.selectedIds.size, state.value.selectedIds.size
        ), fontSize = 16.sp, fontWeight = FontWeight.Bold
    )
}
