/*
 * Holds the fully qualified PremiumViewModel class name that serves as the lazy map key for
 * BindsModule's entry. The typed keepFieldType field ties that name string to the actual class.
 */
package com.quaralio.lane.presentation.compose.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @dagger.internal.KeepFieldType
  static PremiumViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaralio.lane.presentation.compose.premium.PremiumViewModel";
}
