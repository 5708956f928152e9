package com.quaralio.lane

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.profile.UserProfileViewModel
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The main screen's navigation jobs (and the deep link) through the screens, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
class MainNavigationJobsTest : ScreenHost() {

    private fun labels() = allNodes().flatMap { n ->
        n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
    }

    private fun gone(text: String) = poll(20_000) { if (labels().none { text in it }) true else null } ?: throw AssertionError("'$text' still in ${labels()}")

    private fun requested(call: String) = server.requests.count { it == call }

    private fun string(id: Int) = app.getString(id)

    /** The Wi-Fi network gains or loses the internet, and the server becomes reachable or not with it. */
    private fun network(on: Boolean) {
        server.reachable = on
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
    }

    @Test
    fun tabsSwitchScreensAndHomeRefreshesHistoryAndOpensItems() {
        val (me, token) = account("nav-tabs")
        val road = playlist(me, token, "Road Songs")
        repeat(2) { call(account("nav-fan-$it").second, "/user/follow/$me", "{}") }
        val sections = JSONObject(call(token, "/feed/home")).getJSONArray("sections")
        val chart = (0 until sections.length()).map { sections.getJSONObject(it) }.first { it.getString("id") == "chart" }
        val top = chart.getJSONArray("content").getJSONObject(0).getJSONObject("playlist").getJSONArray("playlistTracks").getJSONObject(0).getString("title")
        signedIn(token)
        shown("Your mixes")

        // A chart track plays; the mini player shows it above the tab bar on each tab.
        touch(top)
        for (tab in listOf("Search" to string(R.string.search_title), "Menu" to string(R.string.library_title), "Home" to "Your mixes")) {
            press(tab.first)
            shown(tab.second)
            val bar = allNodes().first { "Search" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            val mini = awaitValue { allNodes().lastOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == top } } }
            assertTrue(tab.first, mini.boundsInRoot.bottom <= bar.boundsInRoot.top)
        }
        assertFalse(labels().any { "Road Songs" in it })

        // Played from the playlist (by another client of the same user), it shows in the history when Home comes back.
        call(token, "/track/stream?trackId=tr_01&refId=$road")
        val feeds = requested("GET /feed/home")
        press("Search")
        shown(string(R.string.search_title))
        press("Home")
        shown("Road Songs")
        assertEquals(feeds, requested("GET /feed/home"))

        // Tapping a feed item opens it.
        touch("Road Songs")
        gone("Your mixes")
        shown("Road Songs")

        // Back home, the bell shows the two unread notifications and opens them.
        press("Home")
        awaitValue { texts().firstOrNull { it == "2" } }
        touch("Уведомления")
        shown(string(R.string.notifications_filter_subscriptions))
    }

    @Test
    fun homeShowsAnErrorWhileTheServerIsUnreachableAndRetriesWhenTheNetworkReturns() {
        val (_, token) = account("nav-offline")
        close(signedIn(token))
        network(false)
        // The app is opened again while offline: its home feed fails.
        launched(Robolectric.buildActivity(MainActivity::class.java)).setup()
        shown(string(R.string.error_screen_title))
        assertFalse(labels().any { "Your mixes" in it })
        network(true)
        shown("Your mixes")
        gone(string(R.string.error_screen_title))
    }

    @Test
    fun searchHintsResultsFiltersClickReportAndHistory() {
        val (_, token) = account("nav-search")
        call(token, "/user/history-bump-item?item=album:al_neon")
        call(token, "/user/history-bump-item?item=artist:ar_mona")
        signedIn(token)
        press("Search")
        // The history lists the server's items; deleting one removes it on the server too.
        shown("Mona Vale"); shown("Neon Harbour")
        press("Artist actions")
        gone("Mona Vale")
        awaitValue { call(token, "/user/search/history").takeIf { "ar_mona" !in it } }
        shown("Neon Harbour")

        // Hints come after the typing pause, then "see all" runs the full search.
        type("nova")
        shown(string(R.string.search_see_all_results))
        assertEquals(1, requested("GET /platforms/v2/hints"))
        press(string(R.string.search_see_all_results))
        shown("Midnight Coast")
        press("Tracks")
        gone("Open Fields")
        shown("Midnight Coast")

        // Tapping a result plays it and reports the click with the search's token.
        touch("Glass City")
        awaitValue { server.requests.firstOrNull { it == "POST /platforms/search/click" } }

        // A filter that leaves nothing says so.
        press("Playlists")
        shown(string(R.string.search_no_results))

        // The tapped result heads the history, on the server and when the query is cleared.
        val history = awaitValue { call(token, "/user/search/history").takeIf { "tr_02" in it } }
        assertTrue(history.indexOf("tr_02") < history.indexOf("al_neon"))
        type("")
        shown("Glass City"); shown("Neon Harbour")
        // Blank typing asks for no hints and keeps the history.
        val hints = requested("GET /platforms/v2/hints")
        type("   ")
        poll(1000) { null }
        assertEquals(hints, requested("GET /platforms/v2/hints"))
        shown("Glass City")
    }

    @Test
    fun searchHistoryEmptyForANewUserAndKeptOffline() {
        val (_, token) = account("nav-history")
        signedIn(token)
        press("Search")
        shown(string(R.string.empty_search_history_title))
        // Offline the history shows what the device keeps instead of an error.
        call(token, "/user/history-bump-item?item=album:al_pulse")
        press("Menu"); press("Search")
        shown("Pulse")
        network(false)
        press("Menu"); press("Search")
        shown("Pulse")
        assertFalse(labels().any { string(R.string.search_history_load_error) in it })
    }

    @Test
    fun libraryFiltersImportCardAndNewPlaylist() {
        val (me, token) = account("nav-library")
        call(token, "/create-playlist", """{"creatorLid":"$me","playlistName":"Road Songs"}""")
        call(token, "/user/subscribe/artist/ar_mona", "{}")
        call(token, "/user/subscribe/album/al_fields", "{}")
        call(token, "/user/playlist/add-tracks?playlistId=lane_likes", """["tr_09"]""")
        val main = signedIn(token)
        press("Menu")
        shown("Road Songs"); shown("Mona Vale"); shown("Open Fields")
        // The liked-songs card counts the liked tracks.
        shown(app.resources.getQuantityString(R.plurals.track_count, 1, 1))
        press(string(R.string.filter_artists))
        shown("Mona Vale"); gone("Road Songs"); gone("Open Fields")
        press(string(R.string.filter_albums))
        shown("Open Fields"); gone("Mona Vale")
        press(string(R.string.filter_playlists))
        shown("Road Songs"); gone("Open Fields")

        // The liked-songs card opens the liked tracks.
        touch(string(R.string.favorites_playlist_title))
        shown("Rain on Ninth")
        main.onBackPressedDispatcher.onBackPressed()

        // The import card opens the import flow; back in the library, '+' opens new-playlist creation.
        touch(string(R.string.import_tracks_title))
        shown(string(R.string.import_tracks_title_main))
        main.onBackPressedDispatcher.onBackPressed()
        touch("Add")
        shown(string(R.string.create_playlist_title))
    }

    /** The accept (or decline) button beside the invitation to [playlist]: the upper (lower) unlabelled button level with it. */
    private fun inviteButton(playlist: String, decline: Boolean) {
        val near = app.resources.displayMetrics.density * 60
        val node = awaitValue {
            val nodes = allNodes()
            val label = nodes.firstOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Плейлист: $playlist" } }
            nodes.filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && label != null &&
                kotlin.math.abs(it.boundsInRoot.center.y - label.boundsInRoot.center.y) < near && it.boundsInRoot.left > label.boundsInRoot.left }
                .sortedBy { it.boundsInRoot.top }.takeIf { it.size == 2 }?.get(if (decline) 1 else 0)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        poll(300) { null }
    }

    @Test
    fun notificationsFilterAndInvitations() {
        val (owner, ownerToken) = account("nav-owner")
        val (me, token) = account("nav-invited")
        val ids = listOf("Shared A", "Shared B", "Shared C").associateWith { name ->
            val id = playlist(owner, ownerToken, name)
            call(ownerToken, "/playlist/$id/invite", """{"userIds":["$me"]}""")
            id
        }
        val (follower, followerToken) = account("nav-follower")
        call(followerToken, "/user/follow/$me", "{}")
        val comment = field(call(token, "/comment/track", """{"text":"Kind words","trackId":"tr_01"}"""), "id")
        call(followerToken, "/comment/$comment/like", "{}")
        val main = signedIn(token)
        touch("Уведомления")
        shown("Плейлист: Shared A")

        // The subscriptions filter keeps the new follower and leaves the invitations out.
        press(string(R.string.notifications_filter_subscriptions))
        gone("Плейлист: Shared A")
        awaitValue { labels().firstOrNull { it.startsWith("Listener ") } }
        press(string(R.string.notifications_filter_all))
        shown("Плейлист: Shared C")

        // Accepting makes the user a collaborator; the invitation leaves the list.
        inviteButton("Shared A", decline = false)
        gone("Плейлист: Shared A")
        awaitValue { call(token, "/user/playlists").takeIf { "Shared A" in it } }

        // Declining asks first, then the invitation is gone on the server: it can be sent again.
        inviteButton("Shared C", decline = true)
        press(string(R.string.action_decline))
        gone("Плейлист: Shared C")
        awaitValue { call(ownerToken, "/playlist/${ids["Shared C"]}/invite", """{"userIds":["$me"]}""").takeIf { "\"successful\":[\"$me\"]" in it.replace(" ", "") } }

        // An invitation the owner withdrew (the playlist deleted) fails on the server and comes back.
        call(ownerToken, "/delete-playlist?playlistId=${ids["Shared B"]}")
        val responses = requested("POST /playlist/invite/respond")
        inviteButton("Shared B", decline = false)
        awaitValue { (requested("POST /playlist/invite/respond") > responses).takeIf { it } }
        poll(1000) { null }
        shown("Плейлист: Shared B")

        // A tapped follower opens that listener's profile.
        press(awaitValue { labels().firstOrNull { it.endsWith(string(R.string.notification_new_follower_text)) } })
        awaitValue { screenVm<UserProfileViewModel>(main).uiState.value.user?.laneId?.takeIf { it == follower } }

        // A liked comment plays its track and opens its comments with that comment first.
        main.onBackPressedDispatcher.onBackPressed()
        press(awaitValue { labels().firstOrNull { it.endsWith(string(R.string.notification_comment_liked_text)) } })
        pauseOnceSeen(ViewModelProvider(main)[PlayerViewModel::class.java].also { playing = it })
        awaitValue { (ViewModelProvider(main)[SheetViewModel::class.java].content.value as? SheetContent.TrackComments)?.takeIf { it.trackId == "tr_01" && it.highlightCommentId == comment } }
    }

    @Test
    fun deepLinkOpensTheSharedArtist() {
        val (_, token) = account("nav-deeplink")
        val share = field(call(token, "/share/create?shareType=artist&shareElementId=ar_mona"), "id")
        close(signedIn(token))
        // The share link's dialog hands the artist to a new main screen, which opens its page.
        val dialog = launched(Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://share.example/$share")))).setup().get()
        tap(dialog, dialog.getString(R.string.open_in_lane))
        close(dialog)
        assertTrue(follow(dialog) is MainActivity)
        shown("Mona Vale")
        gone("Your mixes")
    }
}
