/*
 * Holds six normalized gains and applies them to an optional Android Equalizer with any number of
 * device bands. Callers set equalizer and bandGains, then call applyBandGains; a near-flat setting
 * disables the effect.
 */
package com.quaralio.lane.app.playback

import android.media.audiofx.Equalizer
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class EqualizerController @Inject constructor() {
    var equalizer: Equalizer? = null

    /**
     * Current gains for all 6 bands (0.0 to 1.0), where 0.5 is flat.
     */
    val bandGains = FloatArray(6) { 0.5f }

    /**
     * Applies the stored [bandGains] to the [equalizer] effect.
     */
    fun applyBandGains() {
        val eq = equalizer ?: return
        try {
            val isFlat = bandGains.all { abs(it - 0.5f) < 0.01f }

            if (!isFlat) {
                if (!eq.enabled) {
                    eq.enabled = true
                }

                val minLevel = eq.bandLevelRange[0]
                val maxLevel = eq.bandLevelRange[1]

                val numBands = eq.numberOfBands.toInt()
                if (numBands == 0) return

                for (i in 0 until numBands) {
                    // Map band i proportionally onto a bandGains index
                    val gainIndex = ((i.toFloat() / (numBands - 1)) * (bandGains.size - 1))
                        .toInt().coerceIn(0, bandGains.size - 1)
                    // With 5 device bands, band 3 gives (3/4)*5 = 3.75, which truncates to index
                    // 3; a single band divides zero by zero, and NaN converts to index 0.
                    val sliderVal = bandGains[gainIndex]
                    // Linear interpolation over the device range: with -1500 to 1500, a gain of
                    // 0.5 gives 0.
                    val level = (minLevel + (maxLevel - minLevel) * sliderVal).toInt().toShort()
                    eq.setBandLevel(i.toShort(), level)
                }
            } else {
                if (eq.enabled) {
                    eq.enabled = false
                }
            }
        } catch (e: Exception) {
        }
    }
}
