package com.quaralio.lane.app.playback;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory holder for DownloadWorker; it declares no members.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DownloadWorker_Factory {
}
