/*
 * Identifies a component by its Filament Engine and entity handle.
 */
package io.github.sceneview.components

import com.google.android.filament.Engine

interface Component {
    val engine: Engine
    val entity: Int
}
