/*
 * Supplies TrackDao by taking a LaneDatabase from its provider and asking DatabaseModule to
 * extract the DAO from it.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.data.local.db.TrackDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTrackDaoFactory implements Factory<TrackDao> {
  /**
   * This depends on the database binding rather than on a Context, so the database is resolved
   * first whenever a TrackDao is requested.
   */
  private final dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider;
  private DatabaseModule_ProvideTrackDaoFactory(dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider) {
    this.laneDatabaseProvider = laneDatabaseProvider;
  }

  @Override
  public TrackDao get() {
    return provideTrackDao(laneDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTrackDaoFactory create(dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider) {
    return new DatabaseModule_ProvideTrackDaoFactory(laneDatabaseProvider);
  }

  public static TrackDao provideTrackDao(com.quaralio.lane.data.local.db.LaneDatabase laneDatabase) {
    // This accepts any LaneDatabase instance, so a caller can pass one it already holds; the null
    // check applies to the returned DAO, not to the argument.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTrackDao(laneDatabase));
  }
}
