/*
 * Turns system connectivity callbacks into a Flow that says whether the current default network is
 * usable. Each collection first sends the current state. It then registers a default-network
 * callback and re-checks the active network on every callback event. It unregisters the callback
 * when collection stops. distinctUntilChanged drops repeated values, so collectors see only
 * changes.
 */
package com.quaralio.lane.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
class NetworkConnectivityObserver @Inject constructor(@ApplicationContext context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each collector gets its own callback registration. The status comes from activeNetwork, not
     * from the network passed into each callback.
     */
    fun observe(): Flow<NetworkStatus> {
        return callbackFlow {
            // Available needs an active network with non-null capabilities, the INTERNET
            // capability and a Wi-Fi, cellular, Ethernet or VPN transport. For example, a
            // Bluetooth-only network with internet gives Unavailable.
            fun emitCurrentStatus() {
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork == null) {
                    trySend(NetworkStatus.Unavailable)
                    return
                }
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                ) {
                    trySend(NetworkStatus.Available)
                } else {
                    trySend(NetworkStatus.Unavailable)
                }
            }

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    emitCurrentStatus()
                }

                override fun onLost(network: Network) {
                    emitCurrentStatus()
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    emitCurrentStatus()
                }

                // This event carries no network, so it sends Unavailable directly instead of
                // re-checking.
                override fun onUnavailable() {
                    trySend(NetworkStatus.Unavailable)
                }
            }

            // Initial check
            emitCurrentStatus()

            // If a default network already exists, the callback reports it right away. The
            // duplicate Available that follows the initial check is dropped by
            // distinctUntilChanged.
            connectivityManager.registerDefaultNetworkCallback(callback)

            // Suspends until the collector cancels. Unregistering then stops further events for
            // this collection.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.distinctUntilChanged()
    }
}
