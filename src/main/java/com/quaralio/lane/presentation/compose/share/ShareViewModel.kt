/*
 * Turns a share-link request to the track repository into ShareState for the UI. createShareLink
 * moves the state to Loading and then to Success or Error. Only mutableState is written, and state
 * exposes it read-only.
 */
package com.quaralio.lane.presentation.compose.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.TrackRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ShareViewModel @Inject constructor(
    private val repository: TrackRepository
) : ViewModel() {

    /**
     * Being internal, this can be set directly from the same module; other code sees only state.
     */
    internal val mutableState = MutableStateFlow<ShareState>(ShareState.Idle)
    val state: StateFlow<ShareState> = mutableState.asStateFlow()

    fun createShareLink(id: String, type: ShareType) {
        // A call is ignored while any request is loading, whatever its id or type. A Success or
        // Error does not block a new request.
        if (mutableState.value is ShareState.Loading) return

        viewModelScope.launch {
            mutableState.value = ShareState.Loading(type)
            // The request's first result past its Loading emission is used; nothing after it is collected.
            val result = repository.createItemShareLink(id, type.value).first { it !is NetworkResult.Loading }
            // An Error with no message becomes "ERROR". The Loading branch only makes the when
            // exhaustive, because first already skips Loading results.
            mutableState.value = when (result) {
                is NetworkResult.Success -> ShareState.Success(result.data!!, type)
                is NetworkResult.Error -> ShareState.Error(result.message ?: "ERROR", type)
                is NetworkResult.Loading -> ShareState.Loading(type)
            }
        }
    }
}
