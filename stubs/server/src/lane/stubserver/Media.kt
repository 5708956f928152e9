// Stand-in backend server for the app's tests and start command: generated images, audio and badge models.
package lane.stubserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

object Media {
    /** Length of every generated track, long enough for the app's 30-second play report. */
    const val TRACK_SECONDS = 40
    const val SEGMENT_SECONDS = 4

    /** Samples per second for each stream quality the app sends (AudioQuality names). */
    fun sampleRate(quality: String?): Int = when (quality?.uppercase()) {
        "ULTRA" -> 44100
        "HIGH" -> 22050
        else -> 8000
    }

    /** Effects change pitch and speed together, as a resampled track would. */
    fun speedOf(effect: String?): Double = when (effect?.uppercase()) {
        "SPEED_UP" -> 1.25
        "SLOWED" -> 0.8
        else -> 1.0
    }

    /** A 64x64 PNG of one colour picked from the key, so each picture is told apart. */
    fun png(key: String): ByteArray {
        val hue = (key.hashCode() and 0xffff) / 65535f
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.getHSBColor(hue, 0.55f, 0.75f)
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** 16-bit mono samples of a tone whose pitch comes from the track, with a short fade at each end. */
    fun pcm(frequency: Double, rate: Int, speed: Double, fromSample: Int, count: Int): ByteArray {
        val total = (TRACK_SECONDS * rate / speed).toInt()
        val buf = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in fromSample until fromSample + count) {
            val fade = minOf(1.0, i / (rate * 0.05), (total - i) / (rate * 0.05)).coerceAtLeast(0.0)
            val v = sin(2 * PI * frequency * speed * i / rate) * 0.3 * fade
            buf.putShort((v * Short.MAX_VALUE).toInt().toShort())
        }
        return buf.array()
    }

    fun totalSamples(rate: Int, speed: Double): Int = (TRACK_SECONDS * rate / speed).toInt()

    /** A whole track as a PCM WAV file. */
    fun wav(frequency: Double, rate: Int, speed: Double): ByteArray {
        val data = pcm(frequency, rate, speed, 0, totalSamples(rate, speed))
        val b = ByteBuffer.allocate(44 + data.size).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(data.size).put(data)
        return b.array()
    }

    fun segmentCount(rate: Int): Int = (totalSamples(rate, 1.0) + rate * SEGMENT_SECONDS - 1) / (rate * SEGMENT_SECONDS)

    /** A VOD HLS media playlist whose segments are seg<n>.mp4 beside it. */
    fun hlsPlaylist(rate: Int, query: String): String = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-PLAYLIST-TYPE:VOD\n")
        append("#EXT-X-TARGETDURATION:$SEGMENT_SECONDS\n#EXT-X-MEDIA-SEQUENCE:0\n")
        val total = totalSamples(rate, 1.0)
        for (n in 0 until segmentCount(rate)) {
            val samples = minOf(rate * SEGMENT_SECONDS, total - n * rate * SEGMENT_SECONDS)
            append("#EXTINF:%.3f,\nseg$n.mp4$query\n".format(java.util.Locale.ROOT, samples.toDouble() / rate))
        }
        append("#EXT-X-ENDLIST\n")
    }

    /**
     * One HLS segment: a self-contained fragmented MP4 (its own moov, then moof and mdat) holding
     * little-endian PCM ('sowt'), so a downloaded copy plays without a separate init segment.
     */
    fun hlsSegment(frequency: Double, rate: Int, n: Int): ByteArray {
        val first = n * rate * SEGMENT_SECONDS
        val count = minOf(rate * SEGMENT_SECONDS, totalSamples(rate, 1.0) - first)
        if (count <= 0) throw HttpError(404, "no such segment")
        val data = pcm(frequency, rate, 1.0, first, count)
        val sampleFrames = 1024
        val sizes = (0 until count step sampleFrames).map { minOf(sampleFrames, count - it) }
        val ftyp = box("ftyp", ascii("iso6"), u32(0), ascii("iso6"), ascii("mp41"))
        val matrix = concat(u32(0x10000), u32(0), u32(0), u32(0), u32(0x10000), u32(0), u32(0), u32(0), u32(0x40000000))
        val mvhd = full("mvhd", 0, 0, u32(0), u32(0), u32(rate), u32(0), u32(0x10000), u16(0x100), ByteArray(10), matrix, ByteArray(24), u32(2))
        val tkhd = full("tkhd", 0, 3, u32(0), u32(0), u32(1), u32(0), u32(0), ByteArray(8), u16(0), u16(0), u16(0x100), u16(0), matrix, u32(0), u32(0))
        val mdhd = full("mdhd", 0, 0, u32(0), u32(0), u32(rate), u32(0), u16(0x55C4), u16(0))
        val hdlr = full("hdlr", 0, 0, u32(0), ascii("soun"), ByteArray(12), ascii("SoundHandler\u0000"))
        val sowt = box("sowt", ByteArray(6), u16(1), ByteArray(8), u16(1), u16(16), u16(0), u16(0), u32(rate shl 16))
        val stbl = box(
            "stbl", full("stsd", 0, 0, u32(1), sowt), full("stts", 0, 0, u32(0)), full("stsc", 0, 0, u32(0)),
            full("stsz", 0, 0, u32(0), u32(0)), full("stco", 0, 0, u32(0))
        )
        val minf = box("minf", full("smhd", 0, 0, u16(0), u16(0)), box("dinf", full("dref", 0, 0, u32(1), full("url ", 0, 1))), stbl)
        val moov = box(
            "moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)),
            box("mvex", full("trex", 0, 0, u32(1), u32(1), u32(0), u32(0), u32(0)))
        )
        fun moof(dataOffset: Int) = box(
            "moof", full("mfhd", 0, 0, u32(n + 1)),
            box(
                "traf", full("tfhd", 0, 0x020000, u32(1)),
                full("tfdt", 1, 0, u64(first.toLong())),
                full("trun", 0, 0x000301, u32(sizes.size), u32(dataOffset), *sizes.map { concat(u32(it), u32(it * 2)) }.toTypedArray())
            )
        )
        val moofSize = moof(0).size
        return concat(ftyp, moov, moof(moofSize + 8), box("mdat", data))
    }

    /** The 3D badge file: a ZIP whose main.glb is a minimal glTF 2.0 binary with one empty scene named after the model. */
    fun badgeModel(modelId: String): ByteArray {
        var json = """{"asset":{"version":"2.0"},"scene":0,"scenes":[{"name":"${modelId.filter { it.isLetterOrDigit() || it == '_' }}","nodes":[]}]}"""
        while (json.length % 4 != 0) json += " "
        val glb = ByteBuffer.allocate(12 + 8 + json.length).order(ByteOrder.LITTLE_ENDIAN)
        glb.put("glTF".toByteArray()).putInt(2).putInt(12 + 8 + json.length)
        glb.putInt(json.length).put("JSON".toByteArray()).put(json.toByteArray())
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("main.glb"))
            zip.write(glb.array())
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    private fun u16(v: Int) = byteArrayOf((v shr 8).toByte(), v.toByte())
    private fun u32(v: Int) = ByteBuffer.allocate(4).putInt(v).array()
    private fun u64(v: Long) = ByteBuffer.allocate(8).putLong(v).array()
    private fun ascii(s: String) = s.toByteArray(Charsets.US_ASCII)
    private fun concat(vararg parts: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        parts.forEach { out.write(it) }
        return out.toByteArray()
    }
    private fun box(type: String, vararg body: ByteArray): ByteArray {
        val content = concat(*body)
        return concat(u32(8 + content.size), ascii(type), content)
    }
    private fun full(type: String, version: Int, flags: Int, vararg body: ByteArray) =
        box(type, u32((version shl 24) or flags), *body)
}
