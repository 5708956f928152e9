/*
 * Completion callback for a remote config task; one class serves two roles, chosen by an integer
 * type code passed at construction.
 */
package com.quaralio.lane.data.repository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.quaralio.lane.app.utils.LaneLogger;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;

public final class RemoteConfigListener implements OnCompleteListener {
    public final int listenerType;
    public final RemoteConfigRepository repository;

    public RemoteConfigListener(RemoteConfigRepository repository, int i) {
        this.listenerType = i;
        this.repository = repository;
    }

    @Override
    public final void onComplete(Task task) {
        switch (listenerType) {
            // Type 0 sets the ready state to true without checking the task's result, so a failed
            // task also marks config as ready.
            case 0:
                {
                    this.repository.getConfigReadyState().setValue(Boolean.TRUE);
                    ExecutorService logExecutor = LaneLogger.executor;
                    return;
                }
            default:
                {
                    // Any other type signals an update only when the task succeeded, through
                    // tryEmit, which does not suspend and returns without emitting if the value
                    // cannot be accepted at once.
                    if (task.isSuccessful()) {
                        ExecutorService logExecutor = LaneLogger.executor;
                        this.repository.getSharedConfigEvents().tryEmit(Unit.INSTANCE);
                    } else {
                        ExecutorService logExecutor = LaneLogger.executor;
                    }
                    return;
                }
        }
    }
}
