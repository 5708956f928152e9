/*
 * Exercises account, social, library, notification, event, onboarding and payment calls through
 * the UserRepositoryImpl of a SignedInApp that is built for each test and closed after it. Unlike
 * the other server tests there is no @Before sign-in: each test calls signIn itself. This lets the
 * premium test set server state and subscribe to app events before the token is saved. Results are
 * read through ok() and failed().
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.domain.model.EditProfileData
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.PremiumCurrency
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Account, social, library, notification, event, onboarding and payment jobs through UserRepositoryImpl against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserJobsServerTest {
    private val app = SignedInApp()
    private val repo = app.userRepo

    @After
    fun tearDown() = app.close()

    @Test
    fun profileEditTakesOnlyAFreeUsernameAndTheStatusTrackIsSetAndCleared() = runBlocking {
        app.signIn()
        // checkUsername returns true when the name is free: mira is taken and night_owl is not.
        assertFalse(repo.checkUsername("mira").ok())
        assertTrue(repo.checkUsername("night_owl").ok())
        val edit = EditProfileData("Night Owl", "night_owl", "", "", "up late")
        // Saving the profile with the taken name fails; the same data with night_owl then
        // succeeds.
        assertTrue(repo.editProfile(edit.copy(username = "mira")).failed())
        repo.editProfile(edit).ok()
        val me = repo.getUserProfile().ok()
        assertEquals(listOf("Night Owl", "night_owl", "up late"), listOf(me.displayedName, me.userName, me.statusText))

        repo.setStatusTrack("tr_01").ok()
        assertEquals("tr_01", repo.getUserInfoById(app.laneId).ok().statusTrackId)
        repo.clearStatusTrack().ok()
        // Clearing the status track leaves the profile with no track id.
        assertEquals(null, repo.getUserInfoById(app.laneId).ok().statusTrackId)
    }

    @Test
    fun followingAUserListsMeAmongTheirFollowersUntilIUnfollow() = runBlocking {
        app.signIn()
        repo.followUser("u_mira").ok()
        assertTrue(repo.getUserInfoById("u_mira").ok().isFollowing)
        // Followers are read from u_mira's side, so the check covers the follow link in both
        // directions.
        assertTrue(app.laneId in repo.getFollowers(1, 20, "u_mira").ok().items.map { it.laneId })
        repo.unfollowUser("u_mira").ok()
        assertFalse(app.laneId in repo.getFollowers(1, 20, "u_mira").ok().items.map { it.laneId })
    }

    @Test
    fun subscriptionsAndSearchHistoryFollowTheUsersActions() = runBlocking {
        app.signIn()
        val album = app.platformRepo.getAlbum("al_blue").ok()
        val artist = app.platformRepo.getArtist("ar_mona").ok()
        repo.subscribeToAlbum(album).ok()
        repo.subscribeToArtist(artist.id).ok()
        assertEquals(listOf("al_blue"), repo.getSavedAlbums().ok().map { it.id })
        assertEquals(listOf("ar_mona"), repo.getFollowedArtists().ok().map { it.id })
        repo.unsubscribeFromAlbum(album.id).ok()
        repo.unsubscribeFromArtist(artist.id).ok()
        assertEquals(emptyList<String>(), repo.getSavedAlbums().ok().map { it.id } + repo.getFollowedArtists().ok().map { it.id })

        // bumpHistoryItem is called without ok(), and the history is read back straight from
        // userApi.
        repo.bumpHistoryItem(LaneHistoryItem.AlbumItem(album))
        repo.bumpHistoryItem(LaneHistoryItem.ArtistItem(artist))
        // Newest first: the artist, bumped second, leads the list.
        assertEquals(listOf("artist:ar_mona", "album:al_blue"), app.userApi.getSearchHistory().map { it.historyKey })
        repo.removeEntityFromHistory(LaneHistoryItem.AlbumItem(album)).ok()
        assertEquals(listOf("artist:ar_mona"), app.userApi.getSearchHistory().map { it.historyKey })
    }

    @Test
    fun notificationsComeInPagesAndAreMarkedRead() = runBlocking {
        app.signIn()
        // Onboarding with three artists is expected to leave three notifications, which gives the
        // paging numbers below.
        repo.finishOnboarding(listOf("ar_nova", "ar_pines", "ar_mona")).ok()
        val first = repo.getNotifications(1, 2, null).ok()
        // Three notifications at two per page: page one holds 2, totalPages is 2, and page two
        // holds 1.
        assertEquals("2 of 3 in 2 pages", "${first.items.size} of ${first.totalItems} in ${first.totalPages} pages")
        assertEquals(1, repo.getNotifications(2, 2, null).ok().items.size)
        assertEquals(3, repo.getUnreadNotificationCount().ok().unreadCount)
        repo.markNotificationAsRead(first.items[0].id).ok()
        assertEquals(2, repo.getUnreadNotificationCount().ok().unreadCount)
        // single() fails unless the first-page notification appears exactly once in a page of up
        // to 20.
        assertTrue(repo.getNotifications(1, 20, null).ok().items.single { it.id == first.items[0].id }.read)
    }

    @Test
    fun premiumActivatedOnTheServerReachesTheAppThroughTheEventPoll() = runBlocking {
        // One day ahead, in milliseconds.
        val until = System.currentTimeMillis() + 86_400_000
        app.server.setPremium(app.laneId, until)
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // subscribed to appEvents before signIn starts the event poll.
        val event = async(start = CoroutineStart.UNDISPATCHED) {
            // Fails with a timeout after 10 seconds if no purchase event arrives.
            withTimeout(10_000) { app.appEvents.events.first { it.type == EventType.SUBSCRIPTION_PURCHASED } }
        }
        app.signIn()
        // The payload carries the expiry as the same Long that was set on the server.
        assertEquals(until, event.await().payload["expirationDate"])
    }

    @Test
    fun anUnpaidUserSeesPricesCannotCancelAndOnboardsWithThreeArtists() = runBlocking {
        app.signIn()
        // An expiry time in the past marks the account as unpaid.
        assertTrue(repo.getUserProfile().ok().premiumExpiresIn < System.currentTimeMillis())
        assertEquals(PremiumCurrency.USD, repo.getPricing().ok().monthly.premiumCurrency)
        // Cancelling without premium fails; after setPremium the same call returns the status
        // cancelled.
        assertTrue(repo.cancelSubscription().failed())
        app.server.setPremium(app.laneId, System.currentTimeMillis() + 86_400_000)
        assertEquals("cancelled", repo.cancelSubscription().ok().status)

        // Two artists are refused; onboarding needs three here, and those three become the
        // followed artists.
        assertTrue(repo.finishOnboarding(listOf("ar_nova", "ar_pines")).failed())
        repo.finishOnboarding(listOf("ar_nova", "ar_pines", "ar_drift")).ok()
        assertEquals(setOf("ar_nova", "ar_pines", "ar_drift"), repo.getFollowedArtists().ok().map { it.id }.toSet())
    }
}
