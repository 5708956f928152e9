/*
 * Checks that tracks fetched while online are kept in the in-memory Room database and come back
 * from it after the stub server is stopped. api() approves a device on the server, reads the token
 * from the /auth response and builds a Retrofit UserApi whose client sends that token as a Bearer
 * header. The test marks Robolectric's active network as Wi-Fi with internet before building the
 * repository. It then reads each flow's last emission. Every test instance gets its own server and
 * database, both closed in tearDown.
 */
package com.quaralio.lane.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import lane.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryOfflineTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One Json serves the token parse, the cache store and the Retrofit converter: unknown keys
     * are skipped, nulls for non-null fields with defaults take the default, and lenient parsing
     * accepts unquoted strings.
     */
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true; isLenient = true }
    private val server = StubServer(0).start()
    /**
     * allowMainThreadQueries keeps DAO calls made from the test thread from tripping Room's
     * main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, LaneDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun api(): UserApi {
        // The device is approved before /auth/dev1 is requested; a missing body or token field
        // throws from the !! and fails the test.
        server.approveDevice("dev1")
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "/auth/dev1").build()).execute().body!!.string()
        val token = json.parseToJsonElement(body).jsonObject["token"]!!.jsonPrimitive.content
        // The interceptor rebuilds every request from this client with the Authorization header
        // added.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        // Retrofit requires a base URL ending in a slash and throws IllegalArgumentException
        // otherwise.
        return Retrofit.Builder().baseUrl(server.baseUrl + "/").client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(UserApi::class.java)
    }

    /** Robolectric's default network has no capabilities; give it Wi-Fi with internet, as a device has. */
    private fun wifi() {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to the active network, so code that asks the
        // ConnectivityManager about it sees Wi-Fi with internet.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun tracksFetchedOnlineAreServedFromRoomInRequestedOrderWhenTheServerIsGone() = runBlocking {
        wifi()
        val repo = UserRepositoryImpl(api(), UserCacheDataStore(context, json), NetworkConnectivityObserver(context), db.trackDao())

        // last() skips any earlier emission such as a loading state; the result's message is used
        // as the assertion text, so a failure shows the repository's error.
        val online = repo.getTracksByIds("false", listOf("tr_03", "tr_01")).last()
        assertEquals(online.message, listOf("tr_03", "tr_01"), online.data?.map { it.songId })

        server.stop()
        // Offline, the request lists tr_01, tr_99 and tr_03: tr_99 was never fetched and is
        // expected to be dropped, and the rest come back in request order, tr_01 before tr_03, not
        // in the order they were first fetched.
        val offline = repo.getTracksByIds("false", listOf("tr_01", "tr_99", "tr_03")).last()
        assertTrue(offline is NetworkResult.Success)
        assertEquals(listOf("tr_01", "tr_03"), offline.data!!.map { it.songId })
    }
}
