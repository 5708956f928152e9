// Stand-in for a SceneView model instance (io.github.sceneview.model), part of the 3D renderer,
// which can't be had here: it holds the model file's bytes unparsed.
package io.github.sceneview.model

import com.google.android.filament.Engine
import java.nio.ByteBuffer

class ModelInstance(val engine: Engine, val buffer: ByteBuffer)
