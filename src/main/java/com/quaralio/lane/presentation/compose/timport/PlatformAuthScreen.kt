/*
 * Shows the login prompt and hosts each platform's login page in a WebView to pick up what the
 * logged-in page exposes. PlatformAuthScreen maps the platform to a name, icon and colour for
 * platformAuthContent. The Spotify and Yandex screens each remember a loading flag and a handled
 * flag, then give PlatformWebView a factory for their WebViewClient. The client drives the spinner
 * through loading and uses handled to stop after its first result. Spotify takes its tokens from
 * request headers; Yandex waits for the collection page and posts a scan of it.
 */
package com.quaralio.lane.presentation.compose.timport

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.TitleFontFamily
import kotlin.jvm.internal.Ref

/** The login page the Spotify web login starts from (a setting, so a local page can stand in). */
var spotifyLoginUrl = "https://accounts.spotify.com/login?continue=https%3A%2F%2Fopen.spotify.com%2Fcollection%2Ftracks"

/** The login page of the Yandex web login; after login it returns to the collection page. */
var yandexLoginUrl = "https://passport.yandex.ru/auth/welcome?origin=music&retpath=https%3A%2F%2Fmusic.yandex.ru%2Fcollection&language=ru"

/**
 * The prompt of the web-login import: the user's avatar beside the platform's icon and a "log in"
 * button that opens the platform's login page.
 */
@Composable
fun PlatformAuthScreen(avatarUrl: String?, platform: Platform, onLogin: () -> Unit) {
    // The when covers every Platform, so adding a value to the enum will not compile until a row
    // is added here.
    val details = when (platform) {
        Platform.Spotify -> AuthPlatformDetails("Spotify", R.drawable.ic_spotify, Color(0xFF1DB954))
        Platform.SoundCloud -> AuthPlatformDetails("SoundCloud", R.drawable.ic_soundcloud, Color(0xFFFF7700))
        Platform.Yandex -> AuthPlatformDetails("Yandex Music", R.drawable.ic_yandex_music, Color(0xFFFFCC00))
        Platform.Telegram -> AuthPlatformDetails("Telegram", R.drawable.telegram, Color(0xFF28A8EA))
    }
    platformAuthContent(details, onLogin, avatarUrl)
}

@Composable
fun platformAuthContent(details: AuthPlatformDetails, onClick: () -> Unit, avatarUrl: String?) {
    // The background fades from the platform colour at 15% alpha at the top to transparent at the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(details.glowColor.copy(alpha = 0.15f), Color.Transparent)))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // avatarUrl may be null, and the surfaceVariant background then fills the circle where
            // the image would be.
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(64.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant)
            )
            Image(
                painter = painterResource(details.iconRes),
                contentDescription = details.name,
                modifier = Modifier.size(64.dp).clip(CircleShape)
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(details.name, fontFamily = TitleFontFamily, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // The button is filled with the platform colour and its content is drawn black.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            colors = ButtonDefaults.buttonColors(containerColor = details.glowColor, contentColor = Color.Black),
            content = ComposableSingletonsPlatformAuthScreen.logInButtonContent
        )
    }
}

/**
 * Spotify's login page in a WebView. Once logged in, the web player calls its API with a bearer
 * token and a client token; the first request that carries both hands them to onTokens.
 */
@Composable
fun SpotifyWebViewScreen(onTokens: (Pair<String, String>) -> Unit) {
    val loading = remember { mutableStateOf(true) }
    // A plain mutable box: remember keeps it across recompositions and the client shares the same
    // instance, but changing it does not trigger a recomposition.
    val handled = remember { Ref.BooleanRef() }
    // The client is built once, inside the AndroidView factory, so it keeps the onTokens lambda
    // from the composition that created the WebView.
    PlatformWebView(spotifyLoginUrl, loading) { webView -> SpotifyTokenClient(webView, loading, handled, onTokens) }
}

/**
 * Yandex's login page in a WebView. When it returns to the collection page, the page is searched
 * for the liked-tracks playlist link (PlaylistLinkScanTask), whose id goes to onPlaylistFound.
 */
@Composable
fun YandexWebViewScreen(onPlaylistFound: (String) -> Unit) {
    val loading = remember { mutableStateOf(true) }
    val handled = remember { Ref.BooleanRef() }
    PlatformWebView(yandexLoginUrl, loading) { webView -> YandexCollectionClient(webView, loading, handled, onPlaylistFound) }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun PlatformWebView(url: String, loading: MutableState<Boolean>, client: (WebView) -> WebViewClient) {
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    // The WebView fills the Box, which fills the 560dp area the sheet gives it.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    settings.apply {
                        // The login pages are script-driven web apps and would not run with
                        // JavaScript off; DOM storage is also enabled for them.
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        // The page is laid out at its own viewport width and zoomed out to fit the
                        // view.
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        builtInZoomControls = true
                        // Pinch zoom works, but the on-screen zoom buttons are hidden.
                        displayZoomControls = false
                    }
                    webChromeClient = WebChromeClient()
                    // The client is given this WebView so it can post its callbacks to the view's
                    // thread.
                    webViewClient = client(this)
                    // loading starts out true, so the spinner shows before the first
                    // onPageStarted.
                    loadUrl(url)
                }
            }
        )
        // The spinner is drawn over the page, not instead of it, while loading is true.
        if (loading.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/**
 * Watches the web player's requests for the "authorization: Bearer …" and "client-token" headers.
 */
class SpotifyTokenClient(
    private val webView: WebView,
    private val loading: MutableState<Boolean>,
    private val handled: Ref.BooleanRef,
    private val onTokens: (Pair<String, String>) -> Unit
) : WebViewClient() {
    /**
     * Page start and finish toggle the spinner for every navigation, including the redirects after
     * login.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        loading.value = false
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Header names are lowercased so "Authorization" and "authorization" match the same key.
        val headers = request?.requestHeaders.orEmpty().mapKeys { it.key.lowercase() }
        // Only a value that starts with "Bearer " counts: "Bearer abc" gives "abc", and any other
        // scheme gives null.
        val bearer = headers["authorization"]?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
        val clientToken = headers["client-token"]
        // The synchronized block runs only when both headers are present. It reads and sets
        // handled in one step, so when requests race on background threads only the first one
        // passes.
        if (bearer != null && clientToken != null && synchronized(handled) { val first = !handled.element; handled.element = true; first }) {
            // Requests arrive on a background thread; the tokens are handed on on the main thread.
            webView.post { onTokens(bearer to clientToken) }
        }
        // Returning null lets every request go to the network unchanged; the client only reads the
        // headers.
        return null
    }
}

/**
 * Waits for the collection page the login returns to, then scans it once for the playlist link.
 */
class YandexCollectionClient(
    private val webView: WebView,
    private val loading: MutableState<Boolean>,
    private val handled: Ref.BooleanRef,
    private val onResult: (String) -> Unit
) : WebViewClient() {
    /**
     * True while a scan is posted or running, so page loads that finish in the meantime do not
     * start a second scan.
     */
    private val searching = Ref.BooleanRef()

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        loading.value = false
        val path = url?.let { Uri.parse(it).path }.orEmpty()
        // Any path under /collection qualifies, including deeper ones such as
        // "/collection/tracks". Once handled is set, no further scans start.
        if (path.startsWith("/collection") && !handled.element && !searching.element) {
            searching.element = true
            // The scan is posted to run after this callback returns. It receives searching as well
            // as the result callback.
            webView.post(PlaylistLinkScanTask(webView, { suffix ->
                handled.element = true
                // handled is set first, so a page finish that follows the result does not scan
                // again; clearing searching then ends this scan.
                searching.element = false
                onResult(suffix)
            }, searching))
        }
    }
}
