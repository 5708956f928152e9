/*
 * Binds the assisted factory into the app-wide map of worker factories under ResourceCacheWorker's
 * fully qualified class name, which is the key used to look it up when that worker is requested.
 */
package com.quaralio.lane.app.workers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ResourceCacheWorker.class
)
public interface ResourceCacheWorker_HiltModule {
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.StringKey("com.quaralio.lane.app.workers.ResourceCacheWorker")
  androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bind(ResourceCacheWorker_AssistedFactory factory);
}
