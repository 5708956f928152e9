package com.quaralio.lane.app.di;

import com.quaralio.lane.data.local.db.TrimDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies TrimDataDao to the injection graph for persistence consumers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTrimDataDaoFactory implements Factory<TrimDataDao> {
  @Override
  public TrimDataDao get() {
    throw null;
  }
}
