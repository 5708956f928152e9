package com.quaralio.lane.presentation.compose.onboarding

/**
 * 引导页 UI 状态
 */
sealed interface OnboardingUiState {
    /** 空闲/初始 */
    data object Idle : OnboardingUiState

    /** 加载中 */
    data object Loading : OnboardingUiState

    /** 完成 */
    data object Finished : OnboardingUiState

    /** 错误 */
    data class Error(val message: String) : OnboardingUiState
}
