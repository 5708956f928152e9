/*
 * Builds the LaneDatabase binding from the application Context and leaves construction to
 * DatabaseModule; the track and trim-data DAO factories take their database from this binding.
 */
package com.quaralio.lane.app.di;

import com.quaralio.lane.data.local.db.LaneDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class DatabaseModule_ProvideLaneDatabaseFactory implements Factory<LaneDatabase> {
  private final dagger.internal.Provider<android.content.Context> contextProvider;
  private DatabaseModule_ProvideLaneDatabaseFactory(dagger.internal.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LaneDatabase get() {
    // Empty ScopeMetadata marks this binding as unscoped, and the factory keeps no reference to
    // the result, so each get() asks DatabaseModule again.
    return provideLaneDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideLaneDatabaseFactory create(dagger.internal.Provider<android.content.Context> contextProvider) {
    return new DatabaseModule_ProvideLaneDatabaseFactory(contextProvider);
  }

  public static LaneDatabase provideLaneDatabase(android.content.Context context) {
    // A null database from DatabaseModule raises NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLaneDatabase(context));
  }
}
