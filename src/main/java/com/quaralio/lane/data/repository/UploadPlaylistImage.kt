package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.ImageUploadResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a playlist cover through the photo upload endpoint; no cache is touched here.
 */
internal suspend fun PlaylistRepositoryImpl.uploadPlaylistImage(playlistId: String, file: File): ImageUploadResponse =
    userApi.uploadPhoto(
        "playlist",
        MultipartBody.Part.createFormData("file", "$playlistId-${file.name}", file.asRequestBody("image/*".toMediaType()))
    )
