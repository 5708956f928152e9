package com.quaralio.lane.app.di;

import com.quaralio.lane.data.local.db.TrackDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies TrackDao to the injection graph for track persistence.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTrackDaoFactory implements Factory<TrackDao> {
  @Override
  public TrackDao get() {
    throw null;
  }
}
