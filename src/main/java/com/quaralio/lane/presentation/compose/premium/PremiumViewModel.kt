/*
 * Drives the paywall screen. On creation it logs a paywall_view analytics event tagged with the
 * navigation source, then streams pricing from the repository into a state flow that starts as
 * Loading. onSubscribeClicked reads that state to pick the payment domain, builds a URL from the
 * plan and stored token, and opens it outside the app. checkPaymentStatus only collects the user
 * profile flow.
 */
package com.quaralio.lane.presentation.compose.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.quaralio.lane.app.analytics.AnalyticsManager
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.navigation.Premium

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumViewModel @Inject constructor(
    analytics: AnalyticsManager,
    private val userRepository: UserRepository,
    private val tokenManager: TokenManager,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Moves to Success or Error as pricing results arrive, and onSubscribeClicked reads it back to
     * choose the domain.
     */
    private val _uiState = MutableStateFlow<PremiumUiState>(PremiumUiState.Loading)
    val uiState = _uiState.asStateFlow()

    init {
        // The source argument comes from the Premium navigation route kept in saved state.
        val args = savedStateHandle.toRoute<Premium>()
        val sourceForReport = args.source
        val bundle = Bundle()
        bundle.putString("source", sourceForReport)
        analytics.analytics.logEvent("paywall_view", bundle)
        loadPricing()
    }

    private fun loadPricing() {
        LaneLogger.d("Premium", "Loading pricing")
        viewModelScope.launch {
            // Reset to Loading on every call, before any result arrives.
            _uiState.value = PremiumUiState.Loading
            userRepository.getPricing().collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // A Success with null data changes nothing, so the screen can stay in
                        // Loading.
                        result.data?.let {
                            _uiState.value = PremiumUiState.Success(it)
                        }
                    }
                    is NetworkResult.Error -> {
                        _uiState.value = PremiumUiState.Error(result.message ?: "Failed to load pricing")
                    }
                    is NetworkResult.Loading -> Unit
                }
            }
        }
    }

    fun onSubscribeClicked(plan: String) {
        viewModelScope.launch {
            // Without a token the click only writes a debug log and opens nothing.
            val token = tokenManager.getToken() ?: run {
                LaneLogger.d("Payment", "No token")
                return@launch
            }

            // The alternate domain is used only when pricing has loaded and its country code is
            // exactly RU. While Loading or Error, the default domain applies.
            val domain = if(uiState.value is PremiumUiState.Success
                && (uiState.value as PremiumUiState.Success).pricing.countryCode == "RU")
                    "rupay.sklane.com"
                else
                    "pay.sklane.com"

            val paymentUrl = "https://$domain/$plan/$token"

            LaneLogger.d(
                "Payment",
                "domain: $domain; plan: $plan; country: ${(uiState.value as? PremiumUiState.Success)?.pricing?.countryCode}"
            )

            val intent = Intent(Intent.ACTION_VIEW, paymentUrl.toUri()).apply {
                // Needed because startActivity is called on the application context, not an
                // activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    fun checkPaymentStatus() {
        LaneLogger.d("Payment", "Checking payment status")
        viewModelScope.launch {
            // Collects the profile flow to its end and discards every emitted value.
            userRepository.getUserProfile().collect()
        }
    }
}
