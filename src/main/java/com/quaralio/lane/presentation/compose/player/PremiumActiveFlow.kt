/*
 * Emits whether a user exists with premiumExpiresIn past the current time, read only when upstream
 * emits.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<User?>.premiumActiveFlow(): Flow<Boolean> {
    return map { user ->
        user != null && user.premiumExpiresIn > System.currentTimeMillis()
    }
}
