package com.quaralio.lane.presentation.compose.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ManageSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int value = 0;
}
