package com.quaralio.lane.data.repository

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Returns the raw Retrofit response unchecked; no cache is touched here.
 */
internal suspend fun PlaylistRepositoryImpl.uploadPlaylistImage(playlistId: String, file: File): Response<ResponseBody> =
    userApi.uploadPlaylistImage(
        playlistId,
        file.toMultipart()
    )
