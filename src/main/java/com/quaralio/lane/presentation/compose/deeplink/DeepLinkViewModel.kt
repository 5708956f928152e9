/*
 * Loads a shared item by query from the repository and exposes the outcome as a read-only state
 * flow that starts at Loading. Every repository emission is mapped onto one DeepLinkUiState, and
 * each new call cancels the previous load, so only the latest query drives the state.
 */
package com.quaralio.lane.presentation.compose.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.OpenApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeepLinkViewModel @Inject constructor(
    private val repository: OpenApiRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<DeepLinkUiState>(DeepLinkUiState.Loading)
    val uiState: StateFlow<DeepLinkUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    fun loadShareItem(query: String) {
        // Cancelling first stops a slower, earlier collection from overwriting the state produced
        // by a newer query.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.value = DeepLinkUiState.Loading
            repository.getShareItem(query).collect { result ->
                _uiState.value = when (result) {
                    is NetworkResult.Loading -> DeepLinkUiState.Loading
                    is NetworkResult.Success -> result.data?.let {
                        // A success whose data is null is reported as an Error with a fixed
                        // message instead of a Success.
                        DeepLinkUiState.Success(it)
                    } ?: DeepLinkUiState.Error("Empty data")
                    is NetworkResult.Error -> DeepLinkUiState.Error(result.message)
                }
            }
        }
    }
}
