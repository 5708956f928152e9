package com.quaralio.lane;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Empty because LoginActivity declares no injected members.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
  }
}
