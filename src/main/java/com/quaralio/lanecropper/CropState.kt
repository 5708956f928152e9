package com.quaralio.lanecropper

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.quaralio.lanecropper.images.ImageSrc
import com.quaralio.lanecropper.images.computeParams
import com.quaralio.lanecropper.utils.ceil
import com.quaralio.lanecropper.utils.clampToBounds
import com.quaralio.lanecropper.utils.scaleToFit
import com.quaralio.lanecropper.utils.translateTo

/**
 * What the user edits in the crop dialog: the transform of the image and the crop region, which
 * lies in the transformed image's coordinates and always stays inside it. With useCircle the crop
 * starts as a circle with a locked square aspect.
 */
@Stable
class CropState(
    private val useCircle: Boolean,
    val imageSrc: ImageSrc,
    private val onDone: () -> Unit,
) {
    private var transformValue by mutableStateOf(ImgTransform.Identity)
    private var regionValue by mutableStateOf(Rect.Zero)

    var shape: CropShape by mutableStateOf(RectCropShape)
    var aspectLock by mutableStateOf(false)
    var accepted by mutableStateOf(false)
        private set

    /** Where the whole image lands after the transform. */
    val imgRect: Rect
        get() = Matrix(transform.asMatrix(imageSrc.size)).map(imageSrc.size.toSize().toRect())

    var transform: ImgTransform
        get() = transformValue
        set(value) {
            transformValue = value
            region = region
        }

    /** Set values are shrunk (keeping their aspect) and moved until they fit inside imgRect. */
    var region: Rect
        get() = regionValue
        set(value) {
            val bounds = imgRect
            val fitted = if (value.width > bounds.width || value.height > bounds.height) {
                value.scaleToFit(bounds)
            } else value
            regionValue = fitted.clampToBounds(bounds)
        }

    init {
        reset()
    }

    fun reset() {
        transform = ImgTransform.Identity
        shape = if (useCircle) CircleCropShape else RectCropShape
        aspectLock = useCircle
        val bounds = imgRect
        region = if (useCircle) {
            val side = minOf(bounds.width, bounds.height)
            Rect(Offset.Zero, Size(side, side)).translateTo(bounds)
        } else bounds
    }

    fun done(accept: Boolean) {
        accepted = accept
        onDone()
    }
}

fun CropState.flipHorizontal() {
    transform = transform.copy(scale = Offset(-transform.scale.x, transform.scale.y))
}

fun CropState.flipVertical() {
    transform = transform.copy(scale = Offset(transform.scale.x, -transform.scale.y))
}

/** Turns by a quarter in the given direction, keeping the angle in -180..180. */
fun CropState.rotate(clockwise: Boolean) {
    var angle = ((transform.angle + if (clockwise) 90 else -90) % 360 + 360) % 360
    if (angle > 180) angle -= 360
    transform = transform.copy(angle = angle)
}

/**
 * Draws the region of the transformed image into a new bitmap, masked by the shape. The result is
 * the region's size, scaled down to fit maxSize; null when nothing can be decoded.
 */
internal suspend fun CropState.createResult(maxSize: IntSize?): ImageBitmap? {
    val region = region
    val scale = maxSize?.let {
        minOf(1f, it.width / region.width, it.height / region.height)
    } ?: 1f
    val outSize = (region.size * scale).ceil()
    // Source pixels -> transformed image -> region corner at the origin -> result scale.
    val matrix = Matrix(transform.asMatrix(imageSrc.size))
    matrix.timesAssign(Matrix().apply {
        scale(scale, scale)
        translate(-region.left, -region.top)
    })
    val params = computeParams(outSize, imageSrc.size, matrix.values) ?: return null
    val decoded = imageSrc.open(params) ?: return null
    val subset = decoded.params.subset
    val result = ImageBitmap(outSize.width, outSize.height)
    Canvas(result).apply {
        clipPath(shape.createPath(outSize.toSize()))
        concat(matrix)
        drawImageRect(
            decoded.bmp,
            dstOffset = IntOffset(subset.left, subset.top),
            dstSize = subset.size,
            paint = Paint().apply { filterQuality = FilterQuality.High },
        )
    }
    return result
}
