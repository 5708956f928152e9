package com.quaralio.lane

import com.quaralio.lane.domain.BaseServerSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Before

/**
 * AppHost plus what the import, premium, settings, share and event tests need: a scope that collects
 * flows on the main thread as a screen does, and longer waits for the event poll.
 */
abstract class JourneyHost : AppHost() {
    val screenScope = CoroutineScope(Dispatchers.Main.immediate)

    private val urls = BaseServerSetting.apiUrl to BaseServerSetting.cdnUrl

    /** The server URLs a start discovers stay in a static object when tests share a process: start from this test's server. */
    @Before
    fun thisServer() = BaseServerSetting.setUrls(server.baseUrl, server.baseUrl + "/cdn")

    /** Leaves the process as it was found: collectors stopped, the URLs back (AppHost then clears the cached user and settings). */
    @After
    fun leaveNoState() {
        screenScope.cancel()
        BaseServerSetting.setUrls(urls.first, urls.second)
    }

    fun <T : Any> awaitValue(ms: Long, value: () -> T?): T = poll(ms, value) ?: throw AssertionError("timed out")
}
