/*
 * Exposes two native functions from the "bnit" library, which is loaded in the object's
 * initializer before either function can run.
 */
package com.quaralio.lane.app

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
object BNITManager {
    init {
        System.loadLibrary("bnit")
    }

    @JvmStatic
    external fun cdrl(
        method: String,
        path: String,
        query: String,
        body: String,
        timeOffset: Long
    ): Array<String>

    @JvmStatic
    external fun verifyLicense(token: String): String
}
