package com.quaralio.lane.app.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class generated for ResourceCacheWorker's assisted constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceCacheWorker_Factory {
}
