// Stand-in for the Filament renderer (com.google.android.filament), which can't be had here: plain
// classes with only the members the project's code calls. Nothing is rendered and nothing native
// is allocated.
package com.google.android.filament

class Engine private constructor() {
    fun createScene(): Scene = Scene()

    fun createView(): View = View()

    fun createRenderer(): Renderer = Renderer()

    /** The stand-in engine holds no components, so no entity has a camera. */
    fun getCameraComponent(entity: Int): Camera? = null

    /** Nothing native to free. */
    fun destroy() {}

    companion object {
        @JvmStatic
        fun create(): Engine = Engine()
    }
}

class Scene

class View

class Renderer

class Camera

class IndirectLight

class Skybox
