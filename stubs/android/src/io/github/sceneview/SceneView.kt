// Stand-in for SceneView's SceneView (io.github.sceneview), the 3D renderer's view, which can't be
// had here: only the companion member the project's code calls. Nothing is rendered.
package io.github.sceneview

import com.google.android.filament.Engine
import com.google.android.filament.View

class SceneView private constructor() {
    companion object {
        fun createView(engine: Engine): View = engine.createView()
    }
}
