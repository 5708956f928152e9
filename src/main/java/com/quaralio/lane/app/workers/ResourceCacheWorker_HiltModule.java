package com.quaralio.lane.app.workers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installed in SingletonComponent, so the worker factory binding is visible application-wide.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ResourceCacheWorker.class
)
public interface ResourceCacheWorker_HiltModule {
}
