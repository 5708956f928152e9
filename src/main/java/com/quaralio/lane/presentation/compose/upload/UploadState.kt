/*
 * Four mutually exclusive upload states; only success carries a URL and only error a message.
 */
package com.quaralio.lane.presentation.compose.upload

sealed interface UploadState {
    data object Idle : UploadState
    data object Uploading : UploadState
    data class Success(val url: String) : UploadState
    data class Error(val message: String) : UploadState
}
