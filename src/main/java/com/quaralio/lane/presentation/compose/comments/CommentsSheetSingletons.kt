/*
 * Stateless composable slot contents for the comments sheet: a load-more label, close icons for
 * removing an attachment and cancelling a reply, an up-arrow send icon, and a centred spinner for
 * list rows. They read only resources and the theme, so they can be placed anywhere without setup.
 */
package com.quaralio.lane.presentation.compose.comments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R

@Composable
internal fun loadMoreContent(scope: RowScope) {
    // The label comes from a string resource, so it follows the device locale.
    Text(stringResource(R.string.load_more))
}

@Composable
internal fun removeAttachmentContent() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Remove Attachment",
        modifier = Modifier.size(16.dp)
    )
}

@Composable
internal fun sendIconContent() {
    // The tint follows the theme's onSurface colour, so the arrow tracks light and dark schemes.
    Icon(
        painter = painterResource(R.drawable.up_arrow),
        contentDescription = "Отправить",
        modifier = Modifier.size(15.dp),
        tint = MaterialTheme.colorScheme.onSurface
    )
}

@Composable
internal fun progressIndicatorContent(scope: LazyItemScope) {
    // The Box centres the spinner within whatever space it receives, with 16dp padding around it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
internal fun cancelReplyContent() {
    // The description is passed positionally, so it becomes contentDescription; the icon keeps
    // Icon's default size and tint.
    Icon(Icons.Filled.Close, "Отменить ответ")
}
