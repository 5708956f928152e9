package com.quaralio.lane

import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.playlist.PlaylistDetailViewModel
import com.quaralio.lane.presentation.compose.timport.FinalizingImportState
import com.quaralio.lane.presentation.compose.timport.ImportType
import com.quaralio.lane.presentation.compose.timport.ImportViewModel
import com.quaralio.lane.presentation.compose.timport.Platform
import com.quaralio.lane.presentation.compose.timport.SpotifyTokenClient
import com.quaralio.lane.presentation.compose.timport.YandexCollectionClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Import from other platforms: the main screen's import view model against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportJobsTest : ScreenHost() {

    private fun playlistId(token: String, name: String) =
        Regex("\"playlistId\"\\s*:\\s*\"([^\"]+)\"[^{}]*\"playlistName\"\\s*:\\s*\"$name\"").find(call(token, "/user/playlists"))!!.groupValues[1]

    private fun tracksOf(token: String, name: String) = call(token, "/playlist/${playlistId(token, name)}")

    @Test
    fun linkPreviewIntoPickedPlaylist() {
        val (me, token) = account("import-link")
        call(token, "/create-playlist", """{"creatorLid":"$me","playlistName":"Road Songs"}""")
        call(token, "/create-playlist", """{"creatorLid":"$me","playlistName":"Gym"}""")
        val import = ViewModelProvider(signedIn(token))[ImportViewModel::class.java]

        // A harmless mistake first: an empty link gets the server's refusal as the load error.
        import.submitPlatformInput("", Platform.SoundCloud, ImportType.PLAYLIST)
        awaitValue { import.uiState.value.tracksError }
        assertEquals(null, import.uiState.value.previewPlaylist)

        // A playlist link: its preview, then the preview's tracks.
        import.submitPlatformInput("https://soundcloud.example/rider/sets/night", Platform.SoundCloud, ImportType.PLAYLIST)
        val preview = awaitValue { import.uiState.value.takeIf { it.previewTracks.isNotEmpty() } }
        assertTrue(preview.previewTracks.size > 1)
        assertEquals(preview.previewPlaylist!!.getTracksIdsOnly(), preview.previewTracks.map { it.songId })

        // A playlist the server refuses (deleted meanwhile) leaves the import in its error state.
        import.importTracksToPlaylist("pl_gone", null)
        awaitValue { import.uiState.value.finalizingState.takeIf { it == FinalizingImportState.Error } }

        // Into the picked playlist, the other one untouched.
        import.importTracksToPlaylist(playlistId(token, "Gym"), null)
        awaitValue { import.uiState.value.finalizingState.takeIf { it == FinalizingImportState.Success } }
        val ids = preview.previewTracks.map { it.songId }
        assertTrue(ids.all { it in tracksOf(token, "Gym") })
        assertTrue(ids.none { it in tracksOf(token, "Road Songs") })
    }

    @Test
    fun botImportHeldToFreeLimit() {
        val (me, token) = account("import-bot")
        call(token, "/create-playlist", """{"creatorLid":"$me","playlistName":"From Bot"}""")
        val main = signedIn(token)
        val import = ViewModelProvider(main)[ImportViewModel::class.java]

        // The bot flow as its screen drives it: a code to send to the bot, then "done".
        import.startTelegramImportSession()
        val code = awaitValue { import.uiState.value.telegramImportCode }
        // The stand-in bot receives 18 audio files for that code.
        call(token, "/stub/import-bot/$code", (1..18).joinToString(",", "[", "]") { "\"tr_%02d\"".format(it) })
        import.finishTelegramImport()
        // The preview screen opens and loads the 18 tracks.
        assertEquals(18, awaitValue { import.uiState.value.previewPlaylist }.tracksCount)
        awaitValue { import.uiState.value.previewTracks.takeIf { it.size == 18 } }

        // A free user over the limit picks the playlist and meets the limit sheet; its "go on" imports the first 15.
        assertFalse(ViewModelProvider(main)[MainViewModel::class.java].isPremium.value)
        press(app.getString(R.string.add_to_playlist_title))
        press("From Bot")
        press(app.resources.getQuantityString(R.plurals.import_limit_action_continue_limited, 15, 15))
        awaitValue { import.uiState.value.finalizingState.takeIf { it == FinalizingImportState.Success } }
        val added = tracksOf(token, "From Bot")
        assertTrue("tr_15" in added && "tr_01" in added)
        assertFalse("tr_16" in added)
    }

    @Test
    fun webLoginTokensBringLikedTracksPreview() {
        val (_, token) = account("import-web")
        val main = signedIn(token)
        val import = ViewModelProvider(main)[ImportViewModel::class.java]
        // The login page's client, as the sign-in sheet builds it: a request without both tokens is
        // let through, the web player's API call carrying them hands them on once.
        val webView = android.webkit.WebView(main).also { main.addContentView(it, android.view.ViewGroup.LayoutParams(1, 1)) }
        val handed = mutableListOf<Pair<String, String>>()
        val client = SpotifyTokenClient(webView, androidx.compose.runtime.mutableStateOf(true), kotlin.jvm.internal.Ref.BooleanRef()) { handed += it }
        fun request(headers: Map<String, String>) = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://api.example/me")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = headers
        }
        client.shouldInterceptRequest(webView, request(mapOf("Authorization" to "Bearer b-1")))
        repeat(2) { client.shouldInterceptRequest(webView, request(mapOf("Authorization" to "Bearer b-1", "client-token" to "c-1"))) }
        awaitValue { handed.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("b-1" to "c-1"), handed)

        import.onTokensFetched(Platform.Spotify, handed[0].first, handed[0].second)
        val liked = awaitValue { import.uiState.value.previewPlaylist }
        assertTrue(liked.playlistName.startsWith("Liked tracks"))
        assertTrue(liked.getTracksIdsOnly().size > 1)
    }

    @Test
    fun yandexWebLoginIntoNewPlaylist() {
        val (_, token) = account("import-yandex")
        val main = signedIn(token)
        val import = ViewModelProvider(main)[ImportViewModel::class.java]
        // The login page's client as the sign-in sheet builds it, its found playlist handed on as the sheet does.
        // (Robolectric's WebView loads nothing, and composed in the sheet it keeps the frame loop busy.)
        val web = android.webkit.WebView(main).also { main.addContentView(it, android.view.ViewGroup.LayoutParams(1, 1)) }
        val client = YandexCollectionClient(web, androidx.compose.runtime.mutableStateOf(true), kotlin.jvm.internal.Ref.BooleanRef()) {
            import.submitPlatformInput("https://music.yandex.ru/playlists/$it", Platform.Yandex, ImportType.PLAYLIST)
        }
        val engine = shadowOf(web)
        // The test is the page engine: it fetches each page from the stub server, reports it through the
        // page callbacks and answers the page's script as the page's document would.
        fun open(path: String): String {
            client.onPageStarted(web, server.baseUrl + path, null)
            client.onPageFinished(web, server.baseUrl + path)
            return call(token, path)
        }
        fun answerScript(page: String, last: Any?): Any {
            val callback = awaitValue { engine.lastEvaluatedJavascriptCallback?.takeIf { it !== last } }
            callback.onReceiveValue(Regex("href=\"([^\"]*/playlists/lk\\.[^\"]*)\"").find(page)?.let { "\"${it.groupValues[1]}\"" } ?: "null")
            return callback
        }
        val action = Regex("action=\"([^\"]+)\"").find(open("/stub/web-login/yandex"))!!.groupValues[1]
        assertEquals(null, engine.lastEvaluatedJavascriptCallback)
        // Not logged in: the collection page links no playlist and nothing is looked up.
        val first = answerScript(open(action), null)
        poll(500) { null }
        assertEquals(null, import.uiState.value.previewPlaylist)
        // Logged in: the liked-tracks playlist is found and its preview screen opens with its tracks.
        answerScript(open("$action?login=mira"), first)
        val preview = awaitValue { import.uiState.value.takeIf { it.previewTracks.isNotEmpty() } }
        assertTrue(preview.previewPlaylist!!.playlistName.startsWith("yandex playlist"))

        // Into a new playlist: made from the playlist picker's "new playlist" row, then picked.
        press(app.getString(R.string.add_to_playlist_title))
        press(app.getString(R.string.create_new_playlist))
        press(app.getString(R.string.option_playlist_description))
        type("Из Яндекса")
        press(app.getString(R.string.playlist_form_save_button))
        press("Из Яндекса")
        awaitValue { screenVms(main).firstOrNull { it is PlaylistDetailViewModel } }
        assertTrue(preview.previewTracks.all { it.songId in tracksOf(token, "Из Яндекса") })
    }
}
