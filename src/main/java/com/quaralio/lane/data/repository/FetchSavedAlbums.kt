/*
 * Returns the user's saved albums straight from the API, without caching them.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.LaneAlbumItem

private suspend fun UserRepositoryImpl.fetchSavedAlbums(): List<LaneAlbumItem> {
    return api.getUserAlbums()
}
