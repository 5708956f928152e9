// Stand-in for SceneView's nodes (io.github.sceneview.node), part of the 3D renderer, which can't
// be had here: a node keeps its position; nothing is drawn, so no orientation is kept.
package io.github.sceneview.node

import com.google.android.filament.Engine
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.model.ModelInstance

open class Node(val engine: Engine) {
    var position: Float3 = Float3()

    /** Turns the node toward the target; without a renderer there is no orientation to set. */
    fun lookAt(targetNode: Node) {}

    /** Nothing native to free. */
    fun destroy() {}
}

class CameraNode(engine: Engine) : Node(engine)

class ModelNode(val modelInstance: ModelInstance) : Node(modelInstance.engine)
