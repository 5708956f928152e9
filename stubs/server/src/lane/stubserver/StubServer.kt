// Stand-in backend server for the app's tests and start command: HTTP plumbing, CDN files and the entry point.
package lane.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves the app's API and its CDN (under /cdn) from one port on 127.0.0.1, all state in memory.
 * Paths are matched from the root, so the app's root-relative and base-relative paths meet here
 * when the base URL is this server's root. The seed file is read at start, by default from the
 * working directory (the project root for tests and Maven).
 */
class StubServer(port: Int = 0, private val seedFile: File = File("stubs/server/seed.json")) {
    private val requestedPort = port
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var store: Store? = null
    private var routes: Routes? = null
    private val media = ConcurrentHashMap<String, ByteArray>()

    /** For test code only: while false, each connection is dropped unanswered, as when the server can't be reached. */
    @Volatile var reachable = true

    /** "METHOD /path" of every request served, in order. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val port: Int get() = server?.address?.port ?: error("server not started")
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        server = http
        store = Store(baseUrl, seedFile)
        routes = Routes(store!!)
        executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun state() = store ?: error("server not started")

    /** For test code only: makes a user paid until the given time. */
    fun setPremium(laneId: String, expiresAtMillis: Long) = synchronized(state()) { state().setPremium(laneId, expiresAtMillis) }

    /** For test code only: the messaging token the app last uploaded for a user. */
    fun fcmToken(laneId: String): String? = synchronized(state()) { state().account(laneId).fcmToken }

    /** For test code only: the names of the uploaded images (type_id.ext) with their sizes. */
    fun uploads(): Map<String, Int> = synchronized(state()) { state().uploads.mapValues { it.value.second.size } }

    /** For test code only: takes an artist out of the catalogue; later calls about it get 404. */
    fun withdrawArtist(id: String) = synchronized(state()) { state().artists.remove(id) }

    /** For test code only: closes a user's account; later calls about the user get 404. */
    fun closeAccount(laneId: String) = synchronized(state()) { state().accounts.remove(laneId) }

    /** Approves a device-code login, as the chat bot would; returns the user's laneId. */
    fun approveDevice(code: String): String = synchronized(state()) { state().approveDevice(code) }

    /** The laneId that GET /createUserOrLogin gives for a sign-in token. */
    fun laneIdForIdToken(idToken: String): String = state().laneIdForIdToken(idToken)

    private fun handle(ex: HttpExchange) {
        if (!reachable) return ex.close()
        val reply = try {
            // Taken from the raw request target, so "//auth/x" (a base URL with a trailing slash) is a path, not a host.
            val segments = ex.requestURI.toString().substringBefore('?').split('/').filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val body = ex.requestBody.readBytes()
            requests += ex.requestMethod + " /" + segments.joinToString("/")
            if (segments.firstOrNull() == "cdn") cdn(ex, segments.drop(1)) else api(ex, segments, body)
        } catch (e: HttpError) {
            Reply(e.status, "text/plain; charset=utf-8", (e.message ?: "").toByteArray())
        } catch (e: Exception) {
            Reply(500, "text/plain; charset=utf-8", e.toString().toByteArray())
        }
        send(ex, reply)
    }

    private fun api(ex: HttpExchange, segments: List<String>, body: ByteArray): Reply {
        val s = state()
        val (route, params) = routes!!.match(ex.requestMethod, segments) ?: throw HttpError(404, "no route ${ex.requestMethod} /${segments.joinToString("/")}")
        val call = Call(ex.requestMethod, params, query(ex.requestURI.toString().substringAfter('?', "")), ex.requestHeaders, body, s)
        return synchronized(s) { route.handler(call) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore('=')
        URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
    }

    /** Files of the CDN: generated audio (WAV and HLS), uploads, badge models and a picture for any image path. */
    private fun cdn(ex: HttpExchange, path: List<String>): Reply {
        if (ex.requestMethod != "GET" && ex.requestMethod != "HEAD") throw HttpError(405, "read only")
        val s = state()
        val q = query(ex.requestURI.toString().substringAfter('?', ""))
        val name = path.lastOrNull() ?: throw HttpError(404, "not found")
        fun frequency(trackId: String) = synchronized(s) { s.track(trackId).frequency }
        val rate = Media.sampleRate(q["q"])
        val reply = when {
            path.size == 2 && path[0] == "audio" && name.endsWith(".wav") -> {
                val id = name.removeSuffix(".wav")
                val speed = Media.speedOf(q["effect"])
                Reply(200, "audio/wav", media.getOrPut("wav/$id/$rate/$speed") { Media.wav(frequency(id), rate, speed) })
            }
            path.size == 3 && path[0] == "hls" && name == "index.m3u8" -> {
                frequency(path[1])
                Reply(200, "application/vnd.apple.mpegurl", Media.hlsPlaylist(rate, "?q=${q["q"] ?: "BASIC"}").toByteArray())
            }
            path.size == 3 && path[0] == "hls" && name.matches(Regex("seg\\d+\\.mp4")) -> {
                val n = name.removePrefix("seg").removeSuffix(".mp4").toInt()
                Reply(200, "audio/mp4", media.getOrPut("seg/${path[1]}/$rate/$n") { Media.hlsSegment(frequency(path[1]), rate, n) })
            }
            path.size == 2 && path[0] == "uploads" -> synchronized(s) { s.uploads[name] }?.let { Reply(200, it.first, it.second) }
                ?: throw HttpError(404, "no such upload")
            path.size == 3 && path[0] == "badges" && path[1] == "lbf" && name.endsWith(".lbf") ->
                Reply(200, "application/zip", Media.badgeModel(name.removeSuffix(".lbf")))
            name.substringAfterLast('.').lowercase() in setOf("png", "jpg", "jpeg", "webp", "gif") ->
                Reply(200, "image/png", media.getOrPut("img/" + path.joinToString("/")) { Media.png(path.joinToString("/")) })
            else -> throw HttpError(404, "not found")
        }
        return ranged(ex, reply)
    }

    /** Answers a "Range: bytes=a-b" request with 206 and the slice, as the player asks for. */
    private fun ranged(ex: HttpExchange, r: Reply): Reply {
        val range = ex.requestHeaders.getFirst("Range")?.let { Regex("bytes=(\\d*)-(\\d*)").matchEntire(it.trim()) }
            ?: return Reply(r.status, r.type, r.bytes, mapOf("Accept-Ranges" to "bytes"))
        val size = r.bytes.size
        val (a, b) = range.destructured
        val start = if (a.isEmpty()) (size - (b.toIntOrNull() ?: 0)).coerceAtLeast(0) else a.toInt()
        val end = if (a.isEmpty() || b.isEmpty()) size - 1 else minOf(b.toInt(), size - 1)
        if (start >= size || start > end) return Reply(416, r.type, ByteArray(0), mapOf("Content-Range" to "bytes */$size"))
        return Reply(206, r.type, r.bytes.copyOfRange(start, end + 1), mapOf("Content-Range" to "bytes $start-$end/$size", "Accept-Ranges" to "bytes"))
    }

    private fun send(ex: HttpExchange, r: Reply) {
        ex.responseHeaders.add("Content-Type", r.type)
        r.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val head = ex.requestMethod == "HEAD"
        ex.sendResponseHeaders(r.status, if (head) -1 else if (r.bytes.isEmpty()) -1 else r.bytes.size.toLong())
        if (!head && r.bytes.isNotEmpty()) ex.responseBody.use { it.write(r.bytes) } else ex.close()
    }
}

/** Starts the server on the port given as the first argument or the stub.port property (default 8765) and blocks. */
fun main(args: Array<String>) {
    val server = StubServer((args.firstOrNull() ?: System.getProperty("stub.port") ?: "8765").toInt()).start()
    println(server.baseUrl)
    Thread.currentThread().join()
}
