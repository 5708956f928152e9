/*
 * Declares Retrofit endpoints for search hints, search-click logging, album and artist details,
 * and artist candles. Paths starting with a slash resolve from the host root, while the two candle
 * paths without one resolve relative to the base URL's path.
 */
package com.quaralio.lane.data.remote.api

import com.quaralio.lane.domain.model.ArtistCandle
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.PlaceCandleRequest
import com.quaralio.lane.domain.model.SearchClickEvent
import com.quaralio.lane.domain.model.SmartHintsResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlatformsApi {
    @GET("/platforms/v2/hints")
    suspend fun getSmartHints(@Query("q") query: String): SmartHintsResponse

    @POST("/platforms/search/click")
    suspend fun postSearchClick(@Body clickEvent: SearchClickEvent): ResponseBody

    @GET("/platforms/album")
    suspend fun getAlbumItem(@Query("albumId") albumId: String): LaneAlbumItem

    @GET("/platforms/artist")
    suspend fun getArtistInfo(@Query("artistId") artistId: String): LaneArtistItem

    /**
     * The response body has to parse as a single number.
     */
    @GET("/platforms/artist/rip/candles-count")
    suspend fun getArtistCandlesCount(@Query("artistId") artistId: String): Long

    /**
     * Candles are paged. Page and page size have no defaults, so every caller must supply both.
     */
    @GET("artist/{artistId}/candles")
    suspend fun getArtistCandles(
        @Path("artistId") artistId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): PaginatedResult<ArtistCandle>

    /**
     * Returns the candle the server recorded for the request.
     */
    @POST("artist/{artistId}/candle")
    suspend fun placeArtistCandle(
        @Path("artistId") artistId: String,
        @Body request: PlaceCandleRequest
    ): ArtistCandle
}
