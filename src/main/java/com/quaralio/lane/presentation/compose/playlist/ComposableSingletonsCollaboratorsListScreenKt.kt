/*
 * Holds six prebuilt composable lambdas for the collaborators list screen. Between them they draw
 * delete and cancel dialog actions, the remove-collaborator dialog title, the list title, a back
 * arrow and an add-collaborator action. Each lambda is a top-level value created once when the
 * file loads, so every composition reuses the same instance. Each lambda delegates to one private
 * composable defined below, which reads only string resources and the theme.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.titleFontFamily

// Shared composable lambdas; the runtime tells them apart by their keys.
@JvmField
val collaboratorDeleteButtonContent: ComposableLambda = composableLambdaInstance(
    -1273465647,
    false,
    @Composable { scope: RowScope ->
        DeleteAction()
    }
)

@JvmField
val collaboratorCancelButtonContent: ComposableLambda = composableLambdaInstance(
    250296975,
    false,
    @Composable { scope: RowScope ->
        CancelAction()
    }
)

@JvmField
val removeCollaboratorTitleContent: ComposableLambda = composableLambdaInstance(
    1764404330,
    false,
    @Composable { RemoveCollaboratorTitle() }
)

@JvmField
val collaboratorsListTitleContent: ComposableLambda = composableLambdaInstance(
    1271897755,
    false,
    @Composable { CollaboratorsListTitle() }
)

@JvmField
val collaboratorsListBackIconContent: ComposableLambda = composableLambdaInstance(
    -1868287493,
    false,
    @Composable { BackIcon() }
)

@JvmField
val addCollaboratorButtonContent: ComposableLambda = composableLambdaInstance(
    1154261915,
    false,
    @Composable { scope: RowScope ->
        AddCollaboratorAction()
    }
)

/**
 * The label comes from a string resource, so it follows the device locale. The 16sp size and
 * medium weight are fixed here rather than taken from theme typography.
 */
@Composable
private fun AddCollaboratorAction() {
    Text(
        text = stringResource(id = R.string.action_add_collaborator),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Uses 20sp with the app's titleFontFamily, the same styling as the invite users title.
 */
@Composable
private fun CollaboratorsListTitle() {
    Text(
        text = stringResource(id = R.string.collaborators_list_title),
        fontSize = 20.sp,
        fontFamily = titleFontFamily
    )
}

/**
 * No font size is set, so the size comes from the surrounding text style. Only the weight and
 * title font family are fixed.
 */
@Composable
private fun RemoveCollaboratorTitle() {
    Text(
        text = stringResource(id = R.string.dialog_title_remove_collaborator),
        fontWeight = FontWeight.SemiBold,
        fontFamily = titleFontFamily
    )
}

/**
 * The onSurface color comes from the current color scheme, so it changes with light and dark
 * themes.
 */
@Composable
private fun CancelAction() {
    Text(
        text = stringResource(id = R.string.action_cancel),
        color = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * The fixed color literal stays the same in every theme. It and the SemiBold weight set Delete
 * apart from Cancel.
 */
@Composable
private fun DeleteAction() {
    Text(
        text = stringResource(id = R.string.action_delete),
        color = Color(0xFFFF6B6B),
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * The content description is a literal "Back" rather than a string resource, so it is not
 * localized like the texts above.
 */
@Composable
private fun BackIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}
