/*
 * Declares Retrofit endpoints for track search, play logging, stats, sharing, recommendations,
 * streaming, download, effects and lyrics. Every path except lyrics starts with a slash and so
 * resolves from the host root. Lyrics has no leading slash, so it resolves relative to the base
 * URL's path.
 */
package com.quaralio.lane.data.remote.api

import com.quaralio.lane.domain.model.LaneCombinedSearchResponse
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.LaneShareItem
import com.quaralio.lane.domain.model.TrackLyrics
import com.quaralio.lane.domain.model.TrackStats
import com.quaralio.lane.domain.model.TrackStreamingResult
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface TracksApi {
    @GET("/platforms/search")
    suspend fun searchTracks(
        @Query("q") query: String,
        @Query("platform") platform: String,
        @Query("ver") version: String
    ): LaneCombinedSearchResponse

    /**
     * The token travels as a query parameter, and the POST carries no body.
     */
    @POST("/track/log")
    suspend fun logTrack(@Query("token") token: String): ResponseBody

    @GET("/track/stats")
    suspend fun getTrackStats(@Query("trackId") trackId: String): TrackStats

    /**
     * The id is sent under the query name shareElementId, even though the Kotlin parameter is
     * called trackId.
     */
    @GET("/share/create")
    suspend fun createShare(
        @Query("shareElementId") trackId: String,
        @Query("shareType") shareType: String
    ): LaneShareItem

    @GET("/platforms/recommendations")
    suspend fun getTrackRecommendations(
        @Query("trackId") trackId: String,
        @Query("platform") platform: String
    ): LanePlaylistItem

    /**
     * Retrofit leaves out a null refId or streamQuality, so the server then gets only trackId.
     */
    @GET("/track/stream")
    suspend fun streamTrack(
        @Query("trackId") trackId: String,
        @Query("refId") refId: String?,
        @Query("streamQuality") streamQuality: String?
    ): TrackStreamingResult

    @GET("/track/download")
    @Streaming
    suspend fun downloadTrack(
        @Query("trackId") trackId: String,
        @Query("streamQuality") streamQuality: String?
    ): TrackStreamingResult

    /**
     * Both the effect name and the track id are sent as query parameters. The result has the same
     * shape as the stream and download responses.
     */
    @GET("/track/effect")
    suspend fun getTrackEffect(
        @Query("effect") effect: String,
        @Query("trackId") trackId: String
    ): TrackStreamingResult

    @GET("track/{trackId}/lyrics")
    suspend fun getTrackLyrics(
        @Path("trackId") trackId: String
    ): TrackLyrics
}
