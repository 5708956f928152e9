/*
 * Looks up the entity's camera on each read; throws if absent.
 */
package io.github.sceneview.components

import com.google.android.filament.Camera

interface CameraComponent : Component {
    val camera: Camera
        get() = engine.getCameraComponent(entity)!!
}
