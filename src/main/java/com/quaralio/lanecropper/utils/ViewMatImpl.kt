/*
 * Keeps the view transform in snapshot state, so composables reading it recompose on change, and
 * derives the inverse and x scale from that state, recomputing them only after it changes. Every
 * update copies the current array, composes a new transform into the copy and assigns a fresh
 * Matrix, so this class does not write arrays it has already handed out. The origin field is
 * plain, not state, and only zoomAt reads it.
 */
package com.quaralio.lanecropper.utils

import androidx.compose.animation.core.animate
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Matrix
import kotlin.math.min

class ViewMatImpl : ViewMat {
    private var origin: Offset = Offset.Zero

    /**
     * neverEqualPolicy makes every assignment notify readers, even one holding an equal matrix.
     */
    private val matrixState = mutableStateOf(Matrix(), neverEqualPolicy())

    private fun currentMatrix(): FloatArray = matrixState.value.values

    override fun getMatrix(): FloatArray = currentMatrix()

    /**
     * Reading matrixState through currentMatrix is what lets derivedStateOf track it.
     */
    private val inverseState = derivedStateOf {
        Matrix().apply {
            setFrom(Matrix(currentMatrix()))
            invert()
        }
    }

    override fun getInverseMatrix(): FloatArray = inverseState.value.values

    private val scaleState = derivedStateOf {
        currentMatrix()[Matrix.ScaleX]
    }

    override val scale: Float
        get() = scaleState.value

    override fun setOrigin(origin: Offset) {
        this.origin = origin
    }

    /**
     * Example: from 200x100 and to (0,0)-(100,100) give target (0,25)-(100,75) at scale 0.5; the
     * mapping from from onto target is composed with the current matrix.
     */
    override fun setMapping(from: Rect, to: Rect) {
        val target = from.fitFrameScale(to)
        val base = copyMatrix(
            currentMatrix(),
        )
        val mapping = Matrix().values
        setRectMapping(
            mapping,
            from,
            target,
        )
        Matrix(base).timesAssign(Matrix(mapping))
        matrixState.value = Matrix(base)
    }

    // Pans by the origin's move since the last call, then scales about the new origin
    override fun zoomAt(origin: Offset, factor: Float) {
        // The pan is the move from the stored origin, so setOrigin belongs at gesture start; the
        // next three steps scale by factor about the new origin.
        val transform = Matrix().apply {
            translate(origin.x - this@ViewMatImpl.origin.x, origin.y - this@ViewMatImpl.origin.y)
            translate(origin.x, origin.y)
            scale(factor, factor)
            translate(-origin.x, -origin.y)
        }
        val base = copyMatrix(
            currentMatrix(),
        )
        Matrix(base).timesAssign(transform)
        matrixState.value = Matrix(base)
        // Stored after use so the following call pans only by the next move.
        this.origin = origin
    }

    override suspend fun animateToRect(from: Rect, to: Rect) {
        val target = from.fitFrameScale(to)
        val step = Matrix().values
        val start = copyMatrix(currentMatrix())
        // At frac 0 step maps from onto itself, at 1 onto the fitted target; each frame composes
        // step with the matrix captured at start, so nothing builds up across frames.
        animate(
            initialValue = 0f,
            targetValue = 1f,
        ) { frac, _ ->
            setRectMapping(step, from, lerp(from, target, frac))
            matrixState.value = Matrix(multiplyCopy(start, step))
        }
    }

    private companion object {
        // Scales this rect to fit inside `to`, keeping its aspect ratio, and centers it there
        private fun Rect.fitFrameScale(to: Rect): Rect {
            // The smaller ratio keeps the whole rect inside to: 200x100 into 100x100 gives 0.5 and
            // 1, so 0.5 wins.
            with(to) {
                val toRect = width / (this@fitFrameScale.right - this@fitFrameScale.left)
                val fromRect =
                    height / (this@fitFrameScale.bottom - this@fitFrameScale.top)
                val scale =
                    min(
                        toRect,
                        fromRect,
                    )
                return Rect(
                    offset = Offset.Zero,
                    size = Size(
                        this@fitFrameScale.size.width * scale,
                        this@fitFrameScale.size.height * scale,
                    ),
                ).translateTo(this)
            }
        }
    }
}
