package com.quaralio.lane;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LaneApp_MembersInjector implements MembersInjector<LaneApp> {
  /**
   * Empty because LaneApp declares no injected members.
   */
  @Override
  public void injectMembers(LaneApp instance) {
  }
}
