/*
 * Loads the user's home feed by passing the call directly to the api.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.UserHomeFeed

suspend fun UserRepositoryImpl.getHomeFeed(): UserHomeFeed = this.api.getHomeFeed()
