/*
 * Drives the manage-subscription screen by exposing the cached user profile, the user's pricing
 * and the state of a cancellation request as StateFlows. Pricing is fetched once, when the view
 * model is created. Cancellation starts when the UI calls cancelSubscription, which maps each
 * repository result to a CancelUiState. On success it also saves the cached profile again with
 * auto-renewal turned off.
 */
package com.quaralio.lane.presentation.compose.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.R
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.UserPricing
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ManageSubscriptionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
    private val userCacheDataStore: UserCacheDataStore
) : ViewModel() {

    // 1. 用户状态：从本地的 UserCacheDataStore 中订阅获取
    val user: StateFlow<User?> = userCacheDataStore.userProfileFlow
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    // 价格状态
    private val _pricing = MutableStateFlow<UserPricing?>(null)
    val pricing: StateFlow<UserPricing?> = _pricing.asStateFlow()

    // 2. UI 状态管理：包含空闲态、加载态、成功态、错误态
    private val _cancelUiState = MutableStateFlow<CancelUiState>(CancelUiState.Idle)
    val cancelUiState: StateFlow<CancelUiState> = _cancelUiState.asStateFlow()

    init {
        loadPricing()
    }

    /**
     * Only Success results update the flow and Loading and Error are ignored, so pricing stays
     * null, or keeps its last value, when the request fails.
     */
    private fun loadPricing() {
        viewModelScope.launch {
            userRepository.getPricing().collect { result ->
                if (result is NetworkResult.Success) {
                    _pricing.value = result.data
                }
            }
        }
    }

    /**
     * 确认退订触发此方法，调用退订接口并更新本地缓存的用户信息
     */
    fun cancelSubscription() {
        viewModelScope.launch {
            // Set before collecting so the UI shows progress even if the repository emits nothing
            // until the request ends.
            _cancelUiState.value = CancelUiState.Loading

            userRepository.cancelSubscription().collect { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                        _cancelUiState.value = CancelUiState.Loading
                    }
                    is NetworkResult.Success -> {
                        _cancelUiState.value = CancelUiState.Success(context.getString(R.string.subscription_cancelled_success))

                        // 退订成功后，把本地缓存用户的订阅标记清除
                        val currentUser = user.value
                        // user.value follows the cache only while user is collected, or for 5
                        // seconds after the last collector leaves. Before any collection it is
                        // still the initial null, and then the cached profile is left unchanged.
                        if (currentUser != null) {
                            userCacheDataStore.saveUserProfile(currentUser.copy(isAutoRenewalActive = false))
                        }
                    }
                    is NetworkResult.Error -> {
                        // A null error message falls back to the default string resource.
                        _cancelUiState.value = CancelUiState.Error(
                            result.message ?: context.getString(R.string.subscription_cancelled_error_default)
                        )
                    }
                }
            }
        }
    }

}
