package com.quaralio.lane.app.di;

import androidx.room.d;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Dagger factory for the kotlinx.serialization Json instance used for encoding and decoding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    // Starts from Json.Default settings and applies the d(8) builder block on top. Each call
    // returns a new instance.
    return JsonKt.Json(Json.Default, new d(8));
  }

  public static final class InstanceHolder {}
}
