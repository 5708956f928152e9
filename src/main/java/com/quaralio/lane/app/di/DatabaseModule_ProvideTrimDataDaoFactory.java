/*
 * Supplies TrimDataDao the same way the track DAO is supplied: a LaneDatabase comes from the
 * provider and DatabaseModule returns the DAO for it.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.data.local.db.TrimDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTrimDataDaoFactory implements Factory<TrimDataDao> {
  private final dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider;
  private DatabaseModule_ProvideTrimDataDaoFactory(dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider) {
    this.laneDatabaseProvider = laneDatabaseProvider;
  }

  @Override
  public TrimDataDao get() {
    // Each call resolves the database provider before delegating, so any exception thrown while
    // building LaneDatabase propagates out of this get().
    return provideTrimDataDao(laneDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTrimDataDaoFactory create(dagger.internal.Provider<com.quaralio.lane.data.local.db.LaneDatabase> laneDatabaseProvider) {
    return new DatabaseModule_ProvideTrimDataDaoFactory(laneDatabaseProvider);
  }

  public static TrimDataDao provideTrimDataDao(com.quaralio.lane.data.local.db.LaneDatabase laneDatabase) {
    // checkNotNullFromProvides turns a null DAO from DatabaseModule into NullPointerException at
    // injection time.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTrimDataDao(laneDatabase));
  }
}
