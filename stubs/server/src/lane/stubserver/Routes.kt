// Stand-in backend server for the app's tests and start command: the API endpoints the app calls.
package lane.stubserver

import com.sun.net.httpserver.Headers
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class Call(
    val method: String, val params: Map<String, String>, val query: Map<String, String>,
    val headers: Headers, val body: ByteArray, val store: Store
) {
    val user: Account by lazy {
        store.user(headers.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()) ?: throw HttpError(401, "unauthorized")
    }
    fun p(name: String) = params.getValue(name)
    fun q(name: String) = query[name]?.takeIf { it.isNotEmpty() }
    fun reqQ(name: String) = q(name)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "missing $name")
    fun intQ(name: String, default: Int) = q(name)?.let { it.toIntOrNull() ?: throw HttpError(400, "bad $name") } ?: default
    fun json(): JsonElement = parseBody(String(body, Charsets.UTF_8))
}

class Reply(val status: Int, val type: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap())

fun jsonReply(e: JsonElement, status: Int = 200) = Reply(status, "application/json; charset=utf-8", e.toString().toByteArray())
fun done() = jsonReply(obj("success" to true))
fun htmlReply(html: String) = Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><body>$html</body></html>".toByteArray())

class Route(val method: String, val parts: List<String>, val handler: Call.() -> Reply)

/** Routes match whole paths; a "{name}" part takes one path segment. */
class Routes(private val store: Store) {
    val all = mutableListOf<Route>()
    private fun add(method: String, path: String, h: Call.() -> Reply) { all += Route(method, path.split('/').filter { it.isNotEmpty() }, h) }
    private fun get(path: String, h: Call.() -> Reply) = add("GET", path, h)
    private fun post(path: String, h: Call.() -> Reply) = add("POST", path, h)
    private fun delete(path: String, h: Call.() -> Reply) = add("DELETE", path, h)

    fun match(method: String, segments: List<String>): Pair<Route, Map<String, String>>? {
        for (r in all) {
            if (r.method != method || r.parts.size != segments.size) continue
            val params = HashMap<String, String>()
            if (r.parts.indices.all { i ->
                    val part = r.parts[i]
                    if (part.startsWith("{")) { params[part.trim('{', '}')] = segments[i]; true } else part == segments[i]
                }) return r to params
        }
        return null
    }

    private val s = store

    init {
        // --- bootstrap and sign-in ---
        get("/time") { jsonReply(obj("timestamp" to s.now())) }
        get("/reserve") {
            jsonReply(obj("apiUrl" to s.base, "cdnUrl" to s.base + "/cdn", "countryCode" to s.countryOf(headers.getFirst("TZ"))))
        }
        get("/auth/{code}") {
            val token = s.deviceCodes[p("code")] ?: throw HttpError(404, "device code not approved yet")
            jsonReply(s.tokenResponse(s.user(token)!!, token))
        }
        post("/stub/approve-device/{code}") { jsonReply(obj("laneId" to s.approveDevice(p("code")))) }
        get("/createUserOrLogin") {
            val a = s.loginWithIdToken(reqQ("idToken"), headers.getFirst("TZ"))
            jsonReply(s.tokenResponse(a, s.issueToken(a)))
        }

        // --- account and profile ---
        get("/account") {
            headers.getFirst("DL")?.let { user.language = it }
            jsonReply(s.userJson(user))
        }
        post("/user/edit") {
            val b = json()
            val name = b.reqStr("name").trim()
            val username = b.reqStr("username").trim()
            if (name.isEmpty()) throw HttpError(400, "name is empty")
            if (!usernameFree(username, user)) throw HttpError(409, "username is taken or invalid")
            user.displayedName = name
            user.userName = username
            b.str("avatarUrl")?.takeIf { it.isNotBlank() }?.let { user.avatarUrl = it }
            user.headerUrl = b.str("headerUrl")?.takeIf { it.isNotBlank() }
            user.statusText = b.str("statusText")?.takeIf { it.isNotBlank() }
            done()
        }
        get("/user/check-user-name") { jsonReply(JsonPrimitive(usernameFree(reqQ("username").trim(), user))) }
        post("/user/upload/photo") { upload(this) }
        post("/user/settings/privacy") {
            val b = json()
            user.showPlaylists = b.bool("showPlaylists") ?: throw HttpError(400, "missing showPlaylists")
            user.showFollowers = b.bool("showFollowers") ?: throw HttpError(400, "missing showFollowers")
            user.showFollowing = b.bool("showFollowing") ?: throw HttpError(400, "missing showFollowing")
            jsonReply(s.privacyJson(user))
        }
        post("/user/status") {
            val id = json().str("trackId").orEmpty()
            user.statusTrackId = if (id.isBlank()) null else s.track(id).id
            done()
        }
        delete("/user/status") { user.statusTrackId = null; done() }
        get("/user/telegram/link-code") { jsonReply(obj("code" to s.hash("link" + user.laneId + s.now()).take(8).uppercase())) }
        post("/user/badge/equip") {
            val id = json().str("badgeId")
            if (id != null && id !in user.badges) throw HttpError(403, "badge not earned")
            user.equippedBadgeId = id
            done()
        }
        get("/badges/definitions") { jsonReply(toJson(s.badges.values.map { s.badgeJson(it) })) }
        get("/user-info") { jsonReply(s.userInfoJson(s.account(reqQ("laneId")), user)) }
        post("/user/fcm-token") {
            user.fcmToken = json().reqStr("token").takeIf { it.isNotBlank() } ?: throw HttpError(400, "empty token")
            done()
        }

        // --- social ---
        get("/user/followers") {
            val target = s.account(reqQ("laneId"))
            val list = if (target.showFollowers || target == user) s.followersOf(target.laneId) else emptyList()
            jsonReply(page(list, intQ("page", 1), intQ("pageSize", 20)) { s.userInfoJson(it, user, false) })
        }
        get("/user/following") {
            val target = s.account(reqQ("laneId"))
            val list = if (target.showFollowing || target == user) target.following.map { s.account(it) } else emptyList()
            jsonReply(page(list, intQ("page", 1), intQ("pageSize", 20)) { s.userInfoJson(it, user, false) })
        }
        get("/user/friends") {
            val needle = q("q")?.removePrefix("@")?.lowercase()
            val friends = (user.following.map { s.account(it) } + s.followersOf(user.laneId)).distinct()
                .filter { needle == null || needle in it.userName.lowercase() || needle in it.displayedName.lowercase() }
            jsonReply(page(friends, intQ("page", 1), intQ("pageSize", 20)) { s.userInfoJson(it, user, false) })
        }
        post("/user/follow/{id}") {
            val target = s.account(p("id"))
            if (target == user) throw HttpError(400, "cannot follow yourself")
            if (user.following.add(target.laneId)) s.notify(target, "NEW_FOLLOWER", mapOf("actorInfo" to s.actor(user)))
            done()
        }
        delete("/user/unfollow/{id}") {
            user.following.remove(s.account(p("id")).laneId)
            done()
        }
        get("/users/search") {
            val needle = reqQ("q").trim().removePrefix("@").lowercase()
            val found = s.accounts.values.filter { needle in it.userName.lowercase() || needle in it.displayedName.lowercase() }
                .sortedBy { if (it.userName.lowercase().startsWith(needle)) 0 else 1 }
            jsonReply(toJson(found.map { s.userInfoJson(it, user, false) }))
        }

        // --- library, subscriptions, history, feed ---
        get("/user/playlists") {
            val own = user.library.mapNotNull { s.playlists[it] }.filter { it.visibility == "public" || s.canEdit(it, user) }
            jsonReply(toJson(listOf(s.playlistJson(s.playlistFor(LIKES_ID, user), user)) + own.map { s.playlistJson(it, user) }))
        }
        get("/user/albums") { jsonReply(toJson(user.albums.map { s.albumJson(s.album(it)) })) }
        get("/user/artists") { jsonReply(toJson(user.artists.map { s.artistJson(s.artist(it)) })) }
        post("/user/subscribe/album/{id}") { subscribe(user.albums, s.album(p("id")).id) }
        delete("/user/unsubscribe/album/{id}") { unsubscribe(user.albums, p("id")) }
        post("/user/subscribe/artist/{id}") { subscribe(user.artists, s.artist(p("id")).id) }
        delete("/user/unsubscribe/artist/{id}") { unsubscribe(user.artists, p("id")) }
        get("/user/search/history") { jsonReply(toJson(user.searchHistory.mapNotNull { historyItem(it) })) }
        get("/user/history-bump-item") {
            val key = reqQ("item")
            if (historyItem(key) == null) throw HttpError(400, "unknown history item")
            user.searchHistory.remove(key)
            user.searchHistory.add(0, key)
            while (user.searchHistory.size > 30) user.searchHistory.removeAt(30)
            done()
        }
        get("/user/history-delete-item") {
            user.searchHistory.remove(reqQ("item"))
            done()
        }
        get("/user/recent") { jsonReply(recentSection(user)) }
        get("/feed/home") { jsonReply(homeFeed(user)) }

        // --- playlists ---
        post("/create-playlist") {
            val b = json()
            // The app's create form sends no creator (an empty one): the signed-in user creates it.
            if (b.str("creatorLid").orEmpty().let { it.isNotEmpty() && it != user.laneId }) throw HttpError(403, "creatorLid is not the signed-in user")
            val name = b.str("playlistName").orEmpty().trim()
            if (name.isEmpty()) throw HttpError(400, "playlist name is empty")
            val ids = (b.field("playlistTracks")?.asStrings() ?: emptyList()).distinct().onEach { s.track(it) }
            val p = Playlist(s.newId("pl"), name, b.str("playlistDescription").orEmpty(), b.str("playlistImageUrl").orEmpty(), user.laneId, ids.toMutableList())
            s.playlists[p.id] = p
            user.library.add(0, p.id)
            jsonReply(obj("playlistId" to p.id))
        }
        post("/edit-playlist") {
            val b = json()
            val p = s.editable(b.reqStr("playlistId"), user)
            val name = b.str("playlistName").orEmpty().trim()
            if (name.isEmpty()) throw HttpError(400, "playlist name is empty")
            p.name = name
            p.description = b.str("playlistDescription").orEmpty()
            p.imageUrl = b.str("playlistImageUrl").orEmpty()
            jsonReply(s.playlistJson(p, user))
        }
        get("/delete-playlist") {
            val id = reqQ("playlistId")
            val p = s.playlists[id] ?: throw HttpError(404, "playlist not found")
            if (p.creator == user.laneId) {
                s.playlists.remove(id)
                s.accounts.values.forEach { it.library.remove(id) }
                s.invitations.values.removeIf { it.playlistId == id }
            } else if (!user.library.remove(id)) throw HttpError(403, "not your playlist")
            done()
        }
        get("/user/playlist/add") {
            val p = s.playlistFor(reqQ("playlistId"), user)
            if (p.id == LIKES_ID || s.playlists[p.id] == null) throw HttpError(400, "not a user playlist")
            if (p.id !in user.library) user.library.add(0, p.id)
            done()
        }
        post("/user/playlist/add-tracks") {
            val p = s.editable(reqQ("playlistId"), user)
            val ids = json().asStrings().onEach { s.track(it) }
            for (id in ids.distinct()) if (id !in p.tracks) { if (p.id == LIKES_ID) p.tracks.add(0, id) else p.tracks.add(id) }
            done()
        }
        get("/user/playlist/remove-track") {
            val p = s.editable(reqQ("playlistId"), user)
            p.tracks.remove(reqQ("trackId"))
            done()
        }
        post("/playlist/reorder") {
            val b = json()
            val p = s.editable(b.reqStr("playlistId"), user)
            val order = b.strList("newOrder")
            if (order.size != p.tracks.size || order.toSet() != p.tracks.toSet()) throw HttpError(400, "newOrder must list the playlist's tracks")
            p.tracks.clear()
            p.tracks += order
            done()
        }
        get("/playlist/{id}") { jsonReply(s.playlistJson(s.playlistFor(p("id"), user), user)) }
        get("/playlist/{id}/tracks") {
            val pl = s.playlistFor(p("id"), user)
            jsonReply(page(pl.tracks.mapNotNull { s.tracks[it] }, intQ("page", 1), intQ("pageSize", 50)) { s.trackJson(it) })
        }
        post("/playlist/{id}/visibility") {
            val pl = s.playlists[p("id")] ?: throw HttpError(404, "playlist not found")
            if (pl.creator != user.laneId) throw HttpError(403, "only the creator sets visibility")
            val v = json().reqStr("visibility").lowercase()
            if (v != "public" && v != "private") throw HttpError(400, "visibility must be public or private")
            pl.visibility = v
            done()
        }
        get("/playlist/{id}/collaborators") {
            val pl = s.playlistFor(p("id"), user)
            jsonReply(toJson(pl.collaborators.map { s.userInfoJson(s.account(it), user, false) }))
        }
        delete("/playlist/{id}/collaborators/{uid}") {
            val pl = s.playlists[p("id")] ?: throw HttpError(404, "playlist not found")
            val uid = p("uid")
            if (pl.creator != user.laneId && uid != user.laneId) throw HttpError(403, "only the creator removes collaborators")
            if (!pl.collaborators.remove(uid)) throw HttpError(404, "not a collaborator")
            s.accounts[uid]?.library?.remove(pl.id)
            done()
        }
        post("/playlist/{id}/invite") {
            val pl = s.playlists[p("id")] ?: throw HttpError(404, "playlist not found")
            if (pl.creator != user.laneId) throw HttpError(403, "only the creator invites")
            val ok = mutableListOf<String>()
            val failed = linkedMapOf<String, String>()
            for (uid in json().strList("userIds").distinct()) {
                val target = s.accounts[uid]
                when {
                    target == null -> failed[uid] = "user not found"
                    uid == pl.creator -> failed[uid] = "owner of the playlist"
                    uid in pl.collaborators -> failed[uid] = "already a collaborator"
                    s.invitations.values.any { it.playlistId == pl.id && it.toId == uid } -> failed[uid] = "already invited"
                    else -> {
                        val inv = Invitation(s.newId("inv"), pl.id, user.laneId, uid)
                        s.invitations[inv.id] = inv
                        s.notify(target, "PLAYLIST_INVITATION", mapOf("actorInfo" to s.actor(user), "playlistId" to pl.id,
                            "playlistName" to pl.name, "playlistCoverUrl" to s.url(pl.imageUrl), "invitationId" to inv.id))
                        ok += uid
                    }
                }
            }
            jsonReply(obj("successful" to ok, "failed" to failed))
        }
        post("/playlist/invite/respond") {
            val b = json()
            val inv = s.invitations[b.reqStr("invitationId")]?.takeIf { it.toId == user.laneId } ?: throw HttpError(404, "invitation not found")
            val accept = b.bool("accept") ?: throw HttpError(400, "missing accept")
            s.invitations.remove(inv.id)
            user.notifications.filter { it.fields["invitationId"] == inv.id }.forEach { it.read = true }
            val pl = s.playlists[inv.playlistId] ?: throw HttpError(404, "playlist not found")
            if (accept) {
                if (user.laneId !in pl.collaborators) pl.collaborators += user.laneId
                if (pl.id !in user.library) user.library.add(0, pl.id)
            }
            done()
        }
        get("/playlist/{id}/cached-streams") {
            val pl = s.playlistFor(p("id"), user)
            s.playlists[pl.id]?.lastPrefetchTime = s.now()
            val streams = pl.tracks.filter { it in s.tracks }.associateWith { id ->
                obj("url" to s.url("/cdn/audio/$id.wav?q=BASIC"), "playbackToken" to grant(id, user))
            }
            jsonReply(obj("playlistId" to pl.id, "streams" to streams, "ttlSeconds" to 3600L))
        }

        // --- tracks ---
        post("/user/tracks") {
            val ids = json().strList("trackIds")
            jsonReply(toJson(ids.mapNotNull { s.tracks[it] }.map { s.trackJson(it) }))
        }
        get("/track/stream") {
            val t = s.track(reqQ("trackId"))
            val quality = if (s.isPremium(user)) (q("streamQuality")?.uppercase() ?: "BASIC") else "BASIC"
            q("refId")?.let { remember(user, it, t) }
            jsonReply(streamResult(t, "/cdn/audio/${t.id}.wav?q=$quality"))
        }
        get("/track/download") {
            val t = s.track(reqQ("trackId"))
            if (!s.isPremium(user)) throw HttpError(403, "downloads need premium")
            jsonReply(streamResult(t, "/cdn/hls/${t.id}/index.m3u8?q=${q("streamQuality")?.uppercase() ?: "HIGH"}"))
        }
        get("/track/effect") {
            val effect = reqQ("effect").uppercase()
            if (effect !in setOf("SPEED_UP", "SLOWED", "ORIGINAL")) throw HttpError(400, "unknown effect")
            val t = s.track(reqQ("trackId"))
            jsonReply(streamResult(t, "/cdn/audio/${t.id}.wav?q=BASIC&effect=$effect"))
        }
        post("/track/log") {
            val g = s.grants[reqQ("token")]?.takeIf { it.laneId == user.laneId } ?: throw HttpError(404, "unknown playback token")
            s.plays[g.trackId] = (s.plays[g.trackId] ?: 0) + 1
            jsonReply(obj("trackId" to g.trackId, "plays" to s.plays[g.trackId]))
        }
        get("/track/stats") {
            val t = s.track(reqQ("trackId"))
            jsonReply(obj("likesCount" to s.likesOf(t.id), "commentsCount" to s.comments.values.count { it.trackId == t.id }.toLong()))
        }
        get("/track/{id}/lyrics") {
            val t = s.track(p("id"))
            val lines = t.lyrics ?: throw HttpError(404, "no lyrics")
            jsonReply(obj("trackId" to t.id, "lines" to lines.map { obj("startTimeMs" to it.first.toString(), "words" to it.second) },
                "syncType" to "LINE_SYNCED", "provider" to "lane", "language" to "en"))
        }
        get("/share/create") {
            val type = reqQ("shareType")
            val id = reqQ("shareElementId")
            shareNames(type, id)
            val share = Share(s.hash(user.laneId + type + id + s.now()).take(10), type, id, user.laneId, s.now())
            s.shares[share.id] = share
            jsonReply(obj("id" to share.id, "shareType" to type, "shareElementId" to id, "laneId" to user.laneId, "timestamp" to share.timestamp))
        }
        get("/v1/share/get") {
            val share = s.shares[reqQ("id")] ?: throw HttpError(404, "share not found")
            val sharer = s.account(share.laneId)
            val (names, cover) = shareNames(share.type, share.elementId)
            jsonReply(toJson(mapOf("shareContentType" to share.type, "shareItemId" to share.elementId) + names +
                mapOf("shareCoverUrl" to cover, "userName" to sharer.displayedName, "userId" to sharer.laneId, "userAvatarUrl" to s.url(sharer.avatarUrl))))
        }
        get("/platforms/recommendations") {
            val seed = s.track(reqQ("trackId"))
            val ranked = s.tracks.values.filter { it.id != seed.id }.sortedByDescending {
                (if (it.genre == seed.genre) 3 else 0) + (if (it.artistIds.any { a -> a in seed.artistIds }) 2 else 0)
            }
            // Each call moves on through the ranking, so a wave keeps bringing other tracks.
            val start = user.waveCursor % ranked.size
            user.waveCursor += 5
            val picked = (ranked.drop(start) + ranked.take(start)).take(10).map { it.id }
            val wave = Playlist(s.newId("wave"), "Wave: ${seed.title}", "Tracks like ${seed.title}", "/cdn/img/album/${seed.albumId}.png",
                user.laneId, picked.toMutableList(), "private", q("platform") ?: "lane")
            s.playlists[wave.id] = wave
            jsonReply(s.playlistJson(wave, user))
        }
        get("/platforms/search") {
            val query = reqQ("q")
            val token = searchToken(query)
            val results = search(query, user).map { (type, item) ->
                mapOf("type" to type, type to item, "platform" to if (type == "playlist") "lane" else "spotify")
            }
            jsonReply(obj("results" to results, "searchToken" to token))
        }

        // --- catalogue, hints, memorial ---
        get("/platforms/v2/hints") {
            val query = q("q").orEmpty().trim()
            val found = if (query.isEmpty()) emptyList() else search(query, user).filter { it.first != "playlist" }
            val names = found.map { (type, item) -> item.str(if (type == "track") "title" else "name").orEmpty() }
            val best = names.filter { it.lowercase().startsWith(query.lowercase()) } + names
            val entities = found.take(6).map { (type, item) ->
                val kind = type.replaceFirstChar { it.uppercase() } + "Item"
                mapOf("type" to "com.quaralio.lane.data.model.SmartSearchEntity.$kind", type to item)
            }
            jsonReply(obj("bestTextMatches" to best.distinct().take(5), "token" to searchToken(query), "entities" to entities))
        }
        post("/platforms/search/click") {
            val b = json()
            val entityId = b.reqStr("entityId")
            if (b.reqStr("token") !in s.searchTokens) throw HttpError(400, "unknown search token")
            s.clicks[entityId] = (s.clicks[entityId] ?: 0) + 1
            done()
        }
        get("/platforms/album") { jsonReply(s.albumJson(s.album(reqQ("albumId")))) }
        get("/platforms/artist") { jsonReply(s.artistJson(s.artist(reqQ("artistId")))) }
        get("/platforms/artist/rip/candles-count") {
            val id = s.artist(reqQ("artistId")).id
            jsonReply(JsonPrimitive(s.candles.count { it.artistId == id }.toLong()))
        }
        get("/artist/{id}/candles") {
            val id = s.artist(p("id")).id
            jsonReply(page(s.candles.filter { it.artistId == id }.sortedByDescending { it.timestamp }, intQ("page", 1), intQ("pageSize", 20)) { candleJson(it) })
        }
        post("/artist/{id}/candle") {
            val ar = s.artist(p("id"))
            if (ar.rip == null) throw HttpError(400, "candles are lit on memorial pages only")
            val text = json().reqStr("text").trim()
            if (text.isEmpty() || text.length > 200) throw HttpError(400, "text must be 1 to 200 characters")
            val c = Candle(s.newId("cd"), ar.id, text, s.now(), user.laneId)
            s.candles += c
            s.earnBadge(user, "b_candle")
            jsonReply(candleJson(c))
        }
        post("/artists/resolve") {
            val ids = json().strList("artistIds")
            jsonReply(toJson(ids.mapNotNull { s.artists[it] }.map {
                obj("id" to it.id, "name" to it.name, "avatarUrl" to s.url("/cdn/img/artist/${it.id}.png"), "isVerified" to it.verified)
            }))
        }

        // --- comments ---
        get("/track/{id}/comments") {
            val t = s.track(p("id"))
            var list = s.comments.values.filter { it.trackId == t.id && it.parentId == null }
            list = when (q("sortBy")) {
                "Oldest" -> list.sortedBy { it.timestamp }
                "Relevance" -> list.sortedWith(compareByDescending<Comment> { it.likes.size }.thenByDescending { it.timestamp })
                else -> list.sortedByDescending { it.timestamp }
            }
            val pageNo = intQ("page", 1)
            // A highlighted comment (or the comment a highlighted reply belongs to) comes first on page 1.
            q("highlightCommentId")?.let { s.comments[it] }?.let { h -> s.comments[h.parentId ?: h.id] }
                ?.takeIf { it.trackId == t.id && pageNo == 1 }?.let { top -> list = listOf(top) + (list - top) }
            jsonReply(page(list, pageNo, intQ("pageSize", 20)) { s.commentJson(it, user) })
        }
        get("/comment/{id}/replies") {
            val parent = s.comments[p("id")] ?: throw HttpError(404, "comment not found")
            val list = s.comments.values.filter { it.parentId == parent.id }.sortedBy { it.timestamp }
            jsonReply(page(list, intQ("page", 1), intQ("pageSize", 10)) { s.commentJson(it, user) })
        }
        post("/comment/track") {
            val b = json()
            val t = s.track(b.reqStr("trackId"))
            val c = Comment(s.newId("c"), t.id, user.laneId, commentText(b), b.str("attachment"), s.now(), null, null)
            s.comments[c.id] = c
            s.earnBadge(user, "b_critic")
            jsonReply(obj("id" to c.id, "laneId" to user.laneId, "text" to c.text, "trackId" to t.id, "timestamp" to c.timestamp,
                "attachment" to c.attachment?.let { s.url(it) }))
        }
        post("/comment/{id}/reply") {
            val b = json()
            val target = s.comments[p("id")] ?: throw HttpError(404, "comment not found")
            val parent = target.parentId?.let { s.comments[it] } ?: target
            val replyTo = b.str("replyToUserId")?.let { s.account(it) } ?: s.account(target.authorId)
            val c = Comment(s.newId("c"), parent.trackId, user.laneId, commentText(b), b.str("attachment"), s.now(), parent.id, replyTo.laneId)
            s.comments[c.id] = c
            if (replyTo != user) s.notify(replyTo, "COMMENT_REPLIED", mapOf("actorInfo" to s.actor(user), "trackId" to c.trackId,
                "commentId" to parent.id, "replyId" to c.id, "replyTextPreview" to c.text.take(80)))
            jsonReply(obj("id" to c.id, "parentCommentId" to parent.id, "laneId" to user.laneId, "text" to c.text, "timestamp" to c.timestamp,
                "attachment" to c.attachment?.let { s.url(it) }, "replyToLaneId" to replyTo.laneId, "replyToUserName" to replyTo.displayedName))
        }
        post("/comment/{id}/like") {
            val c = s.comments[p("id")] ?: throw HttpError(404, "comment not found")
            if (c.likes.add(user.laneId) && c.authorId != user.laneId) s.accounts[c.authorId]?.let {
                s.notify(it, "COMMENT_LIKED", mapOf("actorInfo" to s.actor(user), "trackId" to c.trackId, "commentId" to c.id,
                    "commentTextPreview" to c.text.take(80)))
            }
            jsonReply(obj("likesCount" to c.likes.size, "isLiked" to true))
        }
        delete("/comment/{id}/like") {
            val c = s.comments[p("id")] ?: throw HttpError(404, "comment not found")
            c.likes.remove(user.laneId)
            jsonReply(obj("likesCount" to c.likes.size, "isLiked" to false))
        }

        // --- notifications, events, p2p ---
        get("/notifications") {
            val types = when (q("filter")?.lowercase()) {
                "comments" -> setOf("COMMENT_LIKED", "COMMENT_REPLIED")
                "subscriptions" -> setOf("NEW_FOLLOWER", "NEW_RELEASE")
                else -> null
            }
            val list = user.notifications.filter { types == null || it.type in types }
            jsonReply(page(list, intQ("page", 1), intQ("pageSize", 20)) { s.notificationJson(it) })
        }
        get("/notifications/unread-count") { jsonReply(obj("unreadCount" to user.notifications.count { !it.read })) }
        post("/notifications/{id}/read") {
            (user.notifications.find { it.id == p("id") } ?: throw HttpError(404, "notification not found")).read = true
            done()
        }
        post("/notifications/read-all") { user.notifications.forEach { it.read = true }; done() }
        get("/events") {
            user.connection = headers.getFirst("X-Connection-Quality") to headers.getFirst("X-Is-Vpn")
            val out = user.events.toList()
            user.events.clear()
            jsonReply(toJson(out))
        }
        post("/p2p/callback") {
            val b = json()
            b.reqStr("requestId")
            user.p2pResults += b
            done()
        }

        // --- import, onboarding, payments ---
        get("/import/telegram/start") {
            val code = s.hash(user.laneId + s.now()).take(8).uppercase()
            user.pendingImport = code to mutableListOf()
            jsonReply(obj("code" to code))
        }
        post("/stub/import-bot/{code}") {
            val owner = s.accounts.values.find { it.pendingImport?.first == p("code") } ?: throw HttpError(404, "no import with this code")
            owner.pendingImport!!.second += json().asStrings().onEach { s.track(it) }
            done()
        }
        get("/import/telegram/finish") {
            val (code, ids) = user.pendingImport ?: throw HttpError(404, "no import started")
            user.pendingImport = null
            val p = Playlist("import_$code", "Telegram import", "", "/cdn/img/playlist/import_$code.png", user.laneId, ids.distinct().toMutableList(), "private", "telegram")
            jsonReply(s.playlistJson(p, user))
        }
        get("/user/import/preview") {
            val platform = reqQ("platform")
            val source = listOf("spotifyPlaylistId", "soundcloudPlaylistId", "yandexPlaylistId", "soundcloudProfileUrl").firstNotNullOfOrNull { q(it) }
            val liked = source == null && q("spotifyBearerToken") != null
            if (source == null && !liked) throw HttpError(400, "no playlist, profile or token given")
            // The same source always maps to the same tracks of the catalogue.
            val key = source ?: q("spotifyBearerToken")!!
            val all = s.tracks.keys.toList()
            val seed = s.hash("$platform:$key")
            val count = 4 + seed[0].digitToInt(16) % 6
            val ids = (0 until count).map { all[(seed.substring(2 + it * 2, 4 + it * 2).toInt(16)) % all.size] }.distinct()
            val name = if (liked) "Liked tracks from $platform" else "$platform playlist ${key.takeLast(8)}"
            jsonReply(s.playlistJson(Playlist("import_" + seed.take(10), name, "", "/cdn/img/playlist/${seed.take(10)}.png", user.laneId, ids.toMutableList(), "private", platform), user))
        }
        // The music platform's web login as the import's WebView meets it: a login form that
        // returns to the collection page, which links the user's liked-tracks playlist once logged in.
        get("/stub/web-login/yandex") { htmlReply("<form action=\"/collection\" method=\"get\"><input name=\"login\"><button>Войти</button></form>") }
        get("/collection") {
            val login = q("login")
            htmlReply(if (login == null) "<p>Войдите, чтобы увидеть коллекцию</p>"
                else "<a href=\"/users/$login/playlists/lk.${s.hash("liked:$login").take(12)}\">Мне нравится</a>")
        }
        get("/onboarding/artists") {
            val needle = q("q")?.lowercase()
            val list = s.artists.values.filter { needle == null || needle in it.name.lowercase() }
            jsonReply(page(list, intQ("page", 1), intQ("pageSize", 50)) { ar ->
                obj("id" to ar.id, "name" to ar.name, "avatarUrl" to s.url("/cdn/img/artist/${ar.id}.png"),
                    "totalListens" to s.tracks.values.filter { ar.id in it.artistIds }.sumOf { s.plays[it.id] ?: 0 })
            })
        }
        post("/onboarding/finish") {
            val ids = json().strList("artistIds").distinct().map { s.artist(it).id }
            if (ids.size < 3) throw HttpError(400, "pick at least 3 artists")
            for (id in ids) if (id !in user.artists) user.artists += id
            user.onboarded = true
            for (id in ids.take(3)) s.albums.values.filter { id in it.artistIds }.maxByOrNull { it.year }?.let { al ->
                val ar = s.artist(id)
                s.notify(user, "NEW_RELEASE", mapOf("artistInfo" to obj("id" to ar.id, "name" to ar.name, "avatarUrl" to s.url("/cdn/img/artist/${ar.id}.png")),
                    "releaseName" to al.name, "releaseType" to al.type, "releaseCoverUrl" to s.url("/cdn/img/album/${al.id}.png")))
            }
            done()
        }
        get("/payment/pricing") { jsonReply(pricing(user.countryCode)) }
        post("/payment/cancel-subscription") {
            if (!s.isPremium(user) || !user.autoRenewal) throw HttpError(400, "no active subscription to cancel")
            user.autoRenewal = false
            jsonReply(obj("status" to "cancelled"))
        }
    }

    // --- helpers shared by the routes ---

    private fun usernameFree(name: String, me: Account) =
        Regex("[A-Za-z0-9_.]{3,32}").matches(name) && s.accounts.values.none { it != me && it.userName.equals(name, ignoreCase = true) }

    private fun Call.subscribe(list: MutableList<String>, id: String): Reply {
        list.remove(id)
        list.add(0, id)
        return done()
    }

    private fun Call.unsubscribe(list: MutableList<String>, id: String): Reply {
        list.remove(id)
        return done()
    }

    private fun historyItem(key: String): JsonElement? {
        val (kind, id) = key.split(":", limit = 2).takeIf { it.size == 2 } ?: return null
        val prefix = "com.quaralio.lane.data.model.LaneHistoryItem."
        return when (kind) {
            "track" -> s.tracks[id]?.let { obj("type" to prefix + "TrackItem", "data" to s.trackJson(it)) }
            "album" -> s.albums[id]?.let { obj("type" to prefix + "AlbumItem", "data" to s.albumJson(it)) }
            "artist" -> s.artists[id]?.let { obj("type" to prefix + "ArtistItem", "data" to s.artistJson(it)) }
            else -> null
        }
    }

    private fun grant(trackId: String, a: Account): String = s.hash(trackId + a.laneId + s.newId("g")).take(24).also { s.grants[it] = Grant(trackId, a.laneId) }

    private fun Call.streamResult(t: Track, path: String) =
        obj("url" to s.url(path), "trackId" to t.id, "playbackToken" to grant(t.id, user), "expiresAt" to s.now() + 3_600_000)

    /** Remembers where a track was played from: a playlist or album named in the queue reference, else the track's album. */
    private fun remember(a: Account, refId: String, t: Track) {
        val ctx = refId.split(Regex("[^A-Za-z0-9_]")).firstOrNull { it == LIKES_ID || it in s.albums || it in s.playlists } ?: t.albumId
        a.recentContexts.remove(ctx)
        a.recentContexts.add(0, ctx)
        while (a.recentContexts.size > 10) a.recentContexts.removeAt(10)
    }

    private fun recentSection(a: Account) = obj(
        "id" to "history", "title" to "Recently played", "subtitle" to null, "type" to "HISTORY", "renderType" to "HORIZONTAL_LIST",
        "content" to a.recentContexts.mapNotNull { id ->
            runCatching { s.playlistFor(id, a) }.getOrNull()?.let { obj("type" to "playlist_item", "id" to id, "playlist" to s.playlistJson(it, a)) }
        }
    )

    private fun homeFeed(a: Account): JsonElement {
        val sections = mutableListOf<JsonElement>(recentSection(a))
        if (!s.isPremium(a)) sections += obj("id" to "premium", "title" to null, "type" to "DISCOVERY", "renderType" to "LIST",
            "content" to listOf(obj("type" to "banner_item", "id" to "banner_premium", "title" to "Lane Premium",
                "description" to "Downloads, effects and better sound", "imageUrl" to s.url("/cdn/img/banner/premium.png"),
                "backgroundColor" to "#121212", "actionUrl" to "lane://premium", "buttonText" to "Try it")))
        // Mixes follow the artists the user follows (all artists until they follow some).
        val followed = a.artists.mapNotNull { s.artists[it] }.ifEmpty { s.artists.values.toList() }
        val mixes = followed.map { it.genre }.distinct().map { genre ->
            val id = "mix_${a.laneId}_$genre"
            val p = Playlist(id, "${genre.replaceFirstChar { it.uppercase() }} Mix", "Made for ${a.displayedName}", "/cdn/img/playlist/$id.png",
                a.laneId, s.tracks.values.filter { it.genre == genre }.sortedByDescending { s.plays[it.id] ?: 0 }.map { it.id }.toMutableList(), "private", "lane")
            s.playlists[id] = p
            obj("type" to "playlist_item", "id" to id, "playlist" to s.playlistJson(p, a))
        }
        sections += obj("id" to "mixes", "title" to "Your mixes", "type" to "PERSONAL_MIX", "renderType" to "HORIZONTAL_LIST", "content" to mixes)
        val chartId = "chart_${a.countryCode}"
        val chart = Playlist(chartId, "Top 10 ${a.countryCode}", "", "/cdn/img/playlist/$chartId.png", "",
            s.tracks.values.sortedByDescending { (s.plays[it.id] ?: 0) + 10 * s.likesOf(it.id) }.take(10).map { it.id }.toMutableList(), "public", "lane")
        s.playlists[chartId] = chart
        sections += obj("id" to "chart", "title" to chart.name, "type" to "CHART", "renderType" to "CHART_LIST",
            "content" to listOf(obj("type" to "charts_item", "id" to chartId, "playlist" to s.playlistJson(chart, a, withTrackData = true))))
        val discover = s.playlists.values.filter { it.visibility == "public" && it.platform == "lane" && it.creator != a.laneId && it.creator.isNotEmpty() }
        sections += obj("id" to "discover", "title" to "Discover", "type" to "DISCOVERY", "renderType" to "GRID",
            "content" to discover.map { obj("type" to "playlist_item", "id" to it.id, "playlist" to s.playlistJson(it, a)) })
        return obj("userId" to a.laneId, "lastUpdated" to s.now(), "sections" to sections)
    }

    /** Catalogue and public playlists matching every word of the query, best match first. */
    private fun search(query: String, viewer: Account): List<Pair<String, JsonElement>> {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        fun score(name: String, text: String, id: String): Int? {
            if (!words.all { it in text.lowercase() }) return null
            val n = name.lowercase()
            val q = words.joinToString(" ")
            return (if (n == q) 30 else if (n.startsWith(q)) 20 else 10) + (s.clicks[id] ?: 0)
        }
        val hits = mutableListOf<Triple<Int, String, JsonElement>>()
        s.tracks.values.forEach { t -> score(t.title, t.title + " " + s.artistNames(t.artistIds), t.id)?.let { hits += Triple(it, "track", s.trackJson(t)) } }
        s.artists.values.forEach { ar -> score(ar.name, ar.name, ar.id)?.let { hits += Triple(it + 5, "artist", s.artistJson(ar)) } }
        s.albums.values.forEach { al -> score(al.name, al.name + " " + s.artistNames(al.artistIds), al.id)?.let { hits += Triple(it, "album", s.albumJson(al)) } }
        s.playlists.values.filter { it.visibility == "public" && it.platform == "lane" && it.creator.isNotEmpty() }.forEach { p ->
            score(p.name, p.name + " " + p.description, p.id)?.let { hits += Triple(it - 5, "playlist", s.playlistJson(p, viewer)) }
        }
        return hits.sortedByDescending { it.first }.map { it.second to it.third }
    }

    private fun searchToken(query: String) = s.newId("st").also { s.searchTokens[it] = query }

    private fun Call.commentText(b: JsonElement): String {
        val text = b.reqStr("text").trim()
        if (text.isEmpty() && b.str("attachment") == null) throw HttpError(400, "empty comment")
        return text
    }

    private fun candleJson(c: Candle) = obj("id" to c.id, "text" to c.text, "timestamp" to c.timestamp,
        "author" to s.accounts[c.authorId]?.let { s.userInfoJson(it, null, false) })

    /** The names and cover a share link shows, by the kind of item shared. */
    private fun shareNames(type: String, id: String): Pair<Map<String, String>, String> = when (type.lowercase()) {
        "track" -> s.track(id).let { mapOf("trackName" to it.title, "artistName" to s.artistNames(it.artistIds)) to s.url("/cdn/img/album/${it.albumId}.png") }
        "album" -> s.album(id).let { mapOf("albumName" to it.name, "artistName" to s.artistNames(it.artistIds)) to s.url("/cdn/img/album/${it.id}.png") }
        "artist" -> s.artist(id).let { mapOf("artistName" to it.name) to s.url("/cdn/img/artist/${it.id}.png") }
        "playlist" -> (s.playlists[id]?.takeIf { it.visibility == "public" } ?: throw HttpError(404, "playlist not found"))
            .let { mapOf("playlistName" to it.name) to s.url(it.imageUrl) }
        else -> throw HttpError(400, "unknown share type")
    }

    private fun upload(call: Call): Reply {
        val type = call.reqQ("type")
        val kinds = setOf("avatar", "header", "comments", "playlist_image")
        if (type.removeSuffix("_gif") !in kinds) throw HttpError(400, "unknown upload type")
        val (contentType, bytes) = Multipart.firstFile(call.headers.getFirst("Content-Type"), call.body)
        if (bytes.isEmpty()) throw HttpError(400, "empty file")
        val ext = when {
            type.endsWith("_gif") || contentType.contains("gif") -> "gif"
            contentType.contains("png") -> "png"
            contentType.contains("webp") -> "webp"
            else -> "jpg"
        }
        val name = "${type}_${s.newId("up")}.$ext"
        s.uploads[name] = contentType to bytes
        return jsonReply(obj("url" to s.url("/cdn/uploads/$name")))
    }

    /** The seed's prices for the country (else its "other" entry), in the shape of UserPricing. */
    private fun pricing(country: String): JsonElement {
        val p = s.pricing[country] ?: s.pricing.getValue("other")
        fun plan(name: String) = obj("amount" to p.field(name), "premiumCurrency" to p.field("currency"))
        return obj("countryCode" to country, "monthly" to plan("monthly"), "lifetime" to plan("lifetime"), "yearly" to plan("yearly"))
    }
}

/** Reads the file part (the "file" field) of a multipart/form-data body. */
object Multipart {
    fun firstFile(contentType: String?, body: ByteArray): Pair<String, ByteArray> {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw HttpError(400, "not a multipart body")
        val text = String(body, Charsets.ISO_8859_1)
        val delimiter = "--$boundary"
        for (part in text.split(delimiter).drop(1)) {
            if (part.startsWith("--")) break
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val head = part.substring(0, headerEnd)
            // Only the form's "file" field sent as a file (with its file name) is the upload.
            if (!Regex("(?i)content-disposition:[^\\r\\n]*\\bname=\"file\";[^\\r\\n]*filename=").containsMatchIn(head)) continue
            val type = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(head)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            return type to content.toByteArray(Charsets.ISO_8859_1)
        }
        throw HttpError(400, "no file part")
    }
}
