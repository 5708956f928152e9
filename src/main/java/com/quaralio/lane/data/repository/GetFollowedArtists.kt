/*
 * Gets the user's followed artists from the api, and the list may be null.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.LaneArtistItem

suspend fun UserRepositoryImpl.getFollowedArtists(): List<LaneArtistItem>? = this.api.getUserArtists()
