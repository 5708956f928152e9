package com.quaralio.lane.app.events

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.app.utils.NetworkQualityUtils
import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.domain.model.NewBadgeEvent
import com.quaralio.lane.domain.model.NewNotificationEvent
import com.quaralio.lane.domain.model.PremiumActivatedEvent
import com.quaralio.lane.domain.model.ServerEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Polls the server's event queue while a user is signed in and turns each server event into an
 * app event (new badge, pushed notification, premium activated).
 */
@Singleton
class ClientEventService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userApi: UserApi,
    private val appEvents: AppEvents,
    private val scope: CoroutineScope
) {
    private var pollJob: Job? = null

    /** Starts polling; a second call while polling runs does nothing. */
    @Synchronized
    fun start() {
        if (pollJob?.isActive == true) return
        pollJob = scope.launch {
            while (isActive) {
                poll()
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    /** A new token means a new session, whose events are polled from now on. */
    fun onTokenSaved() = start()

    private suspend fun poll() {
        try {
            userApi.getServerEvents(connectionQuality(), isVpn()).forEach(::dispatch)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LaneLogger.w("ClientEventService", "Event poll failed: ${e.message}")
        }
    }

    private fun dispatch(event: ServerEvent) {
        when (event) {
            is NewBadgeEvent -> appEvents.emit(EventType.BADGE_EARNED, mapOf("badge" to event.badge))
            is NewNotificationEvent -> appEvents.emit(EventType.NOTIFICATION_PUSHED, mapOf("notification" to event.notification))
            is PremiumActivatedEvent -> if (event.isPremium) {
                appEvents.emit(EventType.SUBSCRIPTION_PURCHASED, mapOf("expirationDate" to event.expirationDate))
            }
        }
    }

    private fun connectionQuality(): String =
        if (NetworkQualityUtils.hasUsableNetwork(context)) "good" else "poor"

    private fun isVpn(): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    private companion object {
        const val POLL_INTERVAL_MS = 15_000L
    }
}
