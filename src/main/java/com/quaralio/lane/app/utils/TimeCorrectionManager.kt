/*
 * Holds one shared offset that any thread can read or set; it starts at zero.
 */
package com.quaralio.lane.app.utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeCorrectionManager @Inject constructor() {
    @Volatile
    var timeOffset: Long = 0L
}
