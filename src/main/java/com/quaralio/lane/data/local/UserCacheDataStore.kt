/*
 * Keeps the user's cached profile, library lists, history, player position, equalizer, audio
 * quality and a daily effect counter in one preferences DataStore reached through
 * context.userCacheDataStore. Each read-side Flow maps the store's preference snapshots, decoding
 * JSON strings with the injected Json and falling back to defaults when a key is absent. Each
 * write runs inside a DataStore edit block, so the read-modify-write steps in one method commit
 * together as one transaction. Lists are stored as whole JSON strings, so changing one entry means
 * decoding, altering and re-encoding the entire list.
 */
package com.quaralio.lane.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.quaralio.lane.domain.model.AudioQuality
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Hilt provides one instance per singleton component, so all collectors and writers share this
 * object and its Json.
 */
@Singleton
class UserCacheDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    val json: Json
) {
    /**
     * Holds what is needed to resume playback. Only trackId is required; the flow supplies
     * position 0 and an empty refId when those keys are missing.
     */
    data class PlayerRestoreState(val trackId: String, val position: Long, val refId: String)
    /**
     * The string names are the stored identifiers, so renaming one leaves previously saved values
     * unreachable under the new key.
     */
    companion object {
        val userProfileKey = stringPreferencesKey("user_profile")
        val userAlbumsKey = stringPreferencesKey("user_albums")
        val userArtistsKey = stringPreferencesKey("user_artists")
        val userPlaylistsKey = stringPreferencesKey("user_playlists")
        val lastTrackIdKey = stringPreferencesKey("last_track_id")
        val lastTrackPositionKey = longPreferencesKey("last_track_position")
        val lastTrackRefIdKey = stringPreferencesKey("last_track_refid")
        val pinnedLibraryItemsKey = stringSetPreferencesKey("pinned_library_items")
        val userFollowingListKey = stringPreferencesKey("user_following_list")
        val appInstallTimestampKey = longPreferencesKey("app_install_timestamp")
        val fcmTokenCacheKey = stringPreferencesKey("fcm_token_cache")
        val audioQualitySettingsKey = stringPreferencesKey("audio_quality_settings")
        val effectUsageCountKey = intPreferencesKey("effect_usage_count")
        val effectLastDateUsageKey = longPreferencesKey("effect_last_date_usage")
        val userResolvedHistoryCacheKey = stringPreferencesKey("user_resolved_history_cache")
        val equalizerPresetKey = stringPreferencesKey("equalizer_preset")
        val equalizerLevelsKey = stringPreferencesKey("equalizer_levels")
    }

    /**
     * Emits null when no profile is saved. A stored string that does not decode as User makes
     * decodeFromString throw inside map, which ends the flow with that exception.
     */
    val userProfileFlow: Flow<User?> = context.userCacheDataStore.data.map { prefs ->
        prefs[userProfileKey]?.let { json.decodeFromString<User>(User.serializer(), it) }
    }

    // Base data history search kosong adalah ArrayList
    val searchHistoryFlow: Flow<List<String>> = context.userCacheDataStore.data.map { prefs ->
        prefs[userProfileKey]?.let {
            // Decodes the full User on every emission only to pick out searchHistory; when there
            // is no profile the flow emits an empty list instead.
            json.decodeFromString<User>(User.serializer(), it).searchHistory
        } ?: arrayListOf()
    }

    // Raw string dibandingkan dulu, baru di-decode di dispatcher IO
    val ioDispatchedFlow: Flow<List<LaneHistoryItem>> =
        UserCacheDataStoreMap5(UserCacheDataStoreMap4(context.userCacheDataStore.data).distinctUntilChanged(), this).flowOn(Dispatchers.IO)


    /**
     * Emits null until saveFcmToken has run. DataStore emits on every edit to the file, so this
     * can repeat the same token when unrelated keys change.
     */
    val fcmTokenFlow: Flow<String?> = context.userCacheDataStore.data.map { it[fcmTokenCacheKey] }

    /**
     * Returning null from map drops the whole state when no track id is stored. For example, a
     * saved position of 12000 without a track id still yields null.
     */
    val playerRestoreStateFlow: Flow<PlayerRestoreState?> = context.userCacheDataStore.data.map {
        PlayerRestoreState(it[lastTrackIdKey] ?: return@map null, it[lastTrackPositionKey] ?: 0L, it[lastTrackRefIdKey] ?: "")
    }

    // Kosongkan list menjadi ArrayList
    val userAlbumsFlow: Flow<List<LaneAlbumItem>> = context.userCacheDataStore.data.map { prefs -> prefs[userAlbumsKey]?.let { json.decodeFromString<List<LaneAlbumItem>>(it) } ?: arrayListOf() }
    /**
     * Follows the albums pattern: a missing key yields an empty list, and undecodable JSON throws
     * inside the flow.
     */
    val userArtistsFlow: Flow<List<LaneArtistItem>> = context.userCacheDataStore.data.map { prefs -> prefs[userArtistsKey]?.let { json.decodeFromString<List<LaneArtistItem>>(it) } ?: arrayListOf() }
    /**
     * Declared nullable, unlike the album and artist flows, so collectors must handle null as well
     * as an empty list.
     */
    val userPlaylistsFlow: Flow<List<LanePlaylistItem>?> = PlaylistTracksFlow(context.userCacheDataStore.data, this)
    val audioQualityFlow: Flow<AudioQuality> = UserCacheDataStoreMap6(context.userCacheDataStore.data)
    /**
     * Stays null until setInstallTimestamp writes a value, and becomes null again after clear().
     */
    val installTimestampFlow: Flow<Long?> = context.userCacheDataStore.data.map { prefs -> prefs[appInstallTimestampKey] }

    // Mengirim ArrayList secara default
    val equalizerFlow: Flow<Pair<String, List<Float>>> = context.userCacheDataStore.data.map { prefs ->
        val p = prefs[equalizerPresetKey] ?: "FLAT"
        // With nothing saved this gives preset FLAT and five zero bands; a saved list keeps
        // whatever length was written, so consumers should not assume five levels.
        val l = prefs[equalizerLevelsKey]?.let { json.decodeFromString<List<Float>>(it) } ?: arrayListOf(0f, 0f, 0f, 0f, 0f)
        p to l
    }

    // Ambil riwayat yang sudah ter-resolve (sudah berupa LaneHistoryItem lengkap)
    val userResolvedHistoryFlow: Flow<List<LaneHistoryItem>> = context.userCacheDataStore.data.map { prefs ->
        prefs[userResolvedHistoryCacheKey]?.let {
            // Entries are ordered newest first and capped at 50, as written by
            // addHistoryItemLocally.
            json.decodeFromString<List<LaneHistoryItem>>(it)
        } ?: arrayListOf()
    }

    /**
     * Writing preset and levels in one edit means equalizerFlow never emits a new preset alongside
     * old levels.
     */
    suspend fun saveEqualizerState(preset: String, levels: List<Float>) {
        context.userCacheDataStore.edit { prefs ->
            prefs[equalizerPresetKey] = preset
            prefs[equalizerLevelsKey] = json.encodeToString(levels)
        }
    }

    // --- FUNGSI CACHE RIWAYAT ---
    suspend fun addHistoryItemLocally(item: LaneHistoryItem) {
        // Both the resolved cache and the profile's searchHistory change in this single edit, so
        // observers see them updated together.
        context.userCacheDataStore.edit { prefs ->
            // 1. Update Cache Metadata
            val currentCache = prefs[userResolvedHistoryCacheKey]?.let {
                // A cache string that fails to decode is treated as empty, so the new item starts
                // a fresh cache instead of aborting the edit.
                try {
                    json.decodeFromString(kotlinx.serialization.builtins.ListSerializer(LaneHistoryItem.serializer()), it) as List<LaneHistoryItem>
                } catch (e: Exception) {
                    emptyList<LaneHistoryItem>()
                }
            } ?: emptyList()

            // Deduplicates by historyKey and moves the item to the front. For example, a cache of
            // A, B, C plus a new B gives B, A, C; a 51st entry drops the oldest.
            val newCache = (listOf(item) + currentCache.filterNot { it.historyKey == item.historyKey }).take(50)
            prefs[userResolvedHistoryCacheKey] = json.encodeToString(kotlinx.serialization.builtins.ListSerializer(LaneHistoryItem.serializer()), newCache)

            // 2. Update searchHistory agar sinkron
            prefs[userProfileKey]?.let { profileStr ->
                try {
                    // Skipped when no profile is stored. A decode failure is printed and the
                    // profile is left unchanged, while the cache update above still commits.
                    val profile = json.decodeFromString<User>(User.serializer(), profileStr)

                    // Menggunakan historyKey untuk sinkronisasi riwayat
                    val updatedSearch = (listOf(item.historyKey) + profile.searchHistory.filterNot { it == item.historyKey }).take(50)
                    // Mirrors the cache ordering. For example, searchHistory k1, k2 with item key
                    // k2 becomes k2, k1, still capped at 50.
                    prefs[userProfileKey] = json.encodeToString(User.serializer(), profile.copy(searchHistory = ArrayList(updatedSearch)))
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    /**
     * Removes every entry with this key from both places. Each part has its own try, so a failure
     * in one still lets the other commit, and missing keys write nothing.
     */
    suspend fun removeHistoryItemLocally(historyKey: String) {
        context.userCacheDataStore.edit { prefs ->
            // 1. Update Cache Metadata
            prefs[userResolvedHistoryCacheKey]?.let {
                try {
                    val currentCache = json.decodeFromString<List<LaneHistoryItem>>(it)
                    // Menggunakan historyKey untuk filter penghapusan
                    val newCache = currentCache.filterNot { item -> item.historyKey == historyKey }
                    prefs[userResolvedHistoryCacheKey] = json.encodeToString(newCache)
                } catch (e: Exception) { e.printStackTrace() }
            }

            // 2. Update searchHistory
            prefs[userProfileKey]?.let { profileStr ->
                try {
                    val profile = json.decodeFromString<User>(User.serializer(), profileStr)
                    // Membandingkan dengan parameter historyKey
                    val updatedSearch = profile.searchHistory.filterNot { it == historyKey }
                    prefs[userProfileKey] = json.encodeToString(User.serializer(), profile.copy(searchHistory = ArrayList(updatedSearch)))
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    suspend fun setInstallTimestamp(timestamp: Long) { context.userCacheDataStore.edit(SetInstallTimestampEdit(timestamp)) }
    suspend fun saveFcmToken(token: String) { context.userCacheDataStore.edit { it[fcmTokenCacheKey] = token } }
    /**
     * The source argument is stored under the refId key. All three values are written together, so
     * playerRestoreStateFlow reads a consistent set.
     */
    suspend fun savePlayerState(trackId: String, positionMs: Long, source: String) { context.userCacheDataStore.edit {
        it[lastTrackIdKey] = trackId
        it[lastTrackPositionKey] = positionMs
        it[lastTrackRefIdKey] = source
    } }

    suspend fun saveAudioQuality(quality: AudioQuality) {
        context.userCacheDataStore.edit { prefs -> prefs[audioQualitySettingsKey] = quality.name }
    }

    /**
     * Enforces a per-day quota. With limit 3, the first call on a new day sets count 1, and later
     * calls that day raise it to 2 and then 3. The next call sees 3, which is not below 3, so it
     * returns false and writes nothing. The new-day branch ignores limit, so even limit 0 allows
     * one use per day.
     */
    suspend fun tryConsumeEffectUsage(limit: Int): Boolean {
        // Set inside the edit lambda and read after edit returns; it stays false when the quota is
        // spent.
        var isConsumed = false
        try {
            context.userCacheDataStore.edit { preferences ->
                val currentTimestamp = System.currentTimeMillis()
                val lastDateMillis = preferences[effectLastDateUsageKey] ?: 0L
                val lastCount = preferences[effectUsageCountKey] ?: 0
                val sameDay = isSameDay(currentTimestamp, lastDateMillis)
                if (!sameDay) {
                    preferences[effectUsageCountKey] = 1
                    preferences[effectLastDateUsageKey] = currentTimestamp
                    isConsumed = true
                } else {
                    if (lastCount < limit) {
                        preferences[effectUsageCountKey] = lastCount + 1
                        isConsumed = true
                    }
                }
            }
        } catch (e: Exception) { e.printStackTrace(); isConsumed = true }
        // After an exception the catch has already set this to true, so the caller is allowed the
        // effect although the counter did not change.
        return isConsumed
    }

    // timestamp2 == 0 berarti belum pernah dipakai
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        // A zero stored date means the effect has never been used, so the caller takes the new-day
        // branch.
        if (timestamp2 == 0L) return false
        // Calendar.getInstance uses the device's default time zone, so the day boundary is local
        // midnight. Two times share a day only when both YEAR and DAY_OF_YEAR match.
        val cal1 = java.util.Calendar.getInstance().apply { this.timeInMillis = timestamp1 }
        val cal2 = java.util.Calendar.getInstance().apply { this.timeInMillis = timestamp2 }
        return cal1.get(java.util.Calendar.YEAR) == cal2.get(java.util.Calendar.YEAR) && cal1.get(java.util.Calendar.DAY_OF_YEAR) == cal2.get(java.util.Calendar.DAY_OF_YEAR)
    }

    /**
     * Removes every key, including the install timestamp, FCM token, effect counter, equalizer and
     * audio quality, not just profile data.
     */
    suspend fun clear() { context.userCacheDataStore.edit { it.clear() } }
    /**
     * Replaces the whole profile, including its searchHistory, with the given user.
     */
    suspend fun saveUserProfile(user: User) { context.userCacheDataStore.edit { it[userProfileKey] = json.encodeToString(user) } }
    suspend fun saveSearchHistory(history: List<LaneHistoryItem>) { context.userCacheDataStore.edit(SaveSearchHistoryEdit(this, history)) }
    suspend fun saveUserAlbums(albums: List<LaneAlbumItem>) { context.userCacheDataStore.edit { it[userAlbumsKey] = json.encodeToString(albums) } }
    suspend fun saveUserArtists(artists: List<LaneArtistItem>) { context.userCacheDataStore.edit { it[userArtistsKey] = json.encodeToString(artists) } }
    suspend fun saveUserPlaylists(playlists: List<LanePlaylistItem>) { context.userCacheDataStore.edit { it[userPlaylistsKey] = json.encodeToString(playlists) } }
    /**
     * The transform receives the current list, or an empty one when nothing is stored, inside the
     * edit, so the read and write form one DataStore transaction. A decode failure throws and
     * aborts the edit.
     */
    suspend fun updateUserPlaylists(transform: (List<LanePlaylistItem>) -> List<LanePlaylistItem>) { context.userCacheDataStore.edit { prefs ->
        val current = prefs[userPlaylistsKey]?.let { json.decodeFromString<List<LanePlaylistItem>>(it) } ?: emptyList()
        prefs[userPlaylistsKey] = json.encodeToString(transform(current))
    } }
    /**
     * Only replaces an album whose id already exists. When no albums are stored or no id matches,
     * nothing is written, so this never appends.
     */
    suspend fun updateCachedAlbum(album: LaneAlbumItem) { context.userCacheDataStore.edit { prefs ->
        val raw = prefs[userAlbumsKey] ?: return@edit
        val currentList = json.decodeFromString<List<LaneAlbumItem>>(raw).toMutableList()
        val index = currentList.indexOfFirst { it.id == album.id }
        if (index != -1) { currentList[index] = album; prefs[userAlbumsKey] = json.encodeToString(currentList) }
    } }
}
