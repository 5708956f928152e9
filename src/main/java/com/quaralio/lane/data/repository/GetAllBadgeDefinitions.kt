/*
 * Gets every badge definition by passing the call straight to the repository's api.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.BadgeDefinition

suspend fun UserRepositoryImpl.getAllBadgeDefinitions(): List<BadgeDefinition> = this.api.getBadgeDefinitions()
