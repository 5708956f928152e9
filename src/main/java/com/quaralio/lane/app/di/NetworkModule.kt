package com.quaralio.lane.app.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.InetAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

@StabilityInferred(parameters = 0)
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Lenient parsing: unknown keys are skipped, and nulls or unknown enum values fall back to
     * defaults.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }

    /**
     * Shared by FastDns for its parallel lookups.
     */
    val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Bootstrap IPs let the DoH server be reached without system DNS. Only IPv4 answers are
     * returned.
     */
    private fun createDnsOverHttps(
        bootstrapClient: OkHttpClient,
        url: String,
        vararg ips: String
    ): DnsOverHttps {
        return DnsOverHttps.Builder()
            .client(bootstrapClient)
            .url(url.toHttpUrl())
            .includeIPv6(false)
            .bootstrapDnsHosts(*ips.map { InetAddress.getByName(it) }.toTypedArray())
            .build()
    }
}
