/*
 * Serves platform content such as albums, artists, artist candles and search hints by passing each
 * public call to PlatformsApi inside safeApiCall from BaseRepository. safeApiCall turns the
 * suspend API call into a Flow of NetworkResult, so callers collect a result stream instead of
 * awaiting a value. The only field is the injected api, so no state is kept between calls.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.remote.api.PlatformsApi
import com.quaralio.lane.data.utils.NetworkResult
import javax.inject.Inject
import com.quaralio.lane.domain.model.ArtistCandle
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.PlaceCandleRequest
import com.quaralio.lane.domain.model.SearchClickEvent
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UserPlaylistsAndLikesInfo
import com.quaralio.lane.domain.repository.PlatformRepository
import kotlinx.coroutines.flow.Flow

/**
 * Platform 內容主題 Repository Implementation
 */
class PlatformRepositoryImpl @Inject constructor(val api: PlatformsApi) : PlatformRepository, BaseRepository() {
    /**
     * The album id goes to getAlbumItem unchanged.
     */
    override fun getAlbum(id: String) =
        safeApiCall { api.getAlbumItem(id) }

    private suspend fun getSearchHints(): List<String> {
        TODO()
    }

    private suspend fun getPreviewUrls(): List<String> {
        TODO()
    }

    private suspend fun createIdsFromPlatformPlaylist(): List<TrackData> {
        TODO()
    }

    /**
     * The click event is posted exactly as the caller built it, with no fields added here.
     */
    override fun logSearchClickEvent(event: SearchClickEvent) =
        safeApiCall { api.postSearchClick(event) }

    override fun getSmartHints(query: String) = safeApiCall {
        api.getSmartHints(query)
    }

    private suspend fun getPlatformUserPlaylistsAndLikes(): List<UserPlaylistsAndLikesInfo> {
        TODO()
    }

    private suspend fun getPlatformUserLikedTracks(): List<TrackData> {
        TODO()
    }

    /**
     * Returns only the count, separate from the paged candle list that getCandles fetches.
     */
    override fun getRipArtistCandlesCount(id: String) = safeApiCall { api.getArtistCandlesCount(id) }

    /**
     * Page size is fixed at 20 here, so callers choose only the page number. For example, page 3
     * with id "x" requests getArtistCandles("x", 3, 20).
     */
    override fun getCandles(page: Int, id: String): Flow<NetworkResult<PaginatedResult<ArtistCandle>>> =
        safeApiCall { api.getArtistCandles(id, page, 20) }

    private suspend fun getMyPlatformLikes(): List<TrackData> {
        TODO()
    }

    override fun getArtist(id: String) = safeApiCall { api.getArtistInfo(id) }

    /**
     * The tag is sent inside a PlaceCandleRequest body, and id picks the artist that receives the
     * candle.
     */
    override fun placeCandle(id: String, tag: String) = safeApiCall {
        api.placeArtistCandle(id, PlaceCandleRequest(tag))
    }
}
