/*
 * Badge lookup by owner id whose body only throws NullPointerException and ignores its arguments.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.UserBadge3D

suspend fun getUser3DBadges(
    repository: UserRepositoryImpl,
    ownerId: String
): List<UserBadge3D> {
    throw NullPointerException()
}
