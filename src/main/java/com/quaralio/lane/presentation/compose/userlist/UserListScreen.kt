/*
 * Shows a scrollable list of users, either followers or following, and loads more pages as the
 * user scrolls. Each row has a subscribe toggle, and the screen has its own loading, error and
 * empty states. UserListScreen gets a Hilt view model and collects its UI state. One LazyListState
 * is shared by the pagination trigger and the LazyColumn that draws the rows. Row taps go to the
 * navigation callback, and button presses go to the view model's toggleSubscription.
 */
package com.quaralio.lane.presentation.compose.userlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.other.ErrorScreen
import com.quaralio.lane.presentation.theme.appFontFamily

@Composable
fun UserListScreen(
    paddingValues: PaddingValues,
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // hiltViewModel resolves the instance from the current ViewModelStoreOwner, so recomposition
    // returns the same view model and its loaded pages rather than a new one.
    val viewModel: UserListViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED. Each emitted state recomposes every
    // reader of uiState, including the derived pagination check.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The list state lives at this level, not inside the list, so the derived states here can read
    // its layout info. The same object is passed down to the LazyColumn.
    val listState = rememberLazyListState()

    // Pagination trigger
    val shouldLoadMore by remember {
        // Loading starts when the last visible index is within two of the end. For example, with
        // 20 items loaded, index 18 triggers it and index 17 does not. With no visible items the
        // index falls back to 0, so an empty list (0 >= -2) leaves the decision to canLoadMore
        // alone.
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val total = listState.layoutInfo.totalItemsCount
            // uiState is a delegated State, so reading canLoadMore inside derivedStateOf is
            // tracked. A change in canLoadMore alone re-evaluates shouldLoadMore, even without
            // scrolling.
            lastVisible >= total - 2 && uiState.canLoadMore
        }
    }
    // The effect is keyed on the Boolean and the laid-out item count, so it restarts only when one
    // of them changes. Each false-to-true flip calls loadNextPage once, not once per scroll frame.
    // If the flag stays true after a page is laid out, the new item count restarts the effect and
    // the next page is requested.
    val laidOutCount by remember { derivedStateOf { listState.layoutInfo.totalItemsCount } }
    LaunchedEffect(shouldLoadMore, laidOutCount) {
        if (shouldLoadMore) viewModel.loadNextPage()
    }

    // Any listType other than FOLLOWING gets the followers title.
    val title = when (uiState.listType) {
        UserListType.FOLLOWING -> stringResource(R.string.user_list_title_following)
        else -> stringResource(R.string.user_list_title_followers)
    }

    // The Scaffold's inner padding includes the top bar's height and is used as the list's content
    // padding, so the first row starts below the bar.
    Scaffold(
        topBar = {
            UserListTopBar(title, onBackClick)
        },
    ) { innerPadding ->
        UserListContent(listState, uiState, onUserClick, viewModel, innerPadding)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UserListTopBar(
    title: String,
    onBackClick: () -> Unit
) {
    // The container colour is pinned to the theme's surface colour.
    TopAppBar(
        title = { UserListTopBarTitle(title) },
        navigationIcon = { UserListBackButton(onBackClick) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
    )
}

@Composable
private fun UserListTopBarTitle(title: String) {
    Text(
        text = title,
        fontFamily = appFontFamily,
    )
}

@Composable
private fun UserListBackButton(onBackClick: () -> Unit) {
    IconButton(
        onClick = onBackClick,
        content = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    )
}

@Composable
private fun UserListContent(
    listState: LazyListState,
    uiState: UserListUiState,
    onUserClick: (String) -> Unit,
    viewModel: UserListViewModel,
    paddingValues: PaddingValues
) {
    // Branch order sets priority. While isLoading is true the spinner replaces everything, even
    // users already loaded. After that come the error, then the empty message, and the list
    // appears only when none of these apply.
    when {
        uiState.isLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
        uiState.error != null -> {
            // The branch condition has already checked that error is not null, so the assertion
            // cannot fail here.
            ErrorScreen(message = uiState.error!!)
        }
        uiState.users.isEmpty() -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = stringResource(R.string.list_is_empty))
            }
        }
        else -> {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = paddingValues
            ) {
                // Keys tie each row's composition to the user's laneId across page appends and
                // subscription changes. LazyColumn requires unique keys, so a repeated laneId in
                // users throws at layout.
                items(uiState.users, key = { it.laneId }) { userInfo ->
                    UserListItem(
                        userInfo = userInfo,
                        isCurrentUser = userInfo.laneId == uiState.currentUserId,
                        onClick = { onUserClick(userInfo.laneId) },
                        onToggleSubscription = {
                            viewModel.toggleSubscription(userInfo)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun UserListItem(
    userInfo: com.quaralio.lane.domain.model.UserInfo,
    isCurrentUser: Boolean,
    onClick: () -> Unit,
    onToggleSubscription: () -> Unit,
) {
    // The whole row is clickable and opens the user. The trailing button handles its own clicks,
    // so pressing it toggles the subscription without also calling onClick.
    ListItem(
        headlineContent = { UserListDisplayName(userInfo) },
        supportingContent = { UserListUserNameText(userInfo) },
        leadingContent = { UserListAvatar(userInfo) },
        trailingContent = {
            UserListItemTrailing(userInfo, isCurrentUser, onToggleSubscription)
        },
        modifier = Modifier.clickable(onClick = onClick),
        colors = ListItemDefaults.colors(
            containerColor = Color.Transparent,
        ),
    )
}

@Composable
private fun UserListItemTrailing(
    userInfo: com.quaralio.lane.domain.model.UserInfo,
    isCurrentUser: Boolean,
    onToggleSubscription: () -> Unit
) {
    // The current user's own row has empty trailing content.
    if (!isCurrentUser) {
        // The label and the button style both come from isFollowing. A followed user shows an
        // outlined Unsubscribe button, and anyone else shows a filled Subscribe button. When
        // isFollowing changes, the row recomposes as the other variant.
        val subLabel = if (userInfo.isFollowing) {
            stringResource(R.string.unsubscribe)
        } else {
            stringResource(R.string.subscribe)
        }
        if (userInfo.isFollowing) {
            OutlinedButton(
                onClick = onToggleSubscription,
                contentPadding = PaddingValues(horizontal = 12.dp),
            ) {
                UserListItemText(subLabel)
            }
        } else {
            Button(
                onClick = onToggleSubscription,
                contentPadding = PaddingValues(horizontal = 12.dp),
            ) {
                // UserListItemHeadline and UserListItemText draw identical text, so the two
                // buttons differ only in their container style.
                UserListItemHeadline(subLabel)
            }
        }
    }
}

@Composable
internal fun UserListDisplayName(userInfo: com.quaralio.lane.domain.model.UserInfo) {
    Text(
        text = userInfo.displayedName,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
    )
}

@Composable
internal fun UserListUserNameText(userInfo: com.quaralio.lane.domain.model.UserInfo) {
    // The handle is prefixed with "@" and drawn at 70% alpha of onSurface, so it reads as
    // secondary to the display name.
    Text(
        text = "@${userInfo.userName}",
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
        fontSize = 13.sp,
        fontFamily = appFontFamily,
    )
}

@Composable
internal fun UserListAvatar(userInfo: com.quaralio.lane.domain.model.UserInfo) {
    // avatarUrl is handed to Coil as the image model. Crop scaling fills the 40dp circle without
    // distortion, and the display name doubles as the accessibility label.
    AsyncImage(
        model = userInfo.avatarUrl,
        contentDescription = userInfo.displayedName,
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun RowScope.UserListItemText(subLabel: String) {
    Text(
        text = subLabel,
        style = MaterialTheme.typography.titleMedium.copy(fontFamily = appFontFamily),
    )
}

@Composable
private fun RowScope.UserListItemHeadline(subLabel: String) {
    Text(
        text = subLabel,
        style = MaterialTheme.typography.titleMedium.copy(fontFamily = appFontFamily),
    )
}
