/*
 * Drives ImageCropper end to end: crop() runs in a coroutine, the test waits for the cropper to
 * publish a CropState, edits it as the crop screen would, ends it with done() and checks the
 * CropResult that crop() returns. Native graphics mode gives real bitmap pixels, so colours can be
 * read back. Snapshot.sendApplyNotifications() follows each done() so snapshot writes made outside
 * composition are applied and observers notified before the result is awaited.
 */
package com.quaralio.lanecropper

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asAndroidBitmap
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCropperTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A 100x50 image, red on the left half and blue on the right, picked as a file. */
    private fun pickedImage(): Uri {
        val bmp = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        for (x in 0 until 100) for (y in 0 until 50) bmp.setPixel(x, y, if (x < 50) Color.RED else Color.BLUE)
        val file = File(context.cacheDir, "picked.png")
        // PNG is lossless and ignores the quality value, so the halves decode as exact red and
        // blue.
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Polls every 10 ms; if no state appears within 10 s, withTimeout throws and the test fails.
     */
    private suspend fun ImageCropper.awaitState(): CropState = withTimeout(10_000) {
        while (cropState == null) delay(10)
        cropState!!
    }

    @Test
    fun cropAppliesTransformRegionAndShape() = runBlocking {
        val cropper = ImageCropper()
        val result = async { cropper.crop(pickedImage(), context) }
        val state = cropper.awaitState()
        // The starting image rect is the picture's own bounds in pixels.
        assertEquals(Rect(0f, 0f, 100f, 50f), state.imgRect)

        // A quarter turn clockwise stands the image up (red above blue); the flip swaps the halves.
        state.rotate(clockwise = true)
        state.flipHorizontal()
        // Turning the 100 by 50 image about its centre (50, 25) makes it 50 wide and 100 tall:
        // left 50 - 25 = 25, top 25 - 50 = -25, right 75, bottom 75; the flip leaves that rect
        // unchanged.
        assertEquals(Rect(25f, -25f, 75f, 75f), state.imgRect)
        // This region is 50 by 20, which is the output size checked below.
        state.region = Rect(25f, 10f, 75f, 30f)
        state.shape = CircleCropShape
        state.done(accept = true)
        Snapshot.sendApplyNotifications()

        val bmp = ((withTimeout(10_000) { result.await() }) as CropResult.Success).bitmap.asAndroidBitmap()
        assertEquals(50, bmp.width)
        assertEquals(20, bmp.height)
        assertEquals(Color.BLUE, bmp.getPixel(5, 10))
        assertEquals(Color.RED, bmp.getPixel(25, 17))
        // Outside the oval nothing is drawn.
        assertEquals(Color.TRANSPARENT, bmp.getPixel(0, 0))
        // Once crop() has returned, the cropper is expected to have cleared its state.
        assertEquals(null, cropper.cropState)
    }

    @Test
    fun regionIsShrunkAndMovedIntoTheImage() = runBlocking {
        val cropper = ImageCropper()
        val result = async { cropper.crop(pickedImage(), context) }
        val state = cropper.awaitState()
        state.region = Rect(60f, 60f, 160f, 160f)
        // The 100 by 100 region is larger than the image, so it is expected to be cut to 50 by 50,
        // the largest square the 50-pixel height allows. It is then pushed back inside: x 60..110
        // becomes 50..100 and y 60..110 becomes 0..50.
        assertEquals(Rect(50f, 0f, 100f, 50f), state.region)

        state.done(accept = false)
        Snapshot.sendApplyNotifications()
        assertEquals(CropResult.Cancelled, withTimeout(10_000) { result.await() })
    }
}
