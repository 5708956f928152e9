/*
 * Events the main screen's UI reacts to: showing a newly earned badge, showing the effect-limit
 * notice for a possibly-null user, or opening the premium success screen.
 */
package com.quaralio.lane.presentation.compose.main

import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.UserBadgeDefinition

sealed interface MainUiEvent {
    data class ShowNewBadge(val badge: UserBadgeDefinition) : MainUiEvent

    data class ShowEffectLimit(val user: User?) : MainUiEvent

    data object NavigateToPremiumSuccess : MainUiEvent
}
