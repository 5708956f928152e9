/*
 * Holds one FirebaseAnalytics instance for the whole app, fetched from the application context
 * when Hilt first builds this singleton.
 */
package com.quaralio.lane.app.analytics

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@StabilityInferred(parameters = 1)
@Singleton
class AnalyticsManager @Inject constructor(
    @ApplicationContext context: Context
) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
