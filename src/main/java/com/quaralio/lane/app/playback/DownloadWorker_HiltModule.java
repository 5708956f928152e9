/*
 * Registers DownloadWorker's assisted factory in a string-keyed map of worker factories under the
 * worker's fully qualified class name, so a lookup by that name finds the factory.
 */
package com.quaralio.lane.app.playback;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DownloadWorker.class
)
public interface DownloadWorker_HiltModule {
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.StringKey("com.quaralio.lane.app.playback.DownloadWorker")
  androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bind(DownloadWorker_AssistedFactory factory);
}
