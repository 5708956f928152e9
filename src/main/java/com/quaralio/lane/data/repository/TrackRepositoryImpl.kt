/*
 * Implements TrackRepository by forwarding each call to one TracksApi request inside the lambda
 * given to safeApiCall, inherited from BaseRepository, so callers get a Flow of NetworkResult
 * rather than a raw response. The request runs only when safeApiCall invokes that lambda, and the
 * injected api is the only state kept.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.remote.api.TracksApi
import com.quaralio.lane.data.utils.NetworkResult
import javax.inject.Inject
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

public class TrackRepositoryImpl @Inject constructor(
    private val api: TracksApi,
) : BaseRepository(), TrackRepository {

    /**
     * trackId and waveType reach getTrackRecommendations unchanged, with no checks on either.
     */
    override fun getWaveByTrack(trackId: String, waveType: String): Flow<NetworkResult<LanePlaylistItem>> =
        safeApiCall { api.getTrackRecommendations(trackId, waveType) }

    override fun getTrackStats(trackId: String): Flow<NetworkResult<TrackStats>> =
        safeApiCall { api.getTrackStats(trackId) }

    override fun downloadTrack(trackId: String): Flow<NetworkResult<TrackStreamingResult>> =
        safeApiCall { api.downloadTrack(trackId, null) }

    override fun getTrackEffect(
        effect: String,
        trackId: String
    ): Flow<NetworkResult<TrackStreamingResult>> = safeApiCall {
        // The arguments go in the same order as this method's parameters, effect first, then
        // trackId.
        api.getTrackEffect(effect, trackId)
    }

    override fun getLyrics(trackId: String): Flow<NetworkResult<TrackLyrics>> =
        safeApiCall { api.getTrackLyrics(trackId) }

    override fun createItemShareLink(itemId: String, shareType: String): Flow<NetworkResult<LaneShareItem>> =
        safeApiCall { api.createShare(itemId, shareType) }

    override fun getGenericStream(
        trackId: String,
        refId: String?,
        streamQuality: String?
    ): Flow<NetworkResult<TrackStreamingResult>> = safeApiCall {
        // refId and streamQuality are forwarded as given, nulls included, and no default quality
        // is substituted.
        api.streamTrack(trackId, refId, streamQuality)
    }

    /**
     * The body comes back unparsed.
     */
    override fun logTrackPlay(playbackToken: String): Flow<NetworkResult<ResponseBody>> =
        safeApiCall { api.logTrack(playbackToken) }

    override fun search(query: String): Flow<NetworkResult<LaneCombinedSearchResponse>> =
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
