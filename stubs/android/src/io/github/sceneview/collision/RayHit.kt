// Stand-in for SceneView's ray hit (io.github.sceneview.collision), part of the 3D renderer, which
// can't be had here: only the distance the project's code reads.
package io.github.sceneview.collision

open class RayHit {
    var distance: Float = 0f
}
