package com.quaralio.lane

import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.presentation.compose.home.HomeUiState
import com.quaralio.lane.presentation.compose.home.HomeViewModel
import com.quaralio.lane.domain.model.LibraryItem
import com.quaralio.lane.presentation.compose.library.LibraryViewModel
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterViewModel
import com.quaralio.lane.presentation.compose.search.SearchViewModel
import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The main screen's jobs through the view models its screens use, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenJobsTest : AppHost() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun stopCollecting() = scope.cancel()

    @Test
    fun homeSearchLibraryAndNotifications() {
        val (me, token) = account("main-jobs")
        // Another listener's playlist and followers give the library and notifications content.
        call(token, "/create-playlist", """{"creatorLid":"$me","playlistName":"Road Songs"}""")
        repeat(21) { call(account("fan-$it").second, "/user/follow/$me", "{}") }

        val vms = ViewModelProvider(signedIn(token))

        // (1) The home feed shows the sections GET /feed/home serves.
        val home = vms[HomeViewModel::class.java]
        val feed = awaitValue { (home.uiStateFlow.value as? HomeUiState.Success)?.feed }
        assertEquals(listOf("history", "premium", "mixes", "chart", "discover"), feed.sections.map { it.id })

        // (2) A released query shows the results that match it.
        val search = vms[SearchViewModel::class.java]
        var shown: SearchUiState? = null
        scope.launch { search.uiState.collect { shown = it } }
        search.onUpdateQuery("nova")
        search.onSearchReleased()
        val results = awaitValue { (shown as? SearchUiState.ShowResults)?.takeIf { it.resultsState is NetworkResult.Success }?.filteredResults }
        assertTrue(results.isNotEmpty())
        assertTrue(results.all { it.toString().contains("nova", ignoreCase = true) })

        // A query starting with '@' lists the users it names instead.
        search.onUpdateQuery("@listener")
        val users = awaitValue { ((shown as? SearchUiState.ShowUserResults)?.results as? NetworkResult.Success)?.data }
        assertEquals(22, users.size)
        assertTrue(users.all { it.displayedName.startsWith("Listener ") })

        // (3) The library lists the liked songs and the user's own playlist.
        val library = vms[LibraryViewModel::class.java]
        val items = awaitValue { library.uiState.value.allItems.takeIf { it.size >= 2 } }
        assertEquals(listOf("Liked Songs", "Road Songs"), items.filterIsInstance<LibraryItem.Playlist>().map { it.name })
        assertEquals("lane_likes", items.first().id)

        // (4) Notifications page by 20; marking one read lowers the badge's unread count.
        val mainVm = vms[MainViewModel::class.java]
        val center = vms[NotificationCenterViewModel::class.java]
        val first = awaitValue { center.uiState.value.notifications.takeIf { it.isNotEmpty() } }
        assertEquals(20, first.size)
        center.loadNotifications()
        awaitValue { center.uiState.value.takeIf { it.notifications.size == 21 && !it.canLoadMore } }
        awaitValue { mainVm.unreadCount.value.takeIf { it == 21 } }
        center.markAsRead(first[0].id)
        awaitValue { mainVm.unreadCount.value.takeIf { it == 20 } }
        assertTrue(center.uiState.value.notifications.first { it.id == first[0].id }.read)
    }
}
