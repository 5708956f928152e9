/*
 * Serializable destination with no arguments; as a data object it has one instance and a readable
 * toString.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object Library : Screen
