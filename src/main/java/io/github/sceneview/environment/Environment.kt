package io.github.sceneview.environment

import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox

/**
 * Data class representing an environment including all the elements required to create the
 * correct reflection and light environment
 */
data class Environment(
    val indirectLight: IndirectLight?,
    val skybox: Skybox?,
    val sphericalHarmonics: List<*>?
)
