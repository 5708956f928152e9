/*
 * Draws one user search result at a list index: the user is read from the list, shown in a
 * horizontally padded row and followed by a 12dp gap, with clicks reported as the user's lane id.
 */
package com.quaralio.lane.presentation.compose.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaralio.lane.domain.model.UserInfo

internal class UserSearchItemContent(
    private val onUserClick: (String) -> Unit,
    private val users: List<UserInfo>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within users; the lookup throws otherwise.
        val user = users[index]
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Clicking a user passes its lane id on to the handler
            UserSearchResultItem(data = user, onClick = { onUserClick(user.laneId) })
        }
        Spacer(modifier = Modifier.size(12.dp))
    }
}
