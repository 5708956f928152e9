package com.quaralio.lane.domain.model

/**
 * A data class to hold information about an available app update.
 *
 * @property isUpdateRequired A simple flag indicating if any update is available.
 * @property isMandatory Indicates whether the update is mandatory.
 * @property updateUrl The URL for the user to download the update.
 */
data class AppUpdateInfo(
    val isUpdateRequired: Boolean,
    val isMandatory: Boolean,
    val updateUrl: String
)
