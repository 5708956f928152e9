/*
 * Passes the description and multipart image part to the API's photo upload and returns its
 * response unchanged.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.remote.api.UserApi
import com.quaralio.lane.domain.model.ImageUploadResponse
import okhttp3.MultipartBody

suspend fun uploadImageRequest(
    api: UserApi,
    description: String,
    part: MultipartBody.Part,
): ImageUploadResponse = api.uploadPhoto(description, part)
