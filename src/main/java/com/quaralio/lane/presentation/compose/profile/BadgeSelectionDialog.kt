/*
 * Shows a dialog where the user picks one badge from a grid and confirms it through a callback.
 * The dialog holds the pending choice in one MutableState, starting from the passed definition.
 * The grid cells write to that state, and the confirm button reads it. Tapping a badge only marks
 * it; onSelect runs only when the confirm button is pressed with a non-null choice. Dismissal,
 * whether by the back button or outside the dialog, goes to onDismiss.
 */
package com.quaralio.lane.presentation.compose.profile

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.quaralio.lane.domain.model.UserBadgeDefinition
import com.quaralio.lane.presentation.compose.other.onPressed
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.appFontFamily

@Composable
fun BadgeSelectionDialog(
    list: List<UserBadgeDefinition>,
    definition: UserBadgeDefinition?,
    onDismiss: () -> Unit,
    onSelect: (UserBadgeDefinition) -> Unit,
) {
    // The state is remembered without a key, so it is seeded from definition only on first
    // composition; a later change to definition while the dialog stays shown does not reset the
    // pending choice.
    val selectedState = remember {
        mutableStateOf(definition)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { selectionButtonContent(onSelect, selectedState) },
        dismissButton = { dismissButtonContent(onDismiss) },
        title = titleLambda,
        text = @Composable {
            // Content
            badgeGridContent(list, selectedState)
        },
        containerColor = MaterialTheme.colorScheme.background
    )
}

@Composable
private fun selectionButtonContent(
    onSelect: (UserBadgeDefinition) -> Unit,
    selectedState: MutableState<UserBadgeDefinition?>
) {
    // If no badge has been chosen yet, the value is null and the click does nothing. This code
    // never closes the dialog after onSelect runs.
    Button(
        onClick = { selectedState.value?.let(onSelect) },
        content = actionSetBadgeLambda
    )
}

@Composable
private fun dismissButtonContent(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss, content = backLambda)
}

@Composable
private fun badgeGridContent(
    list: List<UserBadgeDefinition>,
    selectedState: MutableState<UserBadgeDefinition?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(80.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Selection is matched by badgeId, not by object identity. A different
            // UserBadgeDefinition instance with the same badgeId still shows as selected.
            items(list) { badge ->
                val isSelected =
                    selectedState.value?.definition?.badgeId == badge.definition.badgeId
                // The border comes before the padding, so it wraps the full 50dp box and the image
                // sits 4dp inside it. Unselected cells get a transparent border, so selecting one
                // does not change its size.
                AsyncImage(
                    model = badge.definition.imageUrl,
                    contentDescription = badge.definition.name,
                    modifier = Modifier
                        .size(50.dp)
                        .onPressed {
                            // Writing the shared state recomposes every cell that reads it, which
                            // moves the highlight and changes what the confirm button will send.
                            selectedState.value = badge
                        }
                        .border(
                            1.dp,
                            if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent,
                            RoundedCornerShape(8.dp)
                        )
                        .padding(4.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // Adds 16dp of empty space below the grid, inside the dialog text area.
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * These button and title slots are top-level values, so each recomposition passes the same lambda
 * instance.
 */
internal val backLambda: @Composable (RowScope.() -> Unit) = 
    {
        Text(text = stringResource(R.string.back), fontFamily = appFontFamily)
    }

internal val actionSetBadgeLambda: @Composable (RowScope.() -> Unit) = 
    {
        Text(text = stringResource(R.string.action_set_badge), fontFamily = appFontFamily)
    }

internal val titleLambda: @Composable () -> Unit = 
    {
        Text(text = stringResource(R.string.badge_selection_dialog_title), fontFamily = appFontFamily)
    }
