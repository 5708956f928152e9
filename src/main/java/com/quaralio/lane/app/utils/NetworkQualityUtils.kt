/*
 * Gives a one-time check of whether the active network is Wi-Fi, Ethernet, or cellular with enough
 * reported downstream bandwidth.
 */
package com.quaralio.lane.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkQualityUtils {
    fun hasUsableNetwork(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

        // Unlike the observer, this checks neither the INTERNET capability nor VPN. Cellular
        // counts only above 5000 kbps, so a link reporting exactly 5000 returns false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        capabilities.linkDownstreamBandwidthKbps > 5000)
    }
}
