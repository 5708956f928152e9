/*
 * Holds an optional app-update prompt derived from remote config values. Each event from
 * configEvents runs a fresh check that compares latest_version_code with a built-in version code
 * and then sets or clears updateInfo; dismissUpdate clears it and onUpdateClick opens its
 * update_url outside the app.
 */
package com.quaralio.lane.presentation.compose.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.repository.RemoteConfigRepository
import com.quaralio.lane.domain.model.AppUpdateInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    /**
     * Null means no prompt is shown; it becomes non-null only when the remote version is newer.
     */
    private val _updateInfo = MutableStateFlow<AppUpdateInfo?>(null)
    val updateInfo: StateFlow<AppUpdateInfo?> = _updateInfo.asStateFlow()

    init {
        // Start observing events as soon as the ViewModel is created.
        viewModelScope.launch {
            // The collect suspends for the ViewModel's lifetime, and each event launches its own
            // check coroutine.
            remoteConfigRepository.configEvents.collect {
                // When an event comes, trigger the update check.
                checkForAppUpdate()
            }
        }
    }

    /**
     * Opens the update's download page (remote config `update_url`) outside the app.
     */
    fun onUpdateClick(activity: Activity) {
        // Does nothing when no update is pending.
        val url = _updateInfo.value?.updateUrl ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Hides the prompt until the next config event asks again.
     */
    fun dismissUpdate() {
        _updateInfo.value = null
    }

    private fun checkForAppUpdate() {
        viewModelScope.launch {
            val latestVersionCode = remoteConfigRepository.remoteConfig.getLong("latest_version_code").toInt()
            val currentVersionCode = 205

            // Example: a remote value of 206 exceeds 205, so a prompt is built; 205 or lower
            // clears it.
            if (latestVersionCode > currentVersionCode) {
                val isMandatory = remoteConfigRepository.remoteConfig.getBoolean("is_update_mandatory")
                val updateUrl = remoteConfigRepository.remoteConfig.getString("update_url")
                // isUpdateRequired is always true here.
                _updateInfo.value = AppUpdateInfo(isUpdateRequired = true, isMandatory = isMandatory, updateUrl = updateUrl)
            } else {
                _updateInfo.value = null
            }
        }
    }
}
