/*
 * Dagger Factory type for TrimRepository that records no scope or qualifier and holds no
 * providers.
 */
package com.quaralio.lane.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrimRepository_Factory implements Factory<TrimRepository> {
  @Override
  public TrimRepository get() {
    throw null;
  }
}
