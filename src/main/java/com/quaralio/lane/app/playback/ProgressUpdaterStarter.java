package com.quaralio.lane.app.playback;

import kotlin.jvm.functions.Function0;
import androidx.media3.session.MediaController;

import com.quaralio.lane.app.utils.LaneLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Runnable that wires the resolved MediaController into the player, refreshes state, restarts the
 * progress updater and runs any queued action.
 */
public final class ProgressUpdaterStarter implements Runnable {
    public final MusicPlayerController player;

    public ProgressUpdaterStarter(MusicPlayerController player) {
        this.player = player;
    }

    @Override
    public final void run() {
        MusicPlayerController musicPlayerController = this.player;
        try {
            Future controllerFuture = musicPlayerController.controllerFuture;
            // Future.get() blocks until the future finishes; a failed or cancelled future throws
            // here and skips every step below.
            MediaController mediaController = controllerFuture != null ? (MediaController) controllerFuture.get() : null;
            musicPlayerController.mediaController = mediaController;
            if (mediaController != null) {
                mediaController.addListener(musicPlayerController.listener);
            }
            ExecutorService executorService = LaneLogger.executor;
            musicPlayerController.refreshState();
            // Restart the progress updater on the main dispatcher
            Job job = musicPlayerController.job;
            // Any earlier updater is cancelled so only one progress loop runs at a time.
            if (job != null) {
                ((JobSupport) job).cancel(null);
            }
            CoroutineScope scope = musicPlayerController.scope;
            DefaultScheduler defaultScheduler = Dispatchers.a;
            musicPlayerController.job = BuildersKt.c(scope, MainDispatcherLoader.dispatcher, new MusicPlayerController$startProgressUpdater$1(musicPlayerController, null), 2);
            Function0 pendingAction = musicPlayerController.pendingAction;
            // A queued action runs only after the controller and updater are in place.
            if (pendingAction != null) {
                pendingAction.invoke();
            }
            // If the action throws, the catch is reached first and the action stays queued.
            musicPlayerController.pendingAction = null;
        } catch (Exception e) {
            ExecutorService executorService = LaneLogger.executor;
        }
    }
}
