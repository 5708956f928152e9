package com.quaralio.lane.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for each TokenManager request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenManager_Factory implements Factory<TokenManager> {
  @Override
  public TokenManager get() {
    throw null;
  }
}
