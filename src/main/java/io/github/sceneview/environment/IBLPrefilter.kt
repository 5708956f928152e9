/*
 * Defers building the indirect light, skybox and spherical harmonics until each lazy value is
 * first read.
 */
package io.github.sceneview.environment

import com.google.android.filament.Engine
import app.render.FilamentObjectSupplier
import app.render.IblPrefilterContextSupplier

class IBLPrefilter(engine: Engine) {

    val indirectLightLazy = lazy(FilamentObjectSupplier(engine, 0))
    /**
     * The skybox and harmonics suppliers take this prefilter plus an index.
     */
    val skyboxLazy = lazy(IblPrefilterContextSupplier(this, 0))
    val sphericalHarmonicsLazy = lazy(IblPrefilterContextSupplier(this, 1))
}
