package io.github.sceneview.collision

import io.github.sceneview.node.Node

/**
 * The node stays null until a picked node is assigned.
 */
class HitResult : RayHit() {

    /**
     * The node which was picked on the scene.
     */
    var node: Node? = null
}
