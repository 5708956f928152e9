/*
 * Parameterless Screen destination declared as a data object for equality by identity.
 */
package com.quaralio.lane.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object Settings : Screen
