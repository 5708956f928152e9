// Stand-in for Filament's IBL prefilter context (com.google.android.filament.utils), which can't be
// had here: the constructors the project's code calls, no image processing.
package com.google.android.filament.utils

import com.google.android.filament.Engine

class IBLPrefilterContext(val engine: Engine) {
    class EquirectangularToCubemap(val context: IBLPrefilterContext)

    class SpecularFilter(val context: IBLPrefilterContext)
}
