// Stand-in (stubs/): the animation player's native core, which the binding reaches through
// UniffiLib.INSTANCE and which can't be had here. No native library is loaded or called: each
// function works on a plain Kotlin PlayerCore. It reads an animation's frame rate, frame range,
// size, markers and layer names from its JSON, advances frames by wall-clock time (modes, loops,
// segments, tweens), keeps the state that the queries report, and renders a plain placeholder (the
// background colour and one grey bar that grows with the frame) as ARGB ints into a pixel buffer in
// JNA Memory, whose address and pixel count bufferPtr and bufferLen give. It draws no vector shapes.
// The state machine is not rebuilt: it keeps its data, status, current state and inputs only.
package com.welverio.dlplayer

import com.sun.jna.Memory
import com.sun.jna.Pointer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipInputStream
import kotlin.math.floor

internal class PlayerCore(var config: Config) {
    var loaded = false
    var playing = false
    var paused = false
    var complete = false
    var frame = 0f
    var direction = 1f
    var loops = 0u
    var lastNanos = 0L
    var frameRate = 30f
    var totalFrames = 0f
    var animationSize = listOf(0f, 0f)
    var markers = emptyList<Marker>()
    var layers = emptySet<String>()
    var width = 0
    var height = 0
    var buffer: Memory? = null
    var activeAnimationId = ""
    var themeId = config.themeId
    var archive = emptyMap<String, String>()
    var manifestString = ""
    var transform = emptyList<Float>()
    var slots = ""
    var tweenFrom = 0f
    var tweenTo = 0f
    var tweening = false
    var smId = ""
    var smData: String? = null
    var smStatus = ""
    var smState = ""
    val inputs = HashMap<String, Any>()
    val observers = ArrayList<Observer>()
    val smObservers = ArrayList<StateMachineObserver>()
    val smInternalObservers = ArrayList<StateMachineInternalObserver>()

    fun segment(): Pair<Float, Float> {
        val last = maxOf(totalFrames - 1f, 0f)
        markers.firstOrNull { it.name == config.marker && config.marker.isNotEmpty() }
            ?.let { return it.time.coerceIn(0f, last) to (it.time + it.duration).coerceIn(0f, last) }
        return if (config.segment.size == 2) config.segment[0].coerceIn(0f, last) to config.segment[1].coerceIn(0f, last) else 0f to last
    }

    private fun rewind() {
        val (start, end) = segment()
        val backwards = config.mode == Mode.REVERSE || config.mode == Mode.REVERSE_BOUNCE
        direction = if (backwards) -1f else 1f
        frame = if (backwards) end else start
        loops = 0u
        complete = false
    }

    fun loadData(data: String, w: Int, h: Int): Boolean {
        val json = try {
            Json.parseToJsonElement(data).jsonObject
        } catch (e: Exception) {
            loaded = false
            return false
        }
        fun num(o: JsonObject, key: String) = o[key]?.jsonPrimitive?.floatOrNull
        frameRate = num(json, "fr")?.takeIf { it > 0f } ?: return false
        totalFrames = (num(json, "op") ?: 0f) - (num(json, "ip") ?: 0f)
        animationSize = listOf(num(json, "w") ?: 0f, num(json, "h") ?: 0f)
        markers = json["markers"]?.jsonArray.orEmpty().map {
            val m = it.jsonObject
            Marker(m["cm"]?.jsonPrimitive?.contentOrNull ?: "", num(m, "tm") ?: 0f, num(m, "dr") ?: 0f)
        }
        layers = json["layers"]?.jsonArray.orEmpty().mapNotNull { it.jsonObject["nm"]?.jsonPrimitive?.contentOrNull }.toSet()
        loaded = true
        playing = false
        paused = false
        resize(w, h)
        rewind()
        observers.forEach { it.onLoad() }
        if (config.autoplay) play()
        return true
    }

    fun loadArchive(bytes: ByteArray, w: Int, h: Int): Boolean {
        val entries = LinkedHashMap<String, String>()
        ZipInputStream(bytes.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.filter { !it.isDirectory && it.name.endsWith(".json") }.forEach {
                // Every .json entry, wherever it sits in the zip, lands in one map keyed by its
                // bare file name, so animations, themes and state machines share these ids, and a
                // later entry with the same name replaces an earlier one; the native core keeps
                // each kind apart.
                entries[it.name.substringAfterLast('/').removeSuffix(".json")] = zip.readBytes().toString(Charsets.UTF_8)
            }
        }
        manifestString = entries.remove("manifest") ?: ""
        archive = entries
        val id = config.animationId.takeIf { it in entries } ?: entries.keys.firstOrNull() ?: return false
        return loadFromArchive(id, w, h)
    }

    fun loadFromArchive(id: String, w: Int, h: Int): Boolean {
        val data = archive[id] ?: return false
        return loadData(data, w, h).also { if (it) activeAnimationId = id }
    }

    fun manifest(): Manifest? {
        if (archive.isEmpty()) return null
        val json = runCatching { Json.parseToJsonElement(manifestString).jsonObject }.getOrNull()
        // Only version, generator and the archive's ids (listed as animations) are filled, and the
        // other fields stay null; the native core reads them from the manifest.
        return Manifest(
            json?.get("version")?.jsonPrimitive?.contentOrNull,
            json?.get("generator")?.jsonPrimitive?.contentOrNull,
            null,
            archive.keys.map { ManifestAnimation(it) },
            null,
            null,
        )
    }

    fun resize(w: Int, h: Int): Boolean {
        buffer?.close()
        width = w
        height = h
        buffer = if (w > 0 && h > 0) Memory(w.toLong() * h * 4) else null
        return true
    }

    fun play(): Boolean {
        if (!loaded || playing) return false
        if (complete) rewind()
        playing = true
        paused = false
        lastNanos = System.nanoTime()
        observers.forEach { it.onPlay() }
        return true
    }

    fun pause(): Boolean {
        if (!playing) return false
        playing = false
        paused = true
        observers.forEach { it.onPause() }
        return true
    }

    fun stop(): Boolean {
        if (!loaded) return false
        playing = false
        paused = false
        rewind()
        observers.forEach { it.onStop() }
        return true
    }

    fun isStopped() = loaded && !playing && !paused

    fun requestFrame(): Float {
        if (!loaded || !playing) return frame
        val now = System.nanoTime()
        var next = frame + direction * (now - lastNanos) / 1e9f * frameRate * config.speed
        lastNanos = now
        val (start, end) = segment()
        if (next > end || next < start) {
            val bounce = config.mode == Mode.BOUNCE || config.mode == Mode.REVERSE_BOUNCE
            val cycleDone = when (config.mode) {
                Mode.FORWARD, Mode.REVERSE_BOUNCE -> next > end
                Mode.REVERSE, Mode.BOUNCE -> next < start
            }
            val boundary = if (next > end) end else start
            if (cycleDone && (!config.loopAnimation || (config.loopCount > 0u && loops + 1u >= config.loopCount))) {
                next = boundary
                playing = false
                complete = true
                observers.forEach { it.onComplete() }
            } else {
                if (cycleDone) {
                    loops++
                    observers.forEach { it.onLoop(loops) }
                }
                if (bounce) {
                    direction = -direction
                    next = boundary
                } else {
                    next = if (direction > 0) start else end
                }
            }
        }
        return if (config.useFrameInterpolation) next else floor(next)
    }

    fun setFrame(no: Float): Boolean {
        if (!loaded || no < 0f || no > maxOf(totalFrames - 1f, 0f)) return false
        frame = no
        observers.forEach { it.onFrame(no) }
        return true
    }

    fun render(): Boolean {
        val memory = buffer ?: return false
        if (!loaded) return false
        val (start, end) = segment()
        val progress = if (end > start) (frame - start) / (end - start) else 1f
        val barHeight = maxOf(1, (height * progress).toInt())
        val background = config.backgroundColor.toInt()
        val pixels = IntArray(width * height) { i ->
            val x = i % width
            val y = i / width
            if (x >= width / 3 && x < width - width / 3 && y >= height - barHeight) 0xFF9E9E9E.toInt() else background
        }
        memory.write(0, pixels, 0, pixels.size)
        observers.forEach { it.onRender(frame) }
        return true
    }

    fun tick(): Boolean = setFrame(requestFrame()) && render()

    fun tweenUpdate(progress: Float?): Boolean {
        if (!tweening) return false
        // The frame moves only by the progress the caller gives, and a null progress finishes the
        // tween at once; the native core times a null-progress update against the tween's duration
        // and easing.
        val p = (progress ?: 1f).coerceIn(0f, 1f)
        frame = tweenFrom + (tweenTo - tweenFrom) * p
        if (p >= 1f) tweening = false
        return true
    }

    fun tween(to: Float): Boolean {
        if (!loaded) return false
        tweenFrom = frame
        tweenTo = to.coerceIn(0f, maxOf(totalFrames - 1f, 0f))
        tweening = true
        return true
    }
}

internal class UniffiLib private constructor() {
    companion object {
        val INSTANCE = UniffiLib()
        val CLEANER = UniffiCleaner.create()
    }

    private val players = ConcurrentHashMap<Long, PlayerCore>()
    private val nextHandle = AtomicLong(1L)
    private val noBuffer = RustBuffer(ByteArray(0))

    private fun <R> on(ptr: Pointer, status: UniffiRustCallStatus, fallback: R, block: PlayerCore.() -> R): R {
        val core = players[Pointer.nativeValue(ptr)]
        if (core == null) {
            status.code = 2
            status.errorBuf = FfiConverterString.lower("no player at handle ${Pointer.nativeValue(ptr)}")
            return fallback
        }
        return synchronized(core) { core.block() }
    }

    private fun flag(ptr: Pointer, status: UniffiRustCallStatus, block: PlayerCore.() -> Boolean): Byte =
        FfiConverterBoolean.lower(on(ptr, status, false, block))

    private fun text(ptr: Pointer, status: UniffiRustCallStatus, block: PlayerCore.() -> String): RustBuffer =
        FfiConverterString.lower(on(ptr, status, "", block))

    private fun floats(ptr: Pointer, status: UniffiRustCallStatus, block: PlayerCore.() -> List<Float>): RustBuffer =
        FfiConverterSequenceFloat.lower(on(ptr, status, emptyList(), block))

    private fun str(value: RustBuffer) = FfiConverterString.lift(value)

    private fun newPlayer(config: RustBuffer): Pointer {
        val handle = nextHandle.getAndIncrement()
        players[handle] = PlayerCore(FfiConverterTypeConfig.lift(config))
        return Pointer(handle)
    }

    fun uniffi_welverio_player_fn_constructor_dotlottieplayer_new(config: RustBuffer, status: UniffiRustCallStatus) = newPlayer(config)
    /**
     * Ignores the thread count and builds the same player as the plain constructor; the native
     * core hands the count to its renderer's worker threads.
     */
    fun uniffi_welverio_player_fn_constructor_dotlottieplayer_with_threads(config: RustBuffer, threads: Int, status: UniffiRustCallStatus) = newPlayer(config)
    /**
     * Returns the same handle without counting references, and free below drops the player at
     * once, so every clone stops working after one free; native scaffolding counts references and
     * drops the object only at the last free.
     */
    fun uniffi_welverio_player_fn_clone_dotlottieplayer(ptr: Pointer, status: UniffiRustCallStatus): Pointer = on(ptr, status, ptr) { ptr }
    fun uniffi_welverio_player_fn_free_dotlottieplayer(ptr: Pointer, status: UniffiRustCallStatus) {
        on(ptr, status, Unit) { buffer?.close(); buffer = null }
        players.remove(Pointer.nativeValue(ptr))
    }

    fun uniffi_welverio_player_fn_method_dotlottieplayer_active_animation_id(ptr: Pointer, status: UniffiRustCallStatus) = text(ptr, status) { activeAnimationId }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_active_state_machine_id(ptr: Pointer, status: UniffiRustCallStatus) = text(ptr, status) { smId }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_active_theme_id(ptr: Pointer, status: UniffiRustCallStatus) = text(ptr, status) { themeId }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_animation_size(ptr: Pointer, status: UniffiRustCallStatus) = floats(ptr, status) { animationSize }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_buffer_len(ptr: Pointer, status: UniffiRustCallStatus): Long = on(ptr, status, 0L) { if (buffer == null) 0L else width.toLong() * height }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_buffer_ptr(ptr: Pointer, status: UniffiRustCallStatus): Long = on(ptr, status, 0L) { buffer?.let { Pointer.nativeValue(it) } ?: 0L }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_clear(ptr: Pointer, status: UniffiRustCallStatus) = on(ptr, status, Unit) { buffer?.clear() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_config(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer = on(ptr, status, noBuffer) { FfiConverterTypeConfig.lower(config) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_current_frame(ptr: Pointer, status: UniffiRustCallStatus) = on(ptr, status, 0f) { frame }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_duration(ptr: Pointer, status: UniffiRustCallStatus) = on(ptr, status, 0f) { totalFrames / frameRate }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_get_layer_bounds(ptr: Pointer, layerName: RustBuffer, status: UniffiRustCallStatus) =
        floats(ptr, status) { if (str(layerName) in layers) listOf(0f, 0f) + animationSize else emptyList() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_get_state_machine(ptr: Pointer, stateMachineId: RustBuffer, status: UniffiRustCallStatus) =
        text(ptr, status) { archive[str(stateMachineId)] ?: "" }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_get_transform(ptr: Pointer, status: UniffiRustCallStatus) = floats(ptr, status) { transform }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_intersect(ptr: Pointer, x: Float, y: Float, layerName: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { str(layerName) in layers && x in 0f..animationSize[0] && y in 0f..animationSize[1] }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_is_complete(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { complete }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_is_loaded(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { loaded }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_is_paused(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { paused }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_is_playing(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { playing }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_is_stopped(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { isStopped() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_is_tweening(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { tweening }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_load_animation(ptr: Pointer, animationId: RustBuffer, width: Int, height: Int, status: UniffiRustCallStatus) =
        flag(ptr, status) { loadFromArchive(str(animationId), width, height) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_load_animation_data(ptr: Pointer, animationData: RustBuffer, width: Int, height: Int, status: UniffiRustCallStatus) =
        flag(ptr, status) { archive = emptyMap(); activeAnimationId = ""; loadData(str(animationData), width, height) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_load_animation_path(ptr: Pointer, animationPath: RustBuffer, width: Int, height: Int, status: UniffiRustCallStatus) =
        flag(ptr, status) { runCatching { File(str(animationPath)).readText() }.getOrNull()?.let { archive = emptyMap(); loadData(it, width, height) } ?: false }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_load_welverio_data(ptr: Pointer, fileData: RustBuffer, width: Int, height: Int, status: UniffiRustCallStatus) =
        flag(ptr, status) { runCatching { loadArchive(FfiConverterByteArray.lift(fileData), width, height) }.getOrDefault(false) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_loop_count(ptr: Pointer, status: UniffiRustCallStatus) = on(ptr, status, 0) { loops.toInt() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_manifest(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer =
        on(ptr, status, noBuffer) { FfiConverterOptionalTypeManifest.lower(manifest()) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_manifest_string(ptr: Pointer, status: UniffiRustCallStatus) = text(ptr, status) { manifestString }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_markers(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer =
        on(ptr, status, noBuffer) { FfiConverterSequenceTypeMarker.lower(markers) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_pause(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { pause() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_play(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { play() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_render(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { render() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_request_frame(ptr: Pointer, status: UniffiRustCallStatus) = on(ptr, status, 0f) { requestFrame() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_reset_theme(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { themeId = ""; loaded }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_resize(ptr: Pointer, width: Int, height: Int, status: UniffiRustCallStatus) = flag(ptr, status) { resize(width, height) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_seek(ptr: Pointer, no: Float, status: UniffiRustCallStatus) = flag(ptr, status) { setFrame(no) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_segment_duration(ptr: Pointer, status: UniffiRustCallStatus) =
        on(ptr, status, 0f) { segment().let { (start, end) -> (end - start + 1f) / frameRate } }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_set_config(ptr: Pointer, config: RustBuffer, status: UniffiRustCallStatus) =
        on(ptr, status, Unit) { this.config = FfiConverterTypeConfig.lift(config) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_set_frame(ptr: Pointer, no: Float, status: UniffiRustCallStatus) = flag(ptr, status) { setFrame(no) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_set_slots(ptr: Pointer, slots: RustBuffer, status: UniffiRustCallStatus) = flag(ptr, status) { this.slots = str(slots); loaded }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_set_theme(ptr: Pointer, themeId: RustBuffer, status: UniffiRustCallStatus) = flag(ptr, status) { this.themeId = str(themeId); loaded }
    /**
     * Ignores the theme data and only reports whether an animation is loaded; the native core
     * parses the data and applies it as the active theme.
     */
    fun uniffi_welverio_player_fn_method_dotlottieplayer_set_theme_data(ptr: Pointer, themeData: RustBuffer, status: UniffiRustCallStatus) = flag(ptr, status) { loaded }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_set_transform(ptr: Pointer, transform: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { this.transform = FfiConverterSequenceFloat.lift(transform); true }
    /**
     * Stores nothing, so render still fills the whole buffer; the native core limits drawing to
     * this viewport.
     */
    fun uniffi_welverio_player_fn_method_dotlottieplayer_set_viewport(ptr: Pointer, x: Int, y: Int, w: Int, h: Int, status: UniffiRustCallStatus) = flag(ptr, status) { w >= 0 && h >= 0 }

    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_current_state(ptr: Pointer, status: UniffiRustCallStatus) = text(ptr, status) { smState }
    /**
     * Events, clicks and pointer posts change no state and reach no observer here; the native core
     * feeds them to the running state machine, which may change state and notify subscribers.
     */
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_fire_event(ptr: Pointer, event: RustBuffer, status: UniffiRustCallStatus) = on(ptr, status, Unit) { }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_framework_setup(ptr: Pointer, status: UniffiRustCallStatus): RustBuffer =
        on(ptr, status, noBuffer) { FfiConverterSequenceString.lower(emptyList()) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_get_boolean_input(ptr: Pointer, key: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { inputs[str(key)] as? Boolean ?: false }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_get_numeric_input(ptr: Pointer, key: RustBuffer, status: UniffiRustCallStatus) =
        on(ptr, status, 0f) { inputs[str(key)] as? Float ?: 0f }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_get_string_input(ptr: Pointer, key: RustBuffer, status: UniffiRustCallStatus) =
        text(ptr, status) { inputs[str(key)] as? String ?: "" }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_internal_subscribe(ptr: Pointer, observer: Long, status: UniffiRustCallStatus) =
        flag(ptr, status) { smInternalObservers.add(FfiConverterTypeStateMachineInternalObserver.lift(observer)) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_internal_unsubscribe(ptr: Pointer, observer: Long, status: UniffiRustCallStatus) =
        flag(ptr, status) { smInternalObservers.remove(FfiConverterTypeStateMachineInternalObserver.lift(observer)) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_load(ptr: Pointer, stateMachineId: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { archive[str(stateMachineId)]?.let { smData = it; smId = str(stateMachineId); true } ?: false }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_load_data(ptr: Pointer, stateMachine: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { smData = str(stateMachine); true }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_override_current_state(ptr: Pointer, stateName: RustBuffer, doTick: Byte, status: UniffiRustCallStatus) =
        flag(ptr, status) { (smStatus == "Running").also { if (it) smState = str(stateName) } }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_click_event(ptr: Pointer, x: Float, y: Float, status: UniffiRustCallStatus) = on(ptr, status, Unit) { }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_event(ptr: Pointer, event: RustBuffer, status: UniffiRustCallStatus) =
        on(ptr, status, Unit) { FfiConverterTypeEvent.lift(event); Unit }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_down_event(ptr: Pointer, x: Float, y: Float, status: UniffiRustCallStatus) = on(ptr, status, Unit) { }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_enter_event(ptr: Pointer, x: Float, y: Float, status: UniffiRustCallStatus) = on(ptr, status, Unit) { }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_exit_event(ptr: Pointer, x: Float, y: Float, status: UniffiRustCallStatus) = on(ptr, status, Unit) { }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_move_event(ptr: Pointer, x: Float, y: Float, status: UniffiRustCallStatus) = on(ptr, status, Unit) { }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_up_event(ptr: Pointer, x: Float, y: Float, status: UniffiRustCallStatus) = on(ptr, status, Unit) { }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_set_boolean_input(ptr: Pointer, key: RustBuffer, value: Byte, status: UniffiRustCallStatus) =
        flag(ptr, status) { inputs[str(key)] = FfiConverterBoolean.lift(value); true }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_set_numeric_input(ptr: Pointer, key: RustBuffer, value: Float, status: UniffiRustCallStatus) =
        flag(ptr, status) { inputs[str(key)] = value; true }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_set_string_input(ptr: Pointer, key: RustBuffer, value: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { inputs[str(key)] = str(value); true }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_start(ptr: Pointer, openUrlPolicy: RustBuffer, status: UniffiRustCallStatus) = flag(ptr, status) {
        FfiConverterTypeOpenUrlPolicy.lift(openUrlPolicy)
        (smData != null).also { if (it) { smStatus = "Running"; smObservers.forEach { o -> o.onStart() } } }
    }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_status(ptr: Pointer, status: UniffiRustCallStatus) = text(ptr, status) { smStatus }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_stop(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) {
        (smStatus == "Running").also { if (it) { smStatus = "Stopped"; smObservers.forEach { o -> o.onStop() } } }
    }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_subscribe(ptr: Pointer, observer: Long, status: UniffiRustCallStatus) =
        flag(ptr, status) { smObservers.add(FfiConverterTypeStateMachineObserver.lift(observer)) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_unsubscribe(ptr: Pointer, observer: Long, status: UniffiRustCallStatus) =
        flag(ptr, status) { smObservers.remove(FfiConverterTypeStateMachineObserver.lift(observer)) }

    fun uniffi_welverio_player_fn_method_dotlottieplayer_stop(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { stop() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_subscribe(ptr: Pointer, observer: Long, status: UniffiRustCallStatus) =
        on(ptr, status, Unit) { observers.add(FfiConverterTypeObserver.lift(observer)); Unit }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_tick(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { tick() }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_total_frames(ptr: Pointer, status: UniffiRustCallStatus) = on(ptr, status, 0f) { totalFrames }
    /**
     * Duration and easing are ignored, so the tween moves only through tween_update, linearly in
     * its progress; the native core uses both.
     */
    fun uniffi_welverio_player_fn_method_dotlottieplayer_tween(ptr: Pointer, to: Float, duration: RustBuffer, easing: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { tween(to) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_tween_stop(ptr: Pointer, status: UniffiRustCallStatus) = flag(ptr, status) { tweening.also { tweening = false } }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_tween_to_marker(ptr: Pointer, marker: RustBuffer, duration: RustBuffer, easing: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { markers.firstOrNull { it.name == str(marker) }?.let { tween(it.time) } ?: false }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_tween_update(ptr: Pointer, progress: RustBuffer, status: UniffiRustCallStatus) =
        flag(ptr, status) { tweenUpdate(FfiConverterOptionalFloat.lift(progress)) }
    fun uniffi_welverio_player_fn_method_dotlottieplayer_unsubscribe(ptr: Pointer, observer: Long, status: UniffiRustCallStatus) =
        on(ptr, status, Unit) { observers.remove(FfiConverterTypeObserver.lift(observer)); Unit }
}
