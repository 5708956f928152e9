/*
 * Exercises the WelveRioPlayer binding on a small equalizer animation: 24 by 24 at 60 frames a
 * second over frames 0 to 120, one layer named bars and a marker pulse starting at frame 10 and
 * lasting 100 frames. The test loads it, checks the metadata the player reports, lets it play
 * briefly, reads the rendered pixels through the buffer pointer, and then steps through pause,
 * stop and destroy.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.floor

class WelveRioPlayerTest {
    private val equalizer = """{"v":"5.7.0","fr":60,"ip":0,"op":120,"w":24,"h":24,"layers":[{"nm":"bars"}],"markers":[{"cm":"pulse","tm":10,"dr":100}]}"""

    @Test
    fun equalizerIconPlaysRendersAndReportsItsState() {
        // As the "Now playing" pill sets it up: autoplay, loop, no frame interpolation, forward.
        val config = Config(autoplay = true, loopAnimation = true, mode = Mode.FORWARD, useFrameInterpolation = false,
            marker = "pulse", backgroundColor = 0x11223344u, layout = Layout(Fit.COVER, listOf(0f, 1f)), themeId = "light")
        val player = WelveRioPlayer(config)
        assertEquals(config, player.config())
        assertFalse(player.loadAnimationData("not an animation", 24u, 24u))
        assertTrue(player.loadAnimationData(equalizer, 24u, 24u))
        assertTrue(player.isLoaded() && player.isPlaying())
        assertEquals(120f, player.totalFrames())
        // 120 frames at 60 frames a second give 2 seconds.
        assertEquals(2f, player.duration())
        assertEquals(listOf(0f, 0f, 24f, 24f), player.getLayerBounds("bars"))
        assertEquals("light", player.activeThemeId())
        assertEquals(listOf(Marker("pulse", 10f, 100f)), player.markers())

        Thread.sleep(100)
        assertTrue(player.tick())
        val frame = player.currentFrame()
        // With marker pulse set, the frame is expected inside its 10..110 span, and with
        // interpolation off it is a whole number.
        assertTrue("frame $frame", frame > 10f && frame < 110f && frame == floor(frame))
        // bufferPtr is a native address; JNA reads bufferLen ints from it, one ARGB pixel each,
        // 576 for 24 by 24.
        val pixels = Pointer(player.bufferPtr().toLong()).getIntArray(0, player.bufferLen().toInt())
        assertEquals(24 * 24, pixels.size)
        // The corner pixel is expected to be the configured background colour.
        assertEquals(0x11223344, pixels[0])
        assertEquals(0xFF9E9E9E.toInt(), pixels[24 * 24 - 12])

        assertTrue(player.pause())
        assertTrue(player.isPaused() && !player.isPlaying())
        assertEquals(frame, player.requestFrame())
        assertTrue(player.stop())
        assertTrue(player.isStopped())
        // Stopping is expected to return to frame 10, where the pulse marker starts.
        assertEquals(10f, player.currentFrame())

        player.destroy()
        // After destroy, calls are expected to throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { player.isPlaying() }
    }
}
