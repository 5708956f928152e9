package com.quaralio.lane

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.model.AudioQuality
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.premium.PremiumUiState
import com.quaralio.lane.presentation.compose.premium.PremiumViewModel
import com.quaralio.lane.presentation.compose.settings.AudioQualityViewModel
import com.quaralio.lane.presentation.compose.settings.CancelUiState
import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionViewModel
import com.quaralio.lane.presentation.compose.settings.SettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Premium, settings and sign out through the view models their screens use. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumSettingsJobsTest : JourneyHost() {

    private val cache get() = UserCacheDataStore(app, Json)

    @Test
    fun pricingCheckoutSuccessQualityManageAndCancel() {
        val (me, token) = account("premium-jobs")
        val main = signedIn(token)
        val vms = ViewModelProvider(main)

        // Pricing from the server, then the web checkout opened for the monthly plan.
        val premium = vms[PremiumViewModel::class.java]
        val pricing = awaitValue { (premium.uiState.value as? PremiumUiState.Success)?.pricing }
        assertTrue(pricing.monthly.amount > 0)
        premium.onSubscribeClicked("monthly")
        val checkout = awaitValue { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://pay.sklane.com/monthly/$token", checkout.dataString)

        // A free user: HIGH and ULTRA meet the premium gate, nothing is saved; cancelling has nothing to cancel.
        val quality = vms[AudioQualityViewModel::class.java]
        screenScope.launch { quality.premiumState.collect {} }
        // The main screen's event collector, as MainScreen runs it.
        val mainVm = vms[MainViewModel::class.java]
        screenScope.launch { mainVm.uiEvents.collect {} }
        val gated = mutableListOf<AudioQuality>()
        for (q in listOf(AudioQuality.HIGH, AudioQuality.ULTRA)) quality.setQuality(q) { gated += q }
        assertEquals(listOf(AudioQuality.HIGH, AudioQuality.ULTRA), gated)
        assertEquals(AudioQuality.BASIC, runBlocking { cache.audioQualityFlow.first() })
        val manage = vms[ManageSubscriptionViewModel::class.java]
        manage.cancelSubscription()
        awaitValue { manage.cancelUiState.value as? CancelUiState.Error }

        // Paid on the web (test code only): the event poll makes the user premium in the app.
        server.setPremium(me, System.currentTimeMillis() + 30L * 86_400_000)
        awaitValue(60_000) { mainVm.isPremium.value.takeIf { it } }
        awaitValue { quality.premiumState.value.takeIf { it } }
        quality.setQuality(AudioQuality.ULTRA) { throw AssertionError("gate for a paid user") }
        awaitValue { runBlocking { cache.audioQualityFlow.first() }.takeIf { it == AudioQuality.ULTRA } }

        // Manage: the active subscription's auto-renewal is cancelled on the server.
        manage.cancelSubscription()
        awaitValue { manage.cancelUiState.value as? CancelUiState.Success }
        awaitValue { call(token, "/account").takeIf { "\"isAutoRenewalActive\":false" in it } }
    }

    @Test
    fun privacySavedAndSignOut() {
        val (_, token) = account("settings-jobs")
        val settings = ViewModelProvider(signedIn(token))[SettingsViewModel::class.java]
        settings.updatePrivacy(showFollowing = false)
        awaitValue { call(token, "/account").takeIf { "\"showFollowing\":false" in it } }
        settings.updatePrivacy(showFollowers = false)
        val account = awaitValue { call(token, "/account").takeIf { "\"showFollowers\":false" in it } }
        assertTrue("\"showPlaylists\":true" in account)

        // Sign out forgets the token and the cached user.
        var done = false
        settings.signOut { done = true }
        awaitValue { done.takeIf { it } }
        assertNull(runBlocking { TokenManager(app) { error("unused") }.getToken() })
        assertNull(runBlocking { cache.userProfileFlow.first() })
    }
}
