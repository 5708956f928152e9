package com.quaralio.lane.app.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component, with no bindings.
 */
@StabilityInferred(parameters = 0)
@dagger.Module
@InstallIn(SingletonComponent::class)
object PlayerModule
