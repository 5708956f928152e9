package com.quaralio.lane

import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.presentation.compose.artist.ArtistProfileViewModel
import com.quaralio.lane.presentation.compose.artist.ArtistTracksViewModel
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.profile.UserProfileViewModel
import com.quaralio.lane.presentation.compose.rip.RipScreenState
import com.quaralio.lane.presentation.compose.rip.RipViewModel
import com.quaralio.lane.presentation.compose.userlist.UserListType
import com.quaralio.lane.presentation.compose.userlist.UserListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Artist, memorial, user profile and follow-list jobs, from the start against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
class ArtistProfileJobsTest : ScreenHost() {

    @get:Rule
    val settle = settleMainLooper()

    private val novaTracks = listOf("tr_01", "tr_02", "tr_03", "tr_04", "tr_11", "tr_12")

    private fun artistVm(main: MainActivity, id: String) =
        awaitValue { screenVms(main).filterIsInstance<ArtistProfileViewModel>().lastOrNull { it.uiState.value.artist?.id == id && !it.uiState.value.isLoading } }

    /** Waits until [state] satisfies [ok]; a time-out names the state reached. */
    private fun <T : Any> until(state: () -> T, ok: (T) -> Boolean): T = poll(30_000) { state().takeIf(ok) } ?: throw AssertionError("not reached: ${state()}")

    private fun queue(main: MainActivity) = ViewModelProvider(main)[PlayerViewModel::class.java].also { playing = it }.musicPlayerController.queue.value.map { it.songId }

    @Test
    fun artistPageFollowPlayAlbumsTracksAndRelated() {
        val (_, token) = account("artist-jobs")
        call(token, "/user/subscribe/artist/ar_nova", "{}")
        val main = opened(token, "Nova Reed")
        val nova = artistVm(main, "ar_nova")
        val state = nova.uiState.value
        // The newest release heads the list, the others are grouped into albums and singles.
        assertEquals("al_pulse", state.groupedAlbums.latestRelease?.id)
        assertEquals(listOf("al_fields", "al_neon"), state.groupedAlbums.albums.map { it.id })
        assertEquals(5, state.topTracks.size)
        shown("Nova Reed"); shown("Open Fields")

        // Unfollow, then follow again: the server's list of followed artists follows the button.
        awaitValue { nova.isSubscribed.value.takeIf { it } }
        press(app.getString(R.string.unsubscribe))
        awaitValue { call(token, "/user/artists").takeIf { "ar_nova" !in it } }
        press(app.getString(R.string.subscribe))
        awaitValue { call(token, "/user/artists").takeIf { "ar_nova" in it } }

        // Play queues the artist's tracks from the top one; shuffle starts the same tracks elsewhere.
        press("Play")
        awaitValue { queue(main).takeIf { it.toSet() == novaTracks.toSet() } }
        assertEquals(state.topTracks[0].songId, queue(main)[0])
        press("Shuffle")
        awaitValue { playing!!.playerState.value.currentTrack?.songId?.takeIf { it in novaTracks } }

        // "All" beside the music opens the releases page; beside the recent tracks, the tracks page.
        touch(app.getString(R.string.show_all), 1)
        shown("Neon Harbour")
        assertEquals(2, screenVms(main).filterIsInstance<ArtistProfileViewModel>().size)
        main.onBackPressedDispatcher.onBackPressed()
        awaitValue { screenVms(main).filterIsInstance<ArtistProfileViewModel>().singleOrNull() }
        shown(app.getString(R.string.section_recent_tracks))
        touch(app.getString(R.string.show_all), 2)
        val all = awaitValue { screenVms(main).filterIsInstance<ArtistTracksViewModel>().lastOrNull()?.uiState?.value?.takeIf { !it.isLoading } }
        assertEquals("Nova Reed", all.artistName)
        assertEquals(novaTracks.toSet(), all.tracks.map { it.songId }.toSet())
        main.onBackPressedDispatcher.onBackPressed()

        // A related artist opens its own page.
        press("Mona Vale")
        assertEquals("Mona Vale", artistVm(main, "ar_mona").uiState.value.artist?.name)
    }

    @Test
    fun memorialPageCandlesAndTheCommentCap() {
        val (_, token) = account("rip-jobs")
        call(token, "/user/subscribe/artist/ar_elder", "{}")
        // With the seed's candle, 21 from other listeners: two pages of 20.
        repeat(20) { call(account("mourner-$it").second, "/artist/ar_elder/candle", """{"text":"Thank you $it"}""") }
        val main = opened(token, "Elder Stone")
        artistVm(main, "ar_elder")
        press(app.getString(R.string.action_leave_candle))
        val rip = screenVm<RipViewModel>(main)
        until({ rip.state.value }) { !it.isLoading && it.candlesCount == 21L && it.candles.size == 20 }
        shown("Elder Stone")

        // The comment dialog keeps at most 200 characters: a longer text is not taken.
        press(app.getString(R.string.memorial_eternal_memory))
        type("x".repeat(201))
        assertEquals("", rip.state.value.commentText)
        type("Rest easy")
        press("Send")
        awaitValue { rip.state.value.takeIf { it.currentState == RipScreenState.Confirmation } }
        assertEquals(22L, rip.state.value.candlesCount)
        assertEquals("Rest easy", rip.state.value.candles.first().text)
        assertTrue(call(token, "/artist/ar_elder/candles").contains("Rest easy"))
        // Swiping to the last candle shown asks for the next page, the last one.
        rip.loadMoreCandles()
        until({ rip.state.value }) { it.candles.size >= 22 && !it.canLoadMoreCandles }
    }

    /** Signs in, finds the user [name] by "@" search and opens their profile. */
    private fun profileOf(token: String, query: String, name: String): MainActivity {
        val main = signedIn(token)
        press("Search")
        type(query)
        press(name)
        return main
    }

    @Test
    fun userProfileFollowAndFollowLists() {
        val (me, token) = account("profile-jobs")
        val (ada, adaToken) = account("ada")
        call(adaToken, "/user/edit", """{"name":"Ada Lark","username":"ada_lark"}""")
        call(adaToken, "/user/status", """{"trackId":"tr_02"}""")
        call(adaToken, "/create-playlist", """{"creatorLid":"$ada","playlistName":"Night Drive"}""")
        call(adaToken, "/user/follow/u_mira", "{}")
        call(adaToken, "/user/follow/u_editor", "{}")
        val fans = (0 until 20).map { account("fan-$it") }.onEach { call(it.second, "/user/follow/$ada", "{}") }

        val main = profileOf(token, "@ada", "Ada Lark")
        val profile = screenVm<UserProfileViewModel>(main)
        awaitValue { profile.uiState.value.user?.takeIf { it.followersCount == 20L } }
        shown("@ada_lark"); shown("Night Drive"); shown("Glass City")

        // Follow: the count and the button change, and the server lists the new follower.
        press(app.getString(R.string.action_add_friend))
        awaitValue { call(token, "/user/followers?laneId=$ada").takeIf { me in it } }
        assertEquals(21L, profile.uiState.value.user?.followersCount)
        shown(app.getString(R.string.unsubscribe))

        // The followers list pages by 20; following one of them shows the snackbar.
        touch(app.resources.getQuantityString(R.plurals.followers_count, 21, 21))
        val followers = screenVm<UserListViewModel>(main)
        until({ followers.uiStateFlow.value }) { it.users.size == 20 && it.canLoadMore }
        // Scrolling to the end of the list asks for the next page.
        followers.loadNextPage()
        until({ followers.uiStateFlow.value }) { it.users.size == 21 && !it.canLoadMore }
        assertEquals(UserListType.FOLLOWERS, followers.uiStateFlow.value.listType)
        press(app.getString(R.string.subscribe))
        awaitValue { call(token, "/user/following?laneId=$me").takeIf { fans.any { f -> f.first in it } } }
        shown(app.getString(R.string.followed_user_message, "").trim())

        main.onBackPressedDispatcher.onBackPressed()
        awaitValue { true.takeIf { screenVms(main).none { it is UserListViewModel } } }
        touch(app.resources.getQuantityString(R.plurals.following_count, 2, 2))
        val following = awaitValue { screenVms(main).filterIsInstance<UserListViewModel>().lastOrNull { it.uiStateFlow.value.listType == UserListType.FOLLOWING } }
        assertEquals(listOf("Mira K", "Lane Editors"), awaitValue { following.uiStateFlow.value.users.takeIf { it.size == 2 } }.map { it.displayedName })
    }

    @Test
    fun userFollowsRollBackWhenTheServerRefuses() {
        val (_, token) = account("refused")
        val (ada, adaToken) = account("ada-gone")
        call(adaToken, "/user/edit", """{"name":"Ada Gone","username":"ada_gone"}""")
        val (fan, fanToken) = account("fan-gone")
        call(fanToken, "/user/follow/$ada", "{}")

        // A followers-list row whose account has closed: the button flips back and the snackbar tells why.
        val main = profileOf(token, "@ada_gone", "Ada Gone")
        val profile = screenVm<UserProfileViewModel>(main)
        awaitValue { profile.uiState.value.user?.takeIf { it.followersCount == 1L } }
        touch(app.resources.getQuantityString(R.plurals.followers_count, 1, 1))
        val list = screenVm<UserListViewModel>(main)
        until({ list.uiStateFlow.value }) { it.users.size == 1 }
        server.closeAccount(fan)
        press(app.getString(R.string.subscribe))
        shown("Error: ")
        assertTrue(!list.uiStateFlow.value.users.single().isFollowing)

        // The profile of a closed account: the follow and the count are taken back.
        main.onBackPressedDispatcher.onBackPressed()
        server.closeAccount(ada)
        press(app.getString(R.string.action_add_friend))
        awaitValue { server.requests.lastOrNull { it == "POST /user/follow/$ada" } }
        awaitValue { profile.uiState.value.takeIf { !it.isSubscribed && it.user?.followersCount == 1L } }
    }

    @Test
    fun artistFollowRollsBackWhenTheServerRefuses() {
        val (_, token) = account("refused-artist")
        call(token, "/user/subscribe/artist/ar_nova", "{}")
        val main = opened(token, "Nova Reed")
        artistVm(main, "ar_nova")
        // An artist withdrawn from the catalogue: following it is taken back from the cached library.
        press("Mona Vale")
        val mona = artistVm(main, "ar_mona")
        server.withdrawArtist("ar_mona")
        press(app.getString(R.string.subscribe))
        awaitValue { server.requests.lastOrNull { it == "POST /user/subscribe/artist/ar_mona" } }
        poll(1000) { null }
        awaitValue { true.takeIf { !mona.isSubscribed.value } }
        shown(app.getString(R.string.subscribe))
    }
}
