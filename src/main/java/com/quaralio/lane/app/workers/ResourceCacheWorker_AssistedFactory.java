/*
 * Assisted factory through which the Hilt worker factory builds ResourceCacheWorker instances.
 */
package com.quaralio.lane.app.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ResourceCacheWorker_AssistedFactory extends WorkerAssistedFactory<ResourceCacheWorker> {
}
