/*
 * Queues only tracks missing from the MediaController's timeline. invoke gathers every window's
 * media id and keeps tracks whose song id is absent. It then sets the player's current media id
 * flow to sourceId, records the kept tracks in tracksById and launches appendWaveTracks on the
 * player's scope. The launch is asynchronous, so invoke returns before any track is queued.
 */
package com.quaralio.lane.app.playback;

import androidx.media3.common.Timeline;
import androidx.media3.session.MediaController;

import com.quaralio.lane.app.utils.LaneLogger;
import com.quaralio.lane.domain.model.TrackData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WaveTrackAppender implements Function1<MediaController, Unit> {
    public final ArrayList tracks;
    public final MusicPlayerController player;
    public final String sourceId;
    public final boolean startPlayback;

    public WaveTrackAppender(ArrayList tracks, MusicPlayerController player, String sourceId, boolean startPlayback) {
        this.tracks = tracks;
        this.player = player;
        this.sourceId = sourceId;
        this.startPlayback = startPlayback;
    }

    @Override
    public final Unit invoke(MediaController mediaController) {
        // Media ids already present in the play queue
        HashSet queuedIds = new HashSet();
        Timeline currentTimeline = mediaController.getCurrentTimeline();
        int windowCount = currentTimeline.getWindowCount();
        // An empty timeline has zero windows, so queuedIds stays empty and every track counts as
        // new.
        for (int i = 0; i < windowCount; i++) {
            Timeline.Window window = new Timeline.Window();
            currentTimeline.getWindow(i, window);
            queuedIds.add(window.mediaItem.mediaId);
        }
        ArrayList newTracks = new ArrayList();
        ArrayList tracks = this.tracks;
        for (Object track : tracks) {
            // Example: queue ids {a, b} and tracks [b, c, d] give newTracks [c, d]. A song id
            // repeated within tracks is kept each time, because only the queue is checked.
            if (!queuedIds.contains(((TrackData) track).getSongId())) {
                newTracks.add(track);
            }
        }
        if (newTracks.isEmpty()) {
            ExecutorService executorService = LaneLogger.executor;
        } else {
            MusicPlayerController musicPlayerController = this.player;
            MutableStateFlow mutableCurrentMediaId = musicPlayerController.mutableCurrentMediaId;
            String sourceId = this.sourceId;
            mutableCurrentMediaId.setValue(sourceId);
            for (Object track : newTracks) {
                TrackData trackData = (TrackData) track;
                // Keyed by song id, so a duplicate id in newTracks leaves the later TrackData in
                // the map.
                musicPlayerController.tracksById.put(trackData.getSongId(), trackData);
            }
            boolean startPlayback = this.startPlayback;
            // EmptyCoroutineContext adds nothing, so the coroutine runs with the player scope's
            // own context; the full tracks list is passed along with newTracks.
            BuildersKt.launch(musicPlayerController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppendWaveTracksLoopKt.appendWaveTracks(musicPlayerController, newTracks, sourceId, mediaController, tracks, startPlayback, continuation));
        }
        return Unit.INSTANCE;
    }
}
