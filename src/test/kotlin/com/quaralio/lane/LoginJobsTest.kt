/*
 * Runs login, first-login onboarding, the login screen's links and update prompt, and the
 * share-link dialog under Robolectric against the stub server, through AppHost's helpers. Each
 * test fixes the device id before the login screen starts, taps controls by their label, and
 * follows the app by popping the intents it starts from the shadow application, one per call.
 * Remote config values set by a test live on the class and are cleared after every test.
 */
package com.quaralio.lane

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quaralio.lane.presentation.compose.profile.UsernameCheckState
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Login, first-login onboarding, the login screen's links and update prompt, deep links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest : AppHost() {
    /**
     * Values in published are held on the class, not per instance, so a test's update prompt would
     * carry into the next test without this.
     */
    @After
    fun unpublish() = FirebaseRemoteConfig.published.clear()

    /**
     * The device id set here shows up in the bot link and in the server's /auth poll: "job5device"
     * gives start=authjob5device. The cast throws if the start opens any screen but the login
     * screen.
     */
    private fun loginScreen(device: String): LoginActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        return start() as LoginActivity
    }

    /**
     * nextStartedActivity pops the queued intent and is null until one exists, so this waits for
     * the next activity the app starts.
     */
    private fun next(): Intent = awaitValue { shadowOf(app).nextStartedActivity }

    @Test
    fun botLoginThenOnboardingEndsInTheMainScreen() {
        val login = loginScreen("job5device")
        // The bot has approved the device by the app's first poll.
        server.approveDevice("job5device")
        tap(login, login.getString(R.string.login_with_telegram))
        // Read without waiting: the bot link is started by the tap itself, and popping it here
        // leaves the onboarding intent for next().
        assertEquals("https://t.me/example_helper?start=authjob5device", shadowOf(app).nextStartedActivity.dataString)

        val toSetup = next()
        assertEquals(FirstAuthSetupActivity::class.java.name, toSetup.component!!.className)
        assertNotNull(toSetup.getStringExtra("user_data"))
        assertNotNull(runBlocking { login.tokenManager.getToken() })

        // The profile comes prefilled from user_data; a name another user holds is refused.
        val setup = launched(Robolectric.buildActivity(FirstAuthSetupActivity::class.java, toSetup)).setup().get()
        val vm = setup.onboardingViewModel
        awaitValue { vm.usernameCheckState.value as? UsernameCheckState.Available }
        val own = vm.username.value
        val (other, _) = account("job5other")
        // A third account looks up the second account's profile to learn a name that is already
        // held.
        val taken = field(call(account("job5viewer").second, "/user-info?laneId=$other"), "userName")
        vm.onUsernameChanged(taken)
        awaitValue { vm.usernameCheckState.value as? UsernameCheckState.Taken }
        vm.onUsernameChanged(own)
        awaitValue { vm.usernameCheckState.value as? UsernameCheckState.Available }
        tap(setup, setup.getString(R.string.continue_action))

        // Two artists are not enough to go on; with the third, Continue moves on.
        val artists = awaitValue { vm.artists.value.takeIf { vm.step.value == 2 && it.size >= 3 } }
        artists.take(2).forEach { vm.onToggleArtist(it.id) }
        tap(setup, setup.getString(R.string.continue_action))
        // With only two artists picked, Continue reports an error and the step stays at 2.
        awaitValue { vm.uiState.value as? com.quaralio.lane.presentation.compose.onboarding.OnboardingUiState.Error }
        assertEquals(2, vm.step.value)
        vm.onToggleArtist(artists[2].id)
        tap(setup, setup.getString(R.string.continue_action))
        awaitValue { vm.step.value.takeIf { it == 3 } }
        tap(setup, setup.getString(R.string.continue_action))
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun googleLoginOpensOnboardingFirstAndTheMainScreenAfter() {
        // Runs twice with the same device id; the only difference between the runs is whether the
        // server has finished this account's onboarding.
        fun googleLogin(): String {
            val login = loginScreen("job5google")
            tap(login, login.getString(R.string.login_with_google))
            // The sign-in intent is kept for its result, and the queue is cleared so next() waits
            // for the screen the app opens after the result.
            val signIn = shadowOf(login).nextStartedActivityForResult
            shadowOf(app).clearNextStartedActivities()
            // The Google sign-in screen's part: it hands back the account with its ID token.
            val account = GoogleSignInAccount.zab(
                """{"id":"g-17","tokenId":"google-id-17","email":"ann@example.com","displayName":"Ann","expirationTime":"${Long.MAX_VALUE / 1000}","obfuscatedIdentifier":"g17","grantedScopes":[]}"""
            )
            val data = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
            // Delivers the account as the sign-in screen's successful result.
            shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, data)
            return next().component!!.className
        }
        assertEquals(FirstAuthSetupActivity::class.java.name, googleLogin())
        // Once the account has finished onboarding, the same Google login opens the main screen.
        val token = offMain { com.quaralio.lane.data.local.TokenManager(app) { error("unused") }.run { getToken()!!.also { clearToken() } } }
        // Three artists, the number onboarding asks for before it moves on.
        call(token, "/onboarding/finish", """{"artistIds":["ar_nova","ar_mona","ar_drift"]}""")
        assertEquals(MainActivity::class.java.name, googleLogin())
    }

    @Test
    fun loginScreenLinksUpdatePromptAndUnapprovedBotLogin() {
        // Published before the login screen starts, so its update check sees them.
        FirebaseRemoteConfig.published["latest_version_code"] = "300"
        FirebaseRemoteConfig.published["update_url"] = "https://app.example/lane-300.apk"
        val login = loginScreen("job5never")

        // The update dialog shows over the login screen; its button opens the download.
        tap(login, login.getString(R.string.update_dialog_update))
        assertEquals("https://app.example/lane-300.apk", next().dataString)
        // Dismissed so the dialog no longer sits over the legal footer.
        login.updateViewModel.dismissUpdate()

        // Each legal link opens its page.
        for ((label, page) in listOf(R.string.legal_footer_terms to "terms-of-service", R.string.legal_footer_privacy to "privacy-policy")) {
            // The links are spans within one text node, so they are touched by position, not by a
            // node of their own.
            touchText(login, login.getString(label))
            assertEquals("https://app.example/$page", next().dataString)
        }

        // A bot login nobody approves gives up after 20 polls 3 s apart, and the user sees why.
        val polls = server.requests.size
        tap(login, login.getString(R.string.login_with_telegram))
        next()
        // 25 rounds of 3 s run longer than 20 polls 3 s apart (60 s), so polling has stopped
        // before the count.
        repeat(25) {
            SystemClock.sleep(3_000)
            poll(300) { ShadowToast.getTextOfLatestToast() }
        }
        assertEquals(20, server.requests.drop(polls).count { it == "GET /auth/job5never" })
        assertNotNull(awaitValue { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun shareLinkHandsItsItemToTheMainScreen() {
        val (_, token) = account("job5share")
        val share = field(call(token, "/share/create?shareType=artist&shareElementId=ar_nova"), "id")
        signedIn(token)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/$share"))
        val dialog = launched(Robolectric.buildActivity(DeepLinkActivity::class.java, link)).setup().get()
        awaitValue { nodes(dialog, "Nova Reed").firstOrNull() }
        tap(dialog, dialog.getString(R.string.open_in_lane))
        val open = next()
        assertEquals("artist" to "ar_nova", open.getStringExtra("deep_link_type") to open.getStringExtra("deep_link_id"))
    }

    /** Touches the middle of [label] inside the clickable text that holds it, as a finger would. */
    private fun touchText(activity: Activity, label: String) {
        // The footer is a single node whose text is the full string with the three link labels
        // filled in.
        val node = awaitValue { nodes(activity, activity.getString(R.string.legal_footer_full_text,
            activity.getString(R.string.legal_footer_terms), activity.getString(R.string.legal_footer_privacy),
            activity.getString(R.string.legal_footer_eula))).firstOrNull() }
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list with the text's layout.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // Box of the character at the label's middle: a label starting at index 10 with length 6
        // gives index 13.
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.text.indexOf(label) + label.length / 2)
        // The box is relative to the text, so the node's window position is added to reach window
        // coordinates.
        val at = node.positionInWindow
        val view = activity.window.decorView
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, action, at.x + box.center.x, at.y + box.center.y, 0))
            // Idling after each event lets the press, then the click, be handled before the next
            // step.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
