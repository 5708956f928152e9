/*
 * Builds the app's OkHttp client from the same interceptors the DI module uses, points it at a
 * local stub server, and checks three things: that server discovery rewrites BaseServerSetting,
 * that a saved token flips the authorised state, and that a request aimed at the placeholder host
 * comes back signed and with a bearer header. setUp fakes an online Wi-Fi network, resets the
 * global URLs and time zone, and clears any stored token before the client is built. tearDown
 * cancels the scope, stops the server and restores the time zone. Each discovery call builds a
 * fresh repository that shares one TimeCorrectionManager with the client's signing interceptor.
 */
package com.quaralio.lane.app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quaralio.lane.app.di.AppModule
import com.quaralio.lane.app.di.NetworkModule
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.ClientEventService
import com.quaralio.lane.app.utils.LDIProvider
import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.app.utils.TimeCorrectionManager
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.data.repository.ServerDiscoveryRepository
import com.quaralio.lane.domain.BaseServerSetting
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import lane.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Server discovery, the token check and the signed, authorised API client, joined as the DI modules join them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupNetworkTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer().start()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope is handed to
     * ClientEventService and cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Saved before setUp changes the process-wide default, so that tearDown can put it back for
     * later tests.
     */
    private val timeZone = TimeZone.getDefault()
    private val timeCorrection = TimeCorrectionManager()
    private lateinit var tokenManager: TokenManager
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Marks the active network as Wi-Fi with the internet capability, so the connectivity
        // observer given to discovery sees the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        // Placeholder URLs: the tests tell whether discovery ran by whether these values changed.
        BaseServerSetting.apiUrl = "https://api.app.example"
        BaseServerSetting.cdnUrl = "https://cdn.app.example"
        BaseServerSetting.discoveryUrl = server.baseUrl
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))

        // Lazy, and reached only through TokenManager's lambda, so building the service, which
        // reads client, is put off; client is assigned only further down.
        val events by lazy {
            ClientEventService(context, NetworkModule.provideUserApi(NetworkModule.provideRetrofit(client)), AppEvents(), scope)
        }
        tokenManager = TokenManager(context) { events }
        // The token store lives as long as the process; another test may have signed in already.
        runBlocking { tokenManager.clearToken() }
        client = NetworkModule.provideOkHttpClient(
            HostSelectionInterceptor(),
            ServiceInfoInterceptor(LDIProvider(context)),
            AuthInterceptor(tokenManager),
            DPIRetryInterceptor(),
            BNITInterceptor(timeCorrection)
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
        TimeZone.setDefault(timeZone)
    }

    private fun discovery() = ServerDiscoveryRepository(
        client, AppModule.provideJson(), NetworkConnectivityObserver(context), BNITInterceptor(timeCorrection), timeCorrection
    )

    @Test
    fun discoveryPointsTheAppAtTheServerAndTheTokenOpensTheAccount() = runBlocking {
        discovery().fetchAndApplyServerConfig()
        // trimEnd allows discovery to store the API URL with a trailing slash.
        assertEquals(server.baseUrl, BaseServerSetting.apiUrl.trimEnd('/'))
        assertEquals(server.baseUrl + "/cdn", BaseServerSetting.cdnUrl)

        assertFalse(tokenManager.isUserAuthorized())
        server.approveDevice("device-1")
        // The token is fetched with a bare OkHttpClient, outside the app's interceptors, after the
        // stub server approves the device; the regex takes the string value of the "token" field
        // from the JSON body.
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "/auth/device-1").build()).execute().body!!.string()
        )!!.groupValues[1]
        tokenManager.saveToken(token)
        assertTrue(tokenManager.isUserAuthorized())

        // A request built for the old placeholder host reaches the discovered server, signed and authorised.
        val account = client.newCall(Request.Builder().url("https://api.app.example/account").build()).execute()
        assertEquals(200, account.code)
        // Response.request is the request as the interceptors left it, so these headers show that
        // the signing and auth interceptors ran.
        assertNotNull(account.request.header("X-Bnit-Signature"))
        assertEquals("Bearer $token", account.request.header("Authorization"))
    }

    @Test
    fun discoveryKeepsTheUrlsWhenTheServerIsUnreachableAndSkipsRegionalZones() = runBlocking {
        // With the server stopped, discovery cannot reach it, and the placeholder API URL set in
        // setUp must survive.
        server.stop()
        discovery().fetchAndApplyServerConfig()
        assertEquals("https://api.app.example", BaseServerSetting.apiUrl)

        // The server is still stopped and only the default time zone changes, yet a different API
        // URL is expected, so the zone alone selects this address.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        discovery().fetchAndApplyServerConfig()
        assertEquals("https://ruapi.service.example/", BaseServerSetting.apiUrl)
    }
}
