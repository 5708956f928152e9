/*
 * Resolves a hostname by racing the system resolver and three DNS-over-HTTPS resolvers on
 * NetworkModule's shared executor, and returns the first non-empty answer. Results are taken in
 * the order they finish, with each wait bounded to four seconds, and the remaining lookups are
 * cancelled once one wins. If none succeed, the last error is rethrown as an UnknownHostException
 * or wrapped in one.
 */
package com.quaralio.lane.app.di

import com.quaralio.lane.app.utils.LaneLogger
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.dnsoverhttps.DnsOverHttps

class FastDns(
    private val systemDns: Dns,
    private val primaryDoh: DnsOverHttps,
    private val secondaryDoh: DnsOverHttps,
    private val tertiaryDoh: DnsOverHttps
) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        val futures = mutableListOf<Future<List<InetAddress>>>()
        val completionService = ExecutorCompletionService<List<InetAddress>>(NetworkModule.executor)

        val dnsResolvers = listOf(systemDns, primaryDoh, secondaryDoh, tertiaryDoh)

        dnsResolvers.forEach { resolver ->
            futures.add(completionService.submit {
                try {
                    val addresses = resolver.lookup(hostname)
                    extracted(hostname, addresses)
                    addresses
                } catch (e: Exception) {
                    LaneLogger.e("FastDns", "Resolver failed for $hostname: ${e.message}", e)
                    // Rethrown so the future fails and the polling loop below records the error.
                    throw e
                }
            })
        }

        var lastException: Exception? = null
        val timeoutPerResolver = 4L

        for (i in dnsResolvers.indices) {
            try {
                // If no lookup finishes within 4 s, the loop stops early and every pending lookup
                // is cancelled below.
                val future = completionService.poll(timeoutPerResolver, TimeUnit.SECONDS) ?: break
                val addresses = future.get(timeoutPerResolver, TimeUnit.SECONDS)
                // An empty list counts as a miss, so the loop waits for the next resolver instead
                // of returning it.
                if (!addresses.isNullOrEmpty()) {
                    futures.forEach { it.cancel(true) }
                    LaneLogger.d("FastDns", "Resolved $hostname to ${addresses.size} addresses.")
                    return addresses
                }
            } catch (e: Exception) {
                // A failed lookup arrives wrapped in an ExecutionException; unwrapping it keeps
                // the resolver's own exception, such as an UnknownHostException.
                lastException = when (e) {
                    is ExecutionException -> e.cause as? Exception ?: e
                    else -> e
                }
            }
        }

        futures.forEach { it.cancel(true) }

        if (lastException is UnknownHostException) {
            throw lastException
        } else {
            // After a timeout with no recorded error, lastException is null, so the thrown
            // UnknownHostException has no cause.
            throw UnknownHostException("Unable to resolve host: $hostname").initCause(lastException)
        }
    }

    private fun extracted(hostname: String, addresses: List<InetAddress>) {
        if (addresses.isNotEmpty()) {
            LaneLogger.v(
                "FastDns",
                "Resolver success for $hostname: ${addresses.joinToString { it.toString() }}"
            )
        }
    }
}
