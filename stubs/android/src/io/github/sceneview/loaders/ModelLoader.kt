// Stand-in for SceneView's model loader (io.github.sceneview.loaders), part of the 3D renderer,
// which can't be had here: it reads the model file (an absolute file path, else a path in the app's
// assets) and does not parse it.
package io.github.sceneview.loaders

import android.content.Context
import com.google.android.filament.Engine
import io.github.sceneview.model.ModelInstance
import java.io.File
import java.nio.ByteBuffer

class ModelLoader(val engine: Engine, val context: Context) {
    fun createModelInstance(assetFileLocation: String): ModelInstance {
        val file = File(assetFileLocation)
        val bytes = if (file.isAbsolute) file.readBytes() else context.assets.open(assetFileLocation).use { it.readBytes() }
        return ModelInstance(engine, ByteBuffer.wrap(bytes))
    }
}
