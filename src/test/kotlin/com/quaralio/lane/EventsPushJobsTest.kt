package com.quaralio.lane

import android.app.NotificationManager
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.RemoteMessage
import com.quaralio.lane.app.services.LaneFirebaseMessagingService
import com.quaralio.lane.domain.model.ActorInfo
import com.quaralio.lane.domain.model.NewFollowerNotificationResponse
import com.quaralio.lane.presentation.compose.main.MainUiEvent
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.snackbar.SnackbarMessage
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** In-app events from the server's event queue and push messages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsPushJobsTest : JourneyHost() {

    @Test
    fun serverEventsBringBadgeSheetAndNotificationSnackbar() {
        val (me, token) = account("events-jobs")
        val main = signedIn(token)
        val mainVm = ViewModelProvider(main)[MainViewModel::class.java]
        val sheets = ViewModelProvider(main)[SheetViewModel::class.java]
        // The main screen's event collector, as MainScreen runs it (one of the two takes each event).
        val badges = mutableListOf<String>()
        screenScope.launch { mainVm.uiEvents.collect { if (it is MainUiEvent.ShowNewBadge) badges += it.badge.definition.name } }
        // The snackbars shown (MainScreen clears each after its duration).
        val snacks = mutableListOf<SnackbarMessage>()
        screenScope.launch { mainVm.snackbarMessages.collect { if (it != null) snacks += it } }

        // Lighting a candle earns a badge: a later event poll brings the new-badge sheet.
        call(token, "/artist/ar_elder/candle", """{"text":"Спасибо за песни"}""")
        awaitValue(60_000) {
            ((sheets.contentState.value as? SheetContent.NewBadge)?.badge?.definition?.name ?: badges.lastOrNull())?.takeIf { it == "Keeper of Light" }
        }

        // Two listeners follow: the pushed notifications show the notification snackbar.
        repeat(2) { call(account("events-fan-$it").second, "/user/follow/$me", "{}") }
        val shown = awaitValue(60_000) { snacks.filterIsInstance<SnackbarMessage.Notification>().firstOrNull()?.notification }
        assertEquals(true, shown is NewFollowerNotificationResponse)
        awaitValue { mainVm.unreadCount.value.takeIf { it >= 2 } }
    }

    @Test
    fun aNotificationArrivingOverAMessageReplacesIt() {
        val main = signedIn(account("snack-jobs").second)
        val snackbars = ViewModelProvider(main)[MainViewModel::class.java].snackbarManager
        // The message's snackbar slides out while the notification's slides in.
        snackbars.showMessage("Плейлист сохранён", null)
        awaitValue { nodes(main, "Плейлист сохранён").firstOrNull() }
        snackbars.showNotification(NewFollowerNotificationResponse("n-1", 0L, false, ActorInfo("u-1", "Mira K", "")))
        awaitValue { nodes(main, "Mira K").firstOrNull() }
    }

    @Test
    fun pushMessageShownAndTokenUploaded() {
        val (me, token) = account("push-jobs")
        val main = signedIn(token)
        val service = Robolectric.buildService(LaneFirebaseMessagingService::class.java).create().get()

        // A new messaging token goes to the server.
        service.onNewToken("push-token-1")
        awaitValue { server.fcmToken(me)?.takeIf { it == "push-token-1" } }

        // A message is shown as a system notification and the unread count is read again.
        call(account("push-fan").second, "/user/follow/$me", "{}")
        service.onMessageReceived(RemoteMessage.Builder("lane@push").addData("title", "Lane").addData("body", "Новый подписчик").build())
        val nm = app.getSystemService(NotificationManager::class.java)
        val posted = awaitValue { shadowOf(nm).allNotifications.firstOrNull() }
        assertEquals("Новый подписчик", posted.extras.getString("android.text"))
        awaitValue { ViewModelProvider(main)[MainViewModel::class.java].unreadCount.value.takeIf { it >= 1 } }
    }
}
