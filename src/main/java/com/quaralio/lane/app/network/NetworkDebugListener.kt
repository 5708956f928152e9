/*
 * Logs OkHttp connection phases for each call: DNS lookup, TCP connect, TLS handshake, request and
 * response headers, and failures. Each line is prefixed with the milliseconds since the listener
 * was created. Listeners are made through FACTORY so that each call gets its own start time.
 * Phases the listener does not override, such as body transfer and callEnd, produce no log.
 */
package com.quaralio.lane.app.network

import com.quaralio.lane.app.utils.LaneLogger
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.atomic.AtomicLong
import okhttp3.EventListener

/**
 * Listener de depuración de red para OkHttp que registra fases de la conexión.
 * Emite logs al sistema de LaneLogger.
 */
class NetworkDebugListener(
    callId: Long,
    private val startTimeNanos: Long
) : EventListener() {

    companion object {
        /**
         * Shared by all listeners and incremented atomically, so concurrent calls get distinct ids
         * starting at 1.
         */
        private val callIdCounter = AtomicLong(1)

        // Crea un listener por llamada con su propio id y tiempo de inicio.
        val FACTORY = EventListener.Factory {
            NetworkDebugListener(callIdCounter.getAndIncrement(), System.nanoTime())
        }
    }

    private fun logElapsed(message: String) {
        // Integer division truncates, so 2,999,999 ns elapsed logs as +2ms.
        val elapsedMs = (System.nanoTime() - startTimeNanos) / 1_000_000
        LaneLogger.i("NetworkDebugListener", "[+${elapsedMs}ms] $message")
    }

    override fun callStart(call: okhttp3.Call) {
        val url = call.request().url
        logElapsed("Call Start: $url")
    }

    override fun dnsStart(call: okhttp3.Call, domainName: String) {
        logElapsed("DNS Start: $domainName")
    }

    override fun dnsEnd(call: okhttp3.Call, domainName: String, inetAddressList: List<InetAddress>) {
        // Addresses are comma-separated, and a null hostAddress prints as unknown.
        val addresses = "Resolved: " + inetAddressList.joinToString { it.hostAddress ?: "unknown" }
        logElapsed("DNS End: $domainName $addresses")
    }

    override fun connectStart(call: okhttp3.Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        val ip = inetSocketAddress.address.hostAddress
        logElapsed("TCP Connect Start: $ip")
    }

    /**
     * Failures are logged at error level with the same elapsed-time formula as logElapsed, and may
     * be followed by another connectStart when OkHttp tries a further route.
     */
    override fun connectFailed(
        call: okhttp3.Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: okhttp3.Protocol?,
        ioe: IOException
    ) {
        val elapsedMs = (System.nanoTime() - startTimeNanos) / 1_000_000
        LaneLogger.e("NetworkDebugListener", "[+${elapsedMs}ms] ❌ TCP Connect Failed: ${ioe.message}")
    }

    override fun connectEnd(call: okhttp3.Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: okhttp3.Protocol?) {
        // The protocol may be null, and it then prints as null.
        logElapsed("TCP Connect End: $protocol")
    }

    override fun secureConnectStart(call: okhttp3.Call) {
        logElapsed("TLS Handshake Start")
    }

    override fun secureConnectEnd(call: okhttp3.Call, handshake: okhttp3.Handshake?) {
        logElapsed("TLS Handshake End")
    }

    override fun requestHeadersStart(call: okhttp3.Call) {
        logElapsed("Request Headers Start")
    }

    override fun responseHeadersStart(call: okhttp3.Call) {
        logElapsed("Response Headers Start")
    }

    /**
     * Logs only the status code; no header values are written to the log.
     */
    override fun responseHeadersEnd(call: okhttp3.Call, response: okhttp3.Response) {
        logElapsed("Response Headers End: ${response.code}")
    }

    override fun callFailed(call: okhttp3.Call, ioe: IOException) {
        val elapsedMs = (System.nanoTime() - startTimeNanos) / 1_000_000
        LaneLogger.e("NetworkDebugListener", "[+${elapsedMs}ms] ❌ Call Failed: ${ioe.message}")
    }
}
