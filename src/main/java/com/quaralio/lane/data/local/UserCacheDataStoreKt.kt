/*
 * Gives every Context a Preferences DataStore persisted under the name user_cache, through the
 * preferencesDataStore delegate.
 */
@file:JvmName("UserCacheDataStoreKt")

package com.quaralio.lane.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.userCacheDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_cache")
