// Stand-in for SceneView's gesture detectors (io.github.sceneview.gesture), part of the 3D
// renderer, which can't be had here: the project's code only names the types.
package io.github.sceneview.gesture

class MoveGestureDetector

class RotateGestureDetector

class ScaleGestureDetector
