package com.quaralio.lane.app.di;

import com.quaralio.lane.data.local.db.LaneDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies LaneDatabase to the injection graph for DAO providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLaneDatabaseFactory implements Factory<LaneDatabase> {
  @Override
  public LaneDatabase get() {
    throw null;
  }
}
