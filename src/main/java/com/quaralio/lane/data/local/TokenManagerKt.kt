/*
 * Provides the Context extension that TokenManager uses, with a top-level delegate that keeps one
 * DataStore per process for this file name.
 */
@file:JvmName("TokenManagerKt")

package com.quaralio.lane.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "lane_token_datastore")
