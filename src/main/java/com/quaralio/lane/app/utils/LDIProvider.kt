package com.quaralio.lane.app.utils

import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The device id sent as the LDI header: ANDROID_ID, or a time-based fallback when the system has
 * none. Read once per process.
 */
@Singleton
class LDIProvider @Inject constructor(@ApplicationContext val context: Context) {
    val lazyInstance: Lazy<String> = lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: "lane-fallback-${System.currentTimeMillis()}"
    }
}
