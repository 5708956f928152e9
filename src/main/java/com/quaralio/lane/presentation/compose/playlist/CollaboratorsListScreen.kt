/*
 * Shows a playlist's collaborators from CollaboratorsViewModel.uiState: a spinner while loading,
 * otherwise a list that opens with an "add collaborator" row. Removal takes two steps. A row's
 * remove button stores that user in the local pendingRemoval state, which brings up the
 * AlertDialog. Confirming calls removeCollaborator with the user's laneId and clears the state,
 * and dismissing or cancelling only clears it. Each row learns whether it is the creator by
 * comparing its laneId with viewModel.creatorId, and the creator's row gets no remove button.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.UserInfo

/**
 * Collaborators of one playlist. Every collaborator but the creator can be removed after a
 * confirmation; "add collaborator" hands the playlist id to [onNavigate] (the invite screen).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollaboratorsListScreen(
    onBack: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: CollaboratorsViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // list does not update in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps the pending user through recompositions but not through activity recreation,
    // so a rotation closes an open dialog.
    val pendingRemoval = remember { mutableStateOf<UserInfo?>(null) }

    // The dialog shows whenever a user is pending. Confirming removes that user first and then
    // clears the state, so the dialog closes in the same tap.
    pendingRemoval.value?.let { user ->
        AlertDialog(
            onDismissRequest = { pendingRemoval.value = null },
            title = { Text(stringResource(R.string.dialog_title_remove_collaborator)) },
            text = { Text(stringResource(R.string.dialog_text_remove_collaborator)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.removeCollaborator(user.laneId)
                    pendingRemoval.value = null
                }) { Text(stringResource(R.string.action_delete), color = Color(0xFFFF6B6B)) }
            },
            dismissButton = {
                TextButton(onClick = { pendingRemoval.value = null }) { Text(stringResource(R.string.action_cancel)) }
            }
        )
    }

    // The Scaffold's padding is applied to the Box so content starts below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.collaborators_list_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when {
                // While loading, only the spinner shows, and the add row is hidden too.
                state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    item {
                        // The add row is always the first item once loading ends, even when the
                        // list is empty or has an error. A tap passes viewModel.playlistId to
                        // onNavigate.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onNavigate(viewModel.playlistId) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(Icons.Filled.PersonAdd, contentDescription = null, modifier = Modifier.size(40.dp))
                            Text(stringResource(R.string.action_add_collaborator), style = MaterialTheme.typography.bodyLarge)
                        }
                    }
                    // An empty list shows state.error when it is set, or else the section title
                    // text; with an error and no collaborators, the error string is all that
                    // appears under the add row.
                    if (state.collaborators.isEmpty()) {
                        item {
                            Text(
                                text = state.error ?: stringResource(R.string.collaborators_section_title),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                modifier = Modifier.padding(16.dp)
                            )
                        }
                    }
                    // laneId is the item key, so rows keep their identity when one is removed;
                    // LazyColumn requires keys to be unique, so a repeated laneId would fail.
                    items(state.collaborators, key = { it.laneId }) { collaborator ->
                        CollaboratorItem(collaborator, collaborator.laneId == viewModel.creatorId) {
                            pendingRemoval.value = collaborator
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun CollaboratorItem(collaborator: UserInfo, isCreator: Boolean, onRemove: () -> Unit) {
    // The text column takes weight 1f, which pushes the remove button to the row's end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is cropped to fill a 40 dp circle, whatever the image's aspect ratio.
        AsyncImage(
            model = collaborator.avatarUrl,
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.weight(1f)) {
            Text(collaborator.displayedName, style = MaterialTheme.typography.bodyLarge)
            // The role label comes from the isCreator flag the caller passes, not from the user
            // record.
            Text(
                stringResource(if (isCreator) R.string.collaborator_role_creator else R.string.collaborator_role_collaborator),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The creator cannot be removed from the playlist.
        if (!isCreator) {
            // onRemove only marks the user for removal in the caller, and the actual removal waits
            // for the dialog's confirmation.
            IconButton(onClick = onRemove) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_delete)) }
        }
    }
}
