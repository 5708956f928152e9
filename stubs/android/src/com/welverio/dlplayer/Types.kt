// Stand-in (stubs/): the value types, callback interfaces and player interface that the animation
// player's generated binding (src/main/java/com/welverio/dlplayer) names but the first commit lacks,
// with the converters the first-commit ones call. Fields are the ones that the first-commit converters
// read and write, in their order.
package com.welverio.dlplayer

import java.nio.ByteBuffer

enum class Mode { FORWARD, REVERSE, BOUNCE, REVERSE_BOUNCE }

enum class Fit { CONTAIN, FILL, COVER, FIT_WIDTH, FIT_HEIGHT, NONE }

data class Layout(val fit: Fit, val align: List<Float>)

data class Config(
    val autoplay: Boolean = false,
    val loopAnimation: Boolean = false,
    val loopCount: UInt = 0u,
    val mode: Mode = Mode.FORWARD,
    val speed: Float = 1f,
    val useFrameInterpolation: Boolean = true,
    val segment: List<Float> = emptyList(),
    val backgroundColor: UInt = 0u,
    val layout: Layout = Layout(Fit.CONTAIN, listOf(0.5f, 0.5f)),
    val marker: String = "",
    val themeId: String = "",
    val stateMachineId: String = "",
    val animationId: String = "",
)

sealed class Event {
    data class PointerDown(val x: Float, val y: Float) : Event()
    data class PointerUp(val x: Float, val y: Float) : Event()
    data class PointerMove(val x: Float, val y: Float) : Event()
    data class PointerEnter(val x: Float, val y: Float) : Event()
    data class PointerExit(val x: Float, val y: Float) : Event()
    data class Click(val x: Float, val y: Float) : Event()
    object OnComplete : Event()
    object OnLoopComplete : Event()
}

data class Marker(val name: String, val time: Float, val duration: Float)

data class ManifestInitial(val animation: String?, val stateMachine: String?)
data class ManifestAnimation(val id: String)
data class ManifestTheme(val id: String)
data class ManifestStateMachine(val id: String)

data class Manifest(
    val version: String?,
    val generator: String?,
    val initial: ManifestInitial?,
    val animations: List<ManifestAnimation>,
    val themes: List<ManifestTheme>?,
    val stateMachines: List<ManifestStateMachine>?,
)

data class OpenUrlPolicy(val whitelist: List<String>)

/** Told of the player's changes by the player core. */
interface Observer {
    fun onLoad()
    fun onPlay()
    fun onPause()
    fun onStop()
    fun onFrame(frameNo: Float)
    fun onRender(frameNo: Float)
    fun onLoop(loopCount: UInt)
    fun onComplete()
}

interface StateMachineObserver {
    fun onStart()
    fun onStop()
}

interface StateMachineInternalObserver

object FfiConverterTypeMode : FfiConverterRustBuffer<Mode> {
    override fun read(buf: ByteBuffer) = Mode.values().getOrNull(buf.getInt() - 1)
        ?: throw RuntimeException("invalid enum value, something is very wrong!!")
    override fun allocationSize(value: Mode) = 4UL
    override fun write(value: Mode, buf: ByteBuffer) { buf.putInt(value.ordinal + 1) }
}

object FfiConverterTypeMarker : FfiConverterRustBuffer<Marker> {
    override fun read(buf: ByteBuffer) = Marker(FfiConverterString.read(buf), FfiConverterFloat.read(buf), FfiConverterFloat.read(buf))
    override fun allocationSize(value: Marker) = FfiConverterString.allocationSize(value.name) + 8UL
    override fun write(value: Marker, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterFloat.write(value.time, buf)
        FfiConverterFloat.write(value.duration, buf)
    }
}

object FfiConverterTypeManifestInitial : FfiConverterRustBuffer<ManifestInitial> {
    override fun read(buf: ByteBuffer) = ManifestInitial(FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf))
    override fun allocationSize(value: ManifestInitial) =
        FfiConverterOptionalString.allocationSize(value.animation) + FfiConverterOptionalString.allocationSize(value.stateMachine)
    override fun write(value: ManifestInitial, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.animation, buf)
        FfiConverterOptionalString.write(value.stateMachine, buf)
    }
}

/** The manifest entries that are just an id. */
open class FfiConverterIdRecord<T>(private val make: (String) -> T, private val id: (T) -> String) : FfiConverterRustBuffer<T> {
    override fun read(buf: ByteBuffer) = make(FfiConverterString.read(buf))
    override fun allocationSize(value: T) = FfiConverterString.allocationSize(id(value))
    override fun write(value: T, buf: ByteBuffer) = FfiConverterString.write(id(value), buf)
}

object FfiConverterTypeManifestAnimation : FfiConverterIdRecord<ManifestAnimation>(::ManifestAnimation, { it.id })
object FfiConverterTypeManifestTheme : FfiConverterIdRecord<ManifestTheme>(::ManifestTheme, { it.id })
object FfiConverterTypeManifestStateMachine : FfiConverterIdRecord<ManifestStateMachine>(::ManifestStateMachine, { it.id })

object FfiConverterTypeOpenUrlPolicy : FfiConverterRustBuffer<OpenUrlPolicy> {
    override fun read(buf: ByteBuffer) = OpenUrlPolicy(FfiConverterSequenceString.read(buf))
    override fun allocationSize(value: OpenUrlPolicy) = FfiConverterSequenceString.allocationSize(value.whitelist)
    override fun write(value: OpenUrlPolicy, buf: ByteBuffer) = FfiConverterSequenceString.write(value.whitelist, buf)
}

object FfiConverterTypeObserver : FfiConverterCallbackInterface<Observer>()
object FfiConverterTypeStateMachineObserver : FfiConverterCallbackInterface<StateMachineObserver>()
object FfiConverterTypeStateMachineInternalObserver : FfiConverterCallbackInterface<StateMachineInternalObserver>()

object FfiConverterSequenceTypeMarker : FfiConverterSequence<Marker>(FfiConverterTypeMarker)
object FfiConverterSequenceTypeManifestAnimation : FfiConverterSequence<ManifestAnimation>(FfiConverterTypeManifestAnimation)
object FfiConverterOptionalTypeManifestInitial : FfiConverterOptional<ManifestInitial>(FfiConverterTypeManifestInitial)
object FfiConverterOptionalSequenceTypeManifestTheme :
    FfiConverterOptional<List<ManifestTheme>>(FfiConverterSequence(FfiConverterTypeManifestTheme))
object FfiConverterOptionalSequenceTypeManifestStateMachine :
    FfiConverterOptional<List<ManifestStateMachine>>(FfiConverterSequence(FfiConverterTypeManifestStateMachine))
object FfiConverterOptionalTypeManifest : FfiConverterOptional<Manifest>(FfiConverterTypeManifest)

interface WelveRioPlayerInterface {
    fun activeAnimationId(): String
    fun activeStateMachineId(): String
    fun activeThemeId(): String
    fun animationSize(): List<Float>
    fun bufferLen(): ULong
    fun bufferPtr(): ULong
    fun clear()
    fun config(): Config
    fun currentFrame(): Float
    fun duration(): Float
    fun getLayerBounds(layerName: String): List<Float>
    fun getStateMachine(stateMachineId: String): String
    fun getTransform(): List<Float>
    fun intersect(x: Float, y: Float, layerName: String): Boolean
    fun isComplete(): Boolean
    fun isLoaded(): Boolean
    fun isPaused(): Boolean
    fun isPlaying(): Boolean
    fun isStopped(): Boolean
    fun isTweening(): Boolean
    fun loadAnimation(animationId: String, width: UInt, height: UInt): Boolean
    fun loadAnimationData(animationData: String, width: UInt, height: UInt): Boolean
    fun loadAnimationPath(animationPath: String, width: UInt, height: UInt): Boolean
    fun loadWelverioData(fileData: ByteArray, width: UInt, height: UInt): Boolean
    fun loopCount(): UInt
    fun manifest(): Manifest?
    fun manifestString(): String
    fun markers(): List<Marker>
    fun pause(): Boolean
    fun play(): Boolean
    fun render(): Boolean
    fun requestFrame(): Float
    fun resetTheme(): Boolean
    fun resize(width: UInt, height: UInt): Boolean
    fun seek(no: Float): Boolean
    fun segmentDuration(): Float
    fun setConfig(config: Config)
    fun setFrame(no: Float): Boolean
    fun setSlots(slots: String): Boolean
    fun setTheme(themeId: String): Boolean
    fun setThemeData(themeData: String): Boolean
    fun setTransform(transform: List<Float>): Boolean
    fun setViewport(x: Int, y: Int, w: Int, h: Int): Boolean
    fun stateMachineCurrentState(): String
    fun stateMachineFireEvent(event: String)
    fun stateMachineFrameworkSetup(): List<String>
    fun stateMachineGetBooleanInput(key: String): Boolean
    fun stateMachineGetNumericInput(key: String): Float
    fun stateMachineGetStringInput(key: String): String
    fun stateMachineInternalSubscribe(observer: StateMachineInternalObserver): Boolean
    fun stateMachineInternalUnsubscribe(observer: StateMachineInternalObserver): Boolean
    fun stateMachineLoad(stateMachineId: String): Boolean
    fun stateMachineLoadData(stateMachine: String): Boolean
    fun stateMachineOverrideCurrentState(stateName: String, doTick: Boolean): Boolean
    fun stateMachinePostClickEvent(x: Float, y: Float)
    fun stateMachinePostEvent(event: Event)
    fun stateMachinePostPointerDownEvent(x: Float, y: Float)
    fun stateMachinePostPointerEnterEvent(x: Float, y: Float)
    fun stateMachinePostPointerExitEvent(x: Float, y: Float)
    fun stateMachinePostPointerMoveEvent(x: Float, y: Float)
    fun stateMachinePostPointerUpEvent(x: Float, y: Float)
    fun stateMachineSetBooleanInput(key: String, value: Boolean): Boolean
    fun stateMachineSetNumericInput(key: String, value: Float): Boolean
    fun stateMachineSetStringInput(key: String, value: String): Boolean
    fun stateMachineStart(openUrlPolicy: OpenUrlPolicy): Boolean
    fun stateMachineStatus(): String
    fun stateMachineStop(): Boolean
    fun stateMachineSubscribe(observer: StateMachineObserver): Boolean
    fun stateMachineUnsubscribe(observer: StateMachineObserver): Boolean
    fun stop(): Boolean
    fun subscribe(observer: Observer)
    fun tick(): Boolean
    fun totalFrames(): Float
    fun tween(to: Float, duration: Float?, easing: List<Float>?): Boolean
    fun tweenStop(): Boolean
    fun tweenToMarker(marker: String, duration: Float?, easing: List<Float>?): Boolean
    fun tweenUpdate(progress: Float?): Boolean
    fun unsubscribe(observer: Observer)
}
