package com.quaralio.lane.data.repository

import com.quaralio.lane.data.remote.api.TracksApi
import com.quaralio.lane.domain.model.LaneCombinedSearchResponse
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.LaneShareItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.TrackLyrics
import com.quaralio.lane.domain.model.TrackStats
import com.quaralio.lane.domain.model.TrackStreamingResult
import com.quaralio.lane.domain.repository.TrackRepository
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Each method forwards one TracksApi call through BaseRepository.safeApiCall and returns that
 * Flow; this class keeps no state besides the api.
 */
public class TrackRepositoryImpl(
    private val api: TracksApi,
) : BaseRepository(), TrackRepository {

    override fun getWaveByTrack(trackId: String, waveType: String): Flow<LanePlaylistItem> =
        safeApiCall { api.getTrackRecommendations(trackId, waveType) }

    override fun getTrackStats(trackId: String): Flow<TrackStats> =
        safeApiCall { api.getTrackStats(trackId) }

    /**
     * The second argument is always null here, so callers of this method cannot set it.
     */
    override fun downloadTrack(trackId: String?): Flow<TrackStreamingResult> =
        safeApiCall { api.downloadTrack(trackId, null) }

    override fun getTrackEffect(
        trackId: String?,
        effect: String
    ): Flow<TrackStreamingResult> = safeApiCall {
        api.getTrackEffect(trackId, effect)
    }

    override fun getLyrics(trackId: String): Flow<TrackLyrics> =
        safeApiCall { api.getTrackLyrics(trackId) }

    override fun createItemShareLink(itemId: String, platform: String?): Flow<LaneShareItem> =
        safeApiCall { api.createShare(itemId, platform) }

    override fun getGenericStream(
        trackId: String,
        quality: String?,
        format: String?
    ): Flow<TrackStreamingResult> = safeApiCall {
        api.streamTrack(trackId, quality, format)
    }

    /**
     * A null trackId is passed on unchecked, and the body comes back unparsed.
     */
    override fun logTrackPlay(trackId: String?): Flow<ResponseBody> =
        safeApiCall { api.logTrack(trackId) }

    /**
     * The query is always sent with the fixed values "all" and "1.0".
     */
    override fun search(query: String): Flow<LaneCombinedSearchResponse> =
        safeApiCall { api.searchTracks(query, "all", "1.0") }

    private suspend fun getSoundCloudStream(): TrackStreamingResult {
        TODO()
    }

    private suspend fun getDeezerStream(): TrackStreamingResult {
        TODO()
    }

    private suspend fun getAlbumTracks(): List<TrackData> {
        TODO()
    }
}
