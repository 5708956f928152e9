/*
 * Builds one signed-in client stack per test: a fresh stub server, an in-memory database, the
 * interceptor chain, Retrofit APIs and repositories, plus top-level ok() and failed() helpers that
 * reduce a repository result flow to its last value. Property initializers and the init block run
 * top to bottom, so the device is approved and discovery has updated BaseServerSetting before
 * Retrofit and the repositories are created. close() cancels the event scope, closes the database,
 * stops the server and restores the time zone that init changed.
 */
package com.quaralio.lane.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import com.quaralio.lane.app.di.AppModule
import com.quaralio.lane.app.di.NetworkModule
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.ClientEventService
import com.quaralio.lane.app.network.AuthInterceptor
import com.quaralio.lane.app.network.BNITInterceptor
import com.quaralio.lane.app.network.DPIRetryInterceptor
import com.quaralio.lane.app.network.HostSelectionInterceptor
import com.quaralio.lane.app.network.ServiceInfoInterceptor
import com.quaralio.lane.app.utils.LDIProvider
import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.app.utils.TimeCorrectionManager
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.BaseServerSetting
import java.io.Closeable
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import lane.stubserver.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's network and repositories joined as the DI modules join them, against a fresh stub
 * server on Wi-Fi: discovery points BaseServerSetting at the server, and [signIn] logs in by device
 * code (approved as the bot would) and saves the token, which starts the server-event polling.
 */
class SignedInApp : Closeable {
    private val context = RuntimeEnvironment.getApplication()
    private val timeZone = TimeZone.getDefault()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * allowMainThreadQueries lets DAO calls run on the test's main thread, which Room otherwise
     * refuses.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, LaneDatabase::class.java).allowMainThreadQueries().build()
    val server = StubServer().start()
    /**
     * Approves the device during construction, so signIn's poll finds the approval already in
     * place; the returned id is the account's lane id used in assertions.
     */
    val laneId = server.approveDevice(DEVICE)
    val appEvents = AppEvents()
    /**
     * Lazy because userApi is declared below the init block; the event service is built only when
     * TokenManager first asks for it.
     */
    private val events: ClientEventService by lazy { ClientEventService(context, userApi, appEvents, scope) }
    private val tokenManager = TokenManager(context) { events }
    private val timeCorrection = TimeCorrectionManager()
    val client = NetworkModule.provideOkHttpClient(
        HostSelectionInterceptor(), ServiceInfoInterceptor(LDIProvider(context)), AuthInterceptor(tokenManager),
        DPIRetryInterceptor(), BNITInterceptor(timeCorrection)
    )

    init {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Fixes the time zone before discovery, whose result depends on it; the previous zone is
        // restored in close().
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        BaseServerSetting.discoveryUrl = server.baseUrl
        runBlocking {
            ServerDiscoveryRepository(client, AppModule.provideJson(), NetworkConnectivityObserver(context), BNITInterceptor(timeCorrection), timeCorrection)
                .fetchAndApplyServerConfig()
        }
    }

    /**
     * Declared after the init block, so Retrofit and everything below it are built only once
     * discovery has run.
     */
    private val retrofit = NetworkModule.provideRetrofit(client)
    val userApi = NetworkModule.provideUserApi(retrofit)
    private val cache = UserCacheDataStore(context, AppModule.provideJson())
    val userRepo = UserRepositoryImpl(userApi, cache, NetworkConnectivityObserver(context), db.trackDao())
    val playlistRepo = PlaylistRepositoryImpl(userApi, cache, NetworkConnectivityObserver(context), db)
    val trackRepo = TrackRepositoryImpl(NetworkModule.provideTracksApi(retrofit))
    val platformRepo = PlatformRepositoryImpl(NetworkModule.providePlatformsApi(retrofit))
    val commentsRepo = CommentsRepositoryImpl(NetworkModule.provideCommentsApi(retrofit))
    val openApiRepo = OpenApiRepositoryImpl(NetworkModule.provideLaneOpenApi(retrofit))

    suspend fun signIn() {
        // getOrThrow ends the test with the poll's exception if no token comes back.
        tokenManager.saveToken(AuthRepositoryImpl(client).pollForToken(DEVICE).getOrThrow().token)
    }

    override fun close() {
        scope.cancel()
        db.close()
        server.stop()
        TimeZone.setDefault(timeZone)
    }

    companion object {
        private const val DEVICE = "test-device"
    }
}

/** The last result of a repository call, which must be Success. */
fun <T> Flow<NetworkResult<T>>.ok(): T = runBlocking {
    // last() waits for the flow to complete and ignores any earlier emissions; an empty flow
    // throws NoSuchElementException.
    val r = last()
    assertTrue("expected Success, got ${r::class.simpleName}: ${r.message}", r is NetworkResult.Success)
    // The cast is unchecked, so a wrong T shows up only where the value is used.
    @Suppress("UNCHECKED_CAST")
    r.data as T
}

/** Whether the last result of a repository call is an Error. */
fun <T> Flow<NetworkResult<T>>.failed(): Boolean = runBlocking { last() is NetworkResult.Error }
