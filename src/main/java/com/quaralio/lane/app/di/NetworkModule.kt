/*
 * Builds the app's single OkHttp client and Retrofit instance, and creates every API interface
 * from that Retrofit, so all API calls share one interceptor chain and one JSON setup. It also
 * owns the thread pool that FastDns runs its lookups on, and a helper that builds DNS-over-HTTPS
 * resolvers with fixed bootstrap addresses.
 */
package com.quaralio.lane.app.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quaralio.lane.app.network.AuthInterceptor
import com.quaralio.lane.app.network.BNITInterceptor
import com.quaralio.lane.app.network.DPIRetryInterceptor
import com.quaralio.lane.app.network.HostSelectionInterceptor
import com.quaralio.lane.app.network.NetworkDebugListener
import com.quaralio.lane.app.network.ServiceInfoInterceptor
import com.quaralio.lane.data.remote.api.CommentsApi
import com.quaralio.lane.data.remote.api.OpenApi
import com.quaralio.lane.data.remote.api.PlatformsApi
import com.quaralio.lane.data.remote.api.TracksApi
import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.domain.BaseServerSetting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.InetAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.ExperimentalSerializationApi
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@StabilityInferred(parameters = 0)
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Unknown fields are skipped; with coerceInputValues, a null or unknown enum value for a
     * non-null property that has a default falls back to that default instead of failing.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }

    /**
     * A cached pool reuses idle threads and makes a new one whenever none is free, so the four
     * parallel lookups of each FastDns call never wait in a queue.
     */
    val executor: ExecutorService = Executors.newCachedThreadPool()

    private fun createDnsOverHttps(
        bootstrapClient: OkHttpClient,
        url: String,
        vararg ips: String
    ): DnsOverHttps {
        // Bootstrap addresses let the resolver reach its own host without a DNS lookup, since
        // InetAddress.getByName parses literal IPs directly; IPv6 answers are left out.
        return DnsOverHttps.Builder()
            .client(bootstrapClient)
            .url(url.toHttpUrl())
            .includeIPv6(false)
            .bootstrapDnsHosts(*ips.map { InetAddress.getByName(it) }.toTypedArray())
            .build()
    }

    /**
     * Host selection runs first, so the other interceptors see the current API host; signing runs
     * last, so a retried request is signed again.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        hostSelectionInterceptor: HostSelectionInterceptor,
        serviceInfoInterceptor: ServiceInfoInterceptor,
        authInterceptor: AuthInterceptor,
        dpiRetryInterceptor: DPIRetryInterceptor,
        bnitInterceptor: BNITInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(hostSelectionInterceptor)
        .addInterceptor(serviceInfoInterceptor)
        .addInterceptor(authInterceptor)
        .addInterceptor(dpiRetryInterceptor)
        .addInterceptor(bnitInterceptor)
        .eventListenerFactory(NetworkDebugListener.FACTORY)
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BaseServerSetting.apiUrl.trimEnd('/') + "/")
        .client(okHttpClient)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    /**
     * Each API interface is created from the same Retrofit, so all of them share its base URL,
     * client and converter.
     */
    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideTracksApi(retrofit: Retrofit): TracksApi = retrofit.create(TracksApi::class.java)

    @Provides
    @Singleton
    fun provideCommentsApi(retrofit: Retrofit): CommentsApi = retrofit.create(CommentsApi::class.java)

    @Provides
    @Singleton
    fun providePlatformsApi(retrofit: Retrofit): PlatformsApi = retrofit.create(PlatformsApi::class.java)

    @Provides
    @Singleton
    fun provideLaneOpenApi(retrofit: Retrofit): OpenApi = retrofit.create(OpenApi::class.java)
}
