// Stand-in (stubs/): the FFI helper layer that the animation player's generated Kotlin binding
// (src/main/java/com/welverio/dlplayer) expects beside it and that the first commit lacks: the call
// status and its check, the cleaner, plain heap buffers in place of native RustBuffers, and the
// converters that lower Kotlin values for the player core and lift its answers. Plain Kotlin; it
// talks to the stand-in player core in UniffiLib.kt, never to a native library.
package com.welverio.dlplayer

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** A byte buffer handed between the binding and the player core (heap memory here). */
class RustBuffer(val data: ByteArray) {
    fun asByteBuffer(): ByteBuffer = ByteBuffer.wrap(data)
}

class InternalException(message: String) : Exception(message)

/** code 0: success; 1: an error value in errorBuf; 2: a failure whose message is in errorBuf. */
class UniffiRustCallStatus {
    @JvmField var code: Byte = 0
    @JvmField var errorBuf: RustBuffer = RustBuffer(ByteArray(0))
}

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBuffer): E
}

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer) = InternalException("Unexpected CALL_ERROR")
}

fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when (status.code.toInt()) {
        0 -> return
        1 -> throw errorHandler.lift(status.errorBuf)
        // Code 2 always lifts errorBuf as the message here, so an empty buffer gives an empty
        // message; the generated binding checks the buffer's length first and throws
        // InternalException("Rust panic") when it is empty.
        2 -> throw InternalException(FfiConverterString.lift(status.errorBuf))
        else -> throw InternalException("Unknown call status: ${status.code}")
    }
}

/** Marks a handle made without a native object. */
object NoPointer

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object {
        /**
         * This stub always uses java.lang.ref.Cleaner, which Android offers only from API level
         * 33; the generated binding tries it first and falls back to JNA's own cleaner where it is
         * missing.
         */
        fun create(): UniffiCleaner = object : UniffiCleaner {
            private val cleaner = java.lang.ref.Cleaner.create()
            override fun register(value: Any, cleanUpTask: Runnable): Cleanable {
                val cleanable = cleaner.register(value, cleanUpTask)
                return object : Cleanable { override fun clean() = cleanable.clean() }
            }
        }
    }
}

interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

/** Values that cross as a whole buffer: lifting must consume it exactly. */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer> {
    /**
     * Reads the value and leaves the buffer alone; the generated binding frees the lifted buffer
     * back to the core once reading ends.
     */
    override fun lift(value: RustBuffer): KotlinType {
        val buf = value.asByteBuffer()
        val item = read(buf)
        if (buf.hasRemaining()) throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
        return item
    }

    override fun lower(value: KotlinType): RustBuffer =
        RustBuffer(ByteArray(allocationSize(value).toInt())).also { write(value, it.asByteBuffer()) }
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte) = value.toInt() != 0
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun allocationSize(value: Boolean) = 1UL
    override fun write(value: Boolean, buf: ByteBuffer) { buf.put(lower(value)) }
}

object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int) = value
    override fun lower(value: Int) = value
    override fun read(buf: ByteBuffer) = buf.getInt()
    override fun allocationSize(value: Int) = 4UL
    override fun write(value: Int, buf: ByteBuffer) { buf.putInt(value) }
}

object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int) = value.toUInt()
    override fun lower(value: UInt) = value.toInt()
    override fun read(buf: ByteBuffer) = lift(buf.getInt())
    override fun allocationSize(value: UInt) = 4UL
    override fun write(value: UInt, buf: ByteBuffer) { buf.putInt(lower(value)) }
}

object FfiConverterULong : FfiConverter<ULong, Long> {
    override fun lift(value: Long) = value.toULong()
    override fun lower(value: ULong) = value.toLong()
    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun allocationSize(value: ULong) = 8UL
    override fun write(value: ULong, buf: ByteBuffer) { buf.putLong(lower(value)) }
}

object FfiConverterFloat : FfiConverter<Float, Float> {
    override fun lift(value: Float) = value
    override fun lower(value: Float) = value
    override fun read(buf: ByteBuffer) = buf.getFloat()
    override fun allocationSize(value: Float) = 4UL
    override fun write(value: Float, buf: ByteBuffer) { buf.putFloat(value) }
}

/** UTF-8 bytes; inside another value they are preceded by their length. */
object FfiConverterString : FfiConverter<String, RustBuffer> {
    override fun lift(value: RustBuffer) = String(value.data, Charsets.UTF_8)
    override fun lower(value: String) = RustBuffer(value.toByteArray(Charsets.UTF_8))
    override fun read(buf: ByteBuffer) = String(ByteArray(buf.getInt()).also { buf.get(it) }, Charsets.UTF_8)
    override fun allocationSize(value: String) = 4UL + value.toByteArray(Charsets.UTF_8).size.toULong()
    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer) = ByteArray(buf.getInt()).also { buf.get(it) }
    override fun allocationSize(value: ByteArray) = 4UL + value.size.toULong()
    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)
    override fun allocationSize(value: T?) = if (value == null) 1UL else 1UL + inner.allocationSize(value)
    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) buf.put(0) else { buf.put(1); inner.write(value, buf) }
    }
}

open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { inner.read(buf) }
    override fun allocationSize(value: List<T>) = value.fold(4UL) { size, item -> size + inner.allocationSize(item) }
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

/** Callback objects cross as handles; the core lifts a handle back to the object. */
open class FfiConverterCallbackInterface<T : Any> : FfiConverter<T, Long> {
    private val handles = ConcurrentHashMap<Long, T>()
    private val nextHandle = AtomicLong(1L)
    override fun lift(value: Long): T = handles[value] ?: throw InternalException("no callback object for handle $value")
    /**
     * Lowering the same object again returns its existing handle, found by identity, and no handle
     * is ever removed from this map; the generated binding inserts a fresh handle on every lower.
     */
    override fun lower(value: T): Long =
        handles.entries.firstOrNull { it.value === value }?.key ?: nextHandle.getAndIncrement().also { handles[it] = value }
    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun allocationSize(value: T) = 8UL
    override fun write(value: T, buf: ByteBuffer) { buf.putLong(lower(value)) }
}

object FfiConverterOptionalFloat : FfiConverterOptional<Float>(FfiConverterFloat)
object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)
object FfiConverterSequenceFloat : FfiConverterSequence<Float>(FfiConverterFloat)
object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)
object FfiConverterOptionalSequenceFloat : FfiConverterOptional<List<Float>>(FfiConverterSequenceFloat)
