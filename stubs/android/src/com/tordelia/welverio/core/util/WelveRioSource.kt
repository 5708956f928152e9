// Stand-in (stubs/): the animation player library's source type, with the one kind the app uses.
package com.tordelia.welverio.core.util

sealed class WelveRioSource {
    /** An animation JSON file in the app's assets. */
    data class Asset(val assetFilePath: String) : WelveRioSource()
}
