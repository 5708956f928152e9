/*
 * Exposes the stored audio quality and the premium status as state flows, and saves a chosen
 * quality only when it is BASIC or the user is premium; otherwise it calls the given callback.
 * Both flows keep running for two seconds after their last subscriber leaves.
 */
package com.quaralio.lane.presentation.compose.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.model.AudioQuality
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AudioQualityViewModel @Inject constructor(
	private val dataStore: UserCacheDataStore
) : ViewModel() {
	
	/**
	 * Reads BASIC until the data store first emits.
	 */
	val qualityState = dataStore.audioQualityFlow
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), AudioQuality.BASIC)
	
	// Cek status premium user sebelum mengizinkan kualitas tinggi
	val premiumState = dataStore.userProfileFlow
		.map { user -> (user?.premiumExpiresIn ?: 0L) > System.currentTimeMillis() }
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), false)
	
	fun setQuality(quality: AudioQuality, onRequirePremium: () -> Unit) {
		// Jika memilih kualitas Basic, selalu izinkan
		if (quality == AudioQuality.BASIC) {
			viewModelScope.launch { dataStore.saveAudioQuality(quality) }
		}
		// Jika kualitas lain, cek apakah user punya Premium
		else {
			// This cached value stays false until the profile flow emits, and its expiry check ran
			// at emit time, not at this call.
			if (premiumState.value) {
				viewModelScope.launch { dataStore.saveAudioQuality(quality) }
			} else {
				onRequirePremium()
			}
		}
	}
}
