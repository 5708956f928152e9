/*
 * Wraps the token in an UpdateFcmRequest and returns the raw Retrofit response, leaving status
 * checks and exceptions to the caller.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.UpdateFcmRequest
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun UserRepositoryImpl.updateFcmTokenRequest(fcmToken: String): Response<ResponseBody> {
    com.quaralio.lane.app.utils.LaneLogger.d("UserRepositoryImpl", "请求更新FCM Token")
    return api.updateFcmToken(
        UpdateFcmRequest(token = fcmToken)
    )
}
