/*
 * Parameterless navigation destination; a data object gives one shared instance with readable
 * toString.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object PrivacySettings : Screen
