/*
 * Argument-free serializable singleton destination; data object gives it value equality and
 * readable toString.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object EditProfile: Screen
