/*
 * Builds a preferences edit that replaces the cached album sharing the given album's id, then
 * re-encodes the list.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.quaralio.lane.domain.model.LaneAlbumItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 更新本地缓存中的专辑信息
 */
fun updateCachedAlbumEdit(store: UserCacheDataStore, album: LaneAlbumItem): suspend (MutablePreferences) -> Unit = { prefs: MutablePreferences ->
    val currentJson = prefs[UserCacheDataStore.userAlbumsKey]
    if (currentJson != null) {
        // Decode or encode failures are caught and printed, leaving stored albums unchanged.
        try {
            val albums = store.json.decodeFromString<List<LaneAlbumItem>>(currentJson).toMutableList()
            val index = albums.indexOfFirst { it.id == album.id }
            // No match writes nothing; only the first album with that id is replaced.
            if (index != -1) {
                albums[index] = album
                prefs[UserCacheDataStore.userAlbumsKey] = store.json.encodeToString(albums)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
