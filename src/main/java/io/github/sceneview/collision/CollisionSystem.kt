/*
 * Pairs a Filament View with a mutable list for collecting HitResult objects.
 */
package io.github.sceneview.collision

import com.google.android.filament.View

class CollisionSystem(val view: View) {

    val hitResults: ArrayList<HitResult> = arrayListOf()

    companion object
}
