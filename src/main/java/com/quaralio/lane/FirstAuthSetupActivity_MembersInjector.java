/*
 * Dagger members injector for FirstAuthSetupActivity, whose injectMembers does nothing with the
 * instance, so injecting through it sets no fields.
 */
package com.quaralio.lane;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FirstAuthSetupActivity_MembersInjector implements MembersInjector<FirstAuthSetupActivity> {
  @Override
  public void injectMembers(FirstAuthSetupActivity instance) {
  }
}
