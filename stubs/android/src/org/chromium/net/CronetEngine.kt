// Stand-in for Chromium's Cronet network engine (org.chromium.net): the served cronet-api needs a
// native provider that can't run under Robolectric. Only what the app calls: a Builder
// that builds an engine. The player streams through media3's default HTTP data source instead.
package org.chromium.net

import android.content.Context

abstract class CronetEngine {
    class Builder(private val context: Context) {
        fun build(): CronetEngine = object : CronetEngine() {}
    }
}
