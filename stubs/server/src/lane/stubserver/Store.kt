// Stand-in backend server for the app's tests and start command: in-memory state, seed data and JSON views.
package lane.stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicLong

class Artist(
    val id: String, val name: String, val genre: String, val bio: String, val verified: Boolean,
    val rip: Triple<Long, Long, String>? = null
)

class Album(val id: String, val name: String, val artistIds: List<String>, val year: String, val type: String, val trackIds: MutableList<String> = mutableListOf())

class Track(
    val id: String, val title: String, val artistIds: List<String>, val albumId: String, val genre: String,
    val frequency: Double, val lyrics: List<Pair<Long, String>>? = null
)

class Badge(val id: String, val name: String, val en: String, val ru: String, val uk: String, val color: String)

class Account(val laneId: String, var displayedName: String, var userName: String, var countryCode: String) {
    var email = ""
    var premiumExpiresIn = 0L
    var autoRenewal = true
    var avatarUrl = "/cdn/img/avatar/$laneId.png"
    var headerUrl: String? = null
    var statusText: String? = null
    var statusTrackId: String? = null
    var equippedBadgeId: String? = null
    var showPlaylists = true
    var showFollowers = true
    var showFollowing = true
    var onboarded = false
    var fcmToken: String? = null
    var language: String? = null
    var connection: Pair<String?, String?>? = null
    var waveCursor = 0
    var pendingImport: Pair<String, MutableList<String>>? = null
    val deviceIds = mutableListOf<String>()
    val searchHistory = mutableListOf<String>()
    val badges = linkedMapOf<String, Long>()
    val following = linkedSetOf<String>()
    val likes = mutableListOf<String>()
    val library = mutableListOf<String>()
    val albums = mutableListOf<String>()
    val artists = mutableListOf<String>()
    val recentContexts = mutableListOf<String>()
    val notifications = mutableListOf<Notification>()
    val events = mutableListOf<JsonObject>()
    val p2pResults = mutableListOf<JsonElement>()
}

class Playlist(
    val id: String, var name: String, var description: String, var imageUrl: String, val creator: String,
    val tracks: MutableList<String>, var visibility: String = "public", val platform: String = "lane"
) {
    val collaborators = mutableListOf<String>()
    var lastPrefetchTime = 0L
}

class Notification(val id: String, val type: String, val timestamp: Long, val fields: Map<String, Any?>, var read: Boolean = false)

class Comment(
    val id: String, val trackId: String, val authorId: String, val text: String, val attachment: String?,
    val timestamp: Long, val parentId: String?, val replyToUserId: String?
) {
    val likes = linkedSetOf<String>()
}

class Candle(val id: String, val artistId: String, val text: String, val timestamp: Long, val authorId: String)
class Share(val id: String, val type: String, val elementId: String, val laneId: String, val timestamp: Long)
class Invitation(val id: String, val playlistId: String, val fromId: String, val toId: String)
class Grant(val trackId: String, val laneId: String)

const val LIKES_ID = "lane_likes"

/** State seeded from a JSON file (stubs/server/seed.json), then changed by the app's calls. */
class Store(val base: String, seedFile: File) {
    private val ids = AtomicLong(100)
    fun newId(prefix: String) = "${prefix}_${ids.incrementAndGet()}"
    fun now() = System.currentTimeMillis()

    val artists = linkedMapOf<String, Artist>()
    val albums = linkedMapOf<String, Album>()
    val tracks = linkedMapOf<String, Track>()
    val badges = linkedMapOf<String, Badge>()
    val accounts = linkedMapOf<String, Account>()
    val tokens = hashMapOf<String, String>()
    val deviceCodes = hashMapOf<String, String>()
    val playlists = linkedMapOf<String, Playlist>()
    val comments = linkedMapOf<String, Comment>()
    val candles = mutableListOf<Candle>()
    val shares = hashMapOf<String, Share>()
    val invitations = linkedMapOf<String, Invitation>()
    val grants = hashMapOf<String, Grant>()
    val plays = hashMapOf<String, Long>()
    val baseLikes = hashMapOf<String, Long>()
    val searchTokens = hashMapOf<String, String>()
    val clicks = hashMapOf<String, Int>()
    val uploads = hashMapOf<String, Pair<String, ByteArray>>()

    lateinit var pricing: JsonObject

    init { seed(seedFile) }

    /** Stored paths start with "/" and are served by this server; anything else is kept as given. */
    fun url(path: String?): String = when {
        path.isNullOrEmpty() -> ""
        path.startsWith("/") -> base + path
        else -> path
    }

    // --- accounts and tokens ---

    fun account(laneId: String): Account = accounts[laneId] ?: throw HttpError(404, "user not found")

    fun user(token: String?): Account? = tokens[token]?.let { accounts[it] }

    fun isPremium(a: Account) = a.premiumExpiresIn > now()

    fun issueToken(a: Account): String = (newId("t") + "_" + hash(a.laneId + now()).take(16)).also { tokens[it] = a.laneId }

    /** Finds or creates the account behind a sign-in token; the same token always gives the same user. */
    fun loginWithIdToken(idToken: String, tz: String?): Account {
        val laneId = laneIdForIdToken(idToken)
        return accounts[laneId] ?: createAccount(laneId, tz)
    }

    fun laneIdForIdToken(idToken: String) = "u" + hash("id:$idToken").take(12)

    fun approveDevice(code: String): String {
        require(code.isNotBlank()) { "blank device code" }
        val laneId = "u" + hash("device:$code").take(12)
        val a = accounts[laneId] ?: createAccount(laneId, null)
        if (code !in a.deviceIds) a.deviceIds += code
        deviceCodes.getOrPut(code) { issueToken(a) }
        return laneId
    }

    fun tokenResponse(a: Account, token: String) = obj("token" to token, "isFirstAuth" to !a.onboarded, "user" to userJson(a))

    private fun createAccount(laneId: String, tz: String?): Account {
        val tag = laneId.takeLast(6)
        val a = Account(laneId, "Listener $tag", "user_$tag", countryOf(tz))
        accounts[laneId] = a
        earnBadge(a, "b_welcome")
        return a
    }

    fun earnBadge(a: Account, badgeId: String) {
        if (badgeId in a.badges) return
        val at = now()
        a.badges[badgeId] = at
        a.events += obj("type" to "NEW_BADGE", "badge" to obj("definition" to badgeJson(badges.getValue(badgeId)), "earnedAt" to at))
    }

    fun setPremium(laneId: String, expiresAt: Long) {
        val a = accounts[laneId] ?: throw IllegalArgumentException("no user $laneId")
        a.premiumExpiresIn = expiresAt
        a.autoRenewal = true
        a.events += obj("type" to "PREMIUM_ACTIVATED", "expirationDate" to expiresAt, "isPremium" to (expiresAt > now()))
    }

    fun notify(to: Account, type: String, fields: Map<String, Any?>) {
        val n = Notification(newId("n"), type, now(), fields)
        to.notifications.add(0, n)
        to.events += obj("type" to "NEW_NOTIFICATION", "notification" to notificationJson(n))
    }

    fun actor(a: Account) = obj("laneId" to a.laneId, "displayedName" to a.displayedName, "avatarUrl" to url(a.avatarUrl))

    fun countryOf(tz: String?): String = when (tz) {
        "Europe/Kyiv", "Europe/Kiev" -> "UA"
        "Europe/Moscow" -> "RU"
        "Europe/Minsk" -> "BY"
        "Asia/Almaty" -> "KZ"
        "Europe/Berlin" -> "DE"
        "Europe/Paris" -> "FR"
        "Europe/Madrid" -> "ES"
        "Europe/Rome" -> "IT"
        "Europe/Warsaw" -> "PL"
        "Europe/London" -> "GB"
        "America/New_York", "America/Chicago", "America/Denver", "America/Los_Angeles" -> "US"
        else -> "XX"
    }

    // --- catalogue look-ups ---

    fun track(id: String) = tracks[id] ?: throw HttpError(404, "track not found")
    fun album(id: String) = albums[id] ?: throw HttpError(404, "album not found")
    fun artist(id: String) = artists[id] ?: throw HttpError(404, "artist not found")

    fun likesOf(trackId: String) = (baseLikes[trackId] ?: 0) + accounts.values.count { trackId in it.likes }

    /** A playlist as the viewer may see it: their liked tracks, a stored playlist, or an album shown as one. */
    fun playlistFor(id: String, viewer: Account): Playlist {
        if (id == LIKES_ID) return Playlist(LIKES_ID, "Liked tracks", "", "/cdn/img/playlist/$LIKES_ID.png", viewer.laneId, viewer.likes, "private")
        albums[id]?.let { return Playlist(it.id, it.name, artistNames(it.artistIds), "/cdn/img/album/${it.id}.png", "", it.trackIds, "public", "spotify") }
        val p = playlists[id] ?: throw HttpError(404, "playlist not found")
        if (p.visibility != "public" && !canEdit(p, viewer)) throw HttpError(403, "playlist is private")
        return p
    }

    fun canEdit(p: Playlist, a: Account) = p.creator == a.laneId || a.laneId in p.collaborators

    fun editable(id: String, a: Account): Playlist {
        if (id == LIKES_ID) return playlistFor(id, a)
        val p = playlists[id] ?: throw HttpError(404, "playlist not found")
        if (!canEdit(p, a)) throw HttpError(403, "not your playlist")
        return p
    }

    fun artistNames(ids: List<String>) = ids.mapNotNull { artists[it]?.name }.joinToString(", ")

    // --- JSON views in the shapes of the app's domain/model classes ---

    fun trackJson(t: Track) = obj(
        "songId" to t.id, "platform" to "spotify", "title" to t.title,
        "artistsDisplayedName" to artistNames(t.artistIds), "coverUrl" to url("/cdn/img/album/${t.albumId}.png"),
        "duration" to (Media.TRACK_SECONDS * 1000).toString(), "genre" to t.genre,
        "spData" to obj("artists" to t.artistIds, "album" to t.albumId),
        "scData" to obj("userId" to "", "streamUrl" to "", "urn" to ""),
        "dzData" to obj("trackId" to "", "streamUrl" to ""),
        "tgData" to obj("trackId" to ""),
        "artistAvatars" to t.artistIds.map { url("/cdn/img/artist/$it.png") }
    )

    fun albumJson(al: Album) = obj(
        "name" to al.name, "id" to al.id, "platform" to "spotify", "type" to al.type,
        "coverUrl" to url("/cdn/img/album/${al.id}.png"), "year" to al.year, "artists" to al.artistIds,
        "artistsDisplayedName" to artistNames(al.artistIds), "tracks" to al.trackIds, "lastUpdated" to now()
    )

    fun artistJson(ar: Artist): JsonObject {
        val own = tracks.values.filter { ar.id in it.artistIds }
        val related = artists.values.filter { it.id != ar.id && it.genre == ar.genre } +
            artists.values.filter { it.id != ar.id && it.genre != ar.genre }
        return obj(
            "name" to ar.name, "id" to ar.id, "platform" to "spotify", "description" to ar.genre, "verified" to ar.verified,
            "avatarUrl" to url("/cdn/img/artist/${ar.id}.png"), "headerUrl" to url("/cdn/img/artist-header/${ar.id}.png"),
            "biography" to ar.bio,
            "topTracks" to own.sortedByDescending { plays[it.id] ?: 0 }.map { it.id },
            "recentTracks" to own.sortedByDescending { albums[it.albumId]?.year ?: "" }.map { it.id },
            "albums" to albums.values.filter { ar.id in it.artistIds }.sortedByDescending { it.year }.map { albumJson(it) },
            "relatedArtists" to related.take(4).map {
                obj("id" to it.id, "name" to it.name, "avatarUrl" to url("/cdn/img/artist/${it.id}.png"), "platform" to "spotify")
            },
            "lastUpdated" to now(),
            "custom" to obj(
                "videoHeaders" to emptyList<String>(), "badges" to listOfNotNull("verified".takeIf { ar.verified }, "rip".takeIf { ar.rip != null }),
                "ripInfo" to ar.rip?.let { obj("startDate" to it.first, "endDate" to it.second, "additionalText" to it.third) }
            )
        )
    }

    fun badgeJson(b: Badge) = obj(
        "badgeId" to b.id, "name" to b.name, "description" to obj("en" to b.en, "ru" to b.ru, "uk" to b.uk),
        "imageUrl" to url("/cdn/badges/${b.id}.png"), "badgeColor" to b.color
    )

    fun privacyJson(a: Account) = obj("showPlaylists" to a.showPlaylists, "showFollowers" to a.showFollowers, "showFollowing" to a.showFollowing)

    fun userJson(a: Account) = obj(
        "telegramId" to 0, "displayedName" to a.displayedName, "userName" to a.userName, "laneId" to a.laneId,
        "email" to a.email, "premiumExpiresIn" to a.premiumExpiresIn, "avatarUrl" to url(a.avatarUrl),
        "headerUrl" to a.headerUrl?.let { url(it) }, "userPlaylists" to a.library.toList(), "deviceIds" to a.deviceIds.toList(),
        "searchHistory" to a.searchHistory.toList(), "equippedBadgeId" to a.equippedBadgeId, "countryCode" to a.countryCode,
        "isAutoRenewalActive" to a.autoRenewal, "statusText" to a.statusText, "privacySettings" to privacyJson(a)
    )

    fun followersOf(laneId: String) = accounts.values.filter { laneId in it.following }

    fun userInfoJson(a: Account, viewer: Account?, withPlaylists: Boolean = true): JsonObject {
        val self = viewer?.laneId == a.laneId
        val public = if (withPlaylists && (a.showPlaylists || self))
            playlists.values.filter { it.creator == a.laneId && it.visibility == "public" && it.platform == "lane" }
        else emptyList()
        return obj(
            "displayedName" to a.displayedName, "premiumExpiresIn" to a.premiumExpiresIn, "userName" to a.userName,
            "platform" to "Lane", "avatarUrl" to url(a.avatarUrl), "headerUrl" to a.headerUrl?.let { url(it) },
            "laneId" to a.laneId, "statusTrack" to a.statusTrackId?.let { tracks[it] }?.let { trackJson(it) },
            "statusTrackId" to a.statusTrackId,
            "publicPlaylists" to public.map { playlistJson(it, viewer ?: a, withUser = false) },
            "followersCount" to followersOf(a.laneId).size.toLong(), "followingCount" to a.following.size.toLong(),
            "isFollowing" to (viewer != null && a.laneId in viewer.following),
            "badges" to a.badges.map { (id, at) -> obj("definition" to badgeJson(badges.getValue(id)), "earnedAt" to at) },
            "equippedBadgeId" to a.equippedBadgeId, "statusText" to a.statusText, "privacySettings" to privacyJson(a)
        )
    }

    /** Track ids only (not TrackData), so the app's id-plus-track counts do not double up. */
    fun playlistJson(p: Playlist, viewer: Account, withUser: Boolean = true, withTrackData: Boolean = false) = obj(
        "playlistId" to p.id, "playlistImageUrl" to url(p.imageUrl), "playlistName" to p.name,
        "playlistDescription" to p.description,
        "playlistTracksIds" to if (withTrackData) emptyList() else p.tracks.toList(),
        "playlistTracks" to if (withTrackData) p.tracks.mapNotNull { tracks[it] }.map { trackJson(it) } else emptyList(),
        "creatorLid" to p.creator, "platform" to p.platform, "tracksCount" to p.tracks.size, "visibility" to p.visibility,
        "lastPrefetchTime" to p.lastPrefetchTime,
        "userInfo" to if (withUser) accounts[p.creator]?.let { userInfoJson(it, viewer, withPlaylists = false) } else null,
        "collaboratorIds" to p.collaborators.toList()
    )

    fun notificationJson(n: Notification) = JsonObject(
        obj("id" to n.id, "timestamp" to n.timestamp, "read" to n.read, "type" to n.type) + n.fields.mapValues { toJson(it.value) }
    )

    fun commentJson(c: Comment, viewer: Account): JsonObject {
        val author = accounts[c.authorId]
        return obj(
            "id" to c.id, "userName" to (author?.displayedName ?: ""), "userAvatar" to url(author?.avatarUrl),
            "userId" to c.authorId, "text" to c.text, "likesCount" to c.likes.size.toLong(),
            "repliesCount" to comments.values.count { it.parentId == c.id }.toLong(),
            "isLiked" to (viewer.laneId in c.likes), "attachment" to c.attachment?.let { url(it) }, "timestamp" to c.timestamp,
            "parentId" to c.parentId,
            "userEquippedBadgeImageUrl" to author?.equippedBadgeId?.let { url("/cdn/badges/$it.png") },
            "replyToUserId" to c.replyToUserId, "replyToUserName" to c.replyToUserId?.let { accounts[it]?.displayedName }
        )
    }

    fun hash(s: String): String = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
        .joinToString("") { "%02x".format(it) }

    // --- seed: artists, albums with their tracks and lyrics, badges, users, playlists, comments, candles and pricing ---

    private fun seed(file: File) {
        val root = Json.parseToJsonElement(file.readText())
        fun JsonElement.list(name: String) = field(name)?.jsonArray.orEmpty()
        fun JsonElement.long(name: String) = field(name)!!.jsonPrimitive.long
        val now = now()
        for (a in root.list("artists")) artists[a.reqStr("id")] = Artist(a.reqStr("id"), a.reqStr("name"), a.reqStr("genre"), a.reqStr("bio"),
            a.bool("verified") == true, a.field("rip")?.let { Triple(it.long("startDate"), it.long("endDate"), it.reqStr("additionalText")) })
        for (a in root.list("albums")) {
            val al = Album(a.reqStr("id"), a.reqStr("name"), a.strList("artistIds"), a.reqStr("year"), a.reqStr("type"))
            albums[al.id] = al
            for (t in a.list("tracks")) {
                val id = t.reqStr("id")
                val lyrics = t.field("lyrics")?.jsonArray?.map { it.jsonArray[0].jsonPrimitive.long to it.jsonArray[1].jsonPrimitive.content }
                tracks[id] = Track(id, t.reqStr("title"), al.artistIds, al.id, artist(al.artistIds[0]).genre, t.field("frequency")!!.jsonPrimitive.double, lyrics)
                al.trackIds += id
                plays[id] = t.long("plays")
                baseLikes[id] = t.long("likes")
            }
        }
        for (b in root.list("badges")) badges[b.reqStr("id")] = Badge(b.reqStr("id"), b.reqStr("name"), b.reqStr("en"), b.reqStr("ru"), b.reqStr("uk"), b.reqStr("color"))
        for (u in root.list("users")) accounts[u.reqStr("laneId")] = Account(u.reqStr("laneId"), u.reqStr("displayedName"), u.reqStr("userName"), u.reqStr("countryCode")).also {
            it.onboarded = true
            u.strList("badges").forEach { id -> it.badges[id] = 0L }
            it.following += u.strList("following")
            it.likes += u.strList("likes")
        }
        for (p in root.list("playlists")) {
            val pl = Playlist(p.reqStr("id"), p.reqStr("name"), p.reqStr("description"), "/cdn/img/playlist/${p.reqStr("id")}.png", p.reqStr("creator"), p.strList("tracks").toMutableList())
            playlists[pl.id] = pl
            account(pl.creator).library += pl.id
        }
        for (c in root.list("comments")) comments[c.reqStr("id")] = Comment(c.reqStr("id"), c.reqStr("trackId"), c.reqStr("authorId"), c.reqStr("text"), null,
            now - c.long("ageMillis"), c.str("parentId"), c.str("replyToUserId")).also { it.likes += c.field("likes")?.asStrings().orEmpty() }
        for (c in root.list("candles")) candles += Candle(c.reqStr("id"), c.reqStr("artistId"), c.reqStr("text"), now - c.long("ageMillis"), c.reqStr("authorId"))
        pricing = root.field("pricing")!!.jsonObject
    }
}
