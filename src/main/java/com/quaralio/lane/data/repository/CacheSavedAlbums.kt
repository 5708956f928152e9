/*
 * Writes the given saved albums into the repository's cache data store.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.LaneAlbumItem

private suspend fun UserRepositoryImpl.cacheSavedAlbums(albums: List<LaneAlbumItem>) {
    cacheDataStore.saveUserAlbums(albums)
}
