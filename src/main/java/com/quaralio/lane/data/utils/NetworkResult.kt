/*
 * Loading carries nothing, Success carries data only, and Error always carries a message plus
 * optional data.
 */
package com.quaralio.lane.data.utils

sealed class NetworkResult<T>(val data: T?, val message: String?) {
    class Loading<T> : NetworkResult<T>(null, null)
    class Success<T>(data: T?) : NetworkResult<T>(data, null)
    class Error<T>(data: T? = null, message: String) : NetworkResult<T>(data, message)
}
