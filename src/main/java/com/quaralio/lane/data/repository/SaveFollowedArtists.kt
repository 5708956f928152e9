/*
 * Saves the given artists to the local cache data store, not to the api.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.LaneArtistItem

suspend fun UserRepositoryImpl.saveFollowedArtists(artists: List<LaneArtistItem>) {
	this.cacheDataStore.saveUserArtists(artists)
}
