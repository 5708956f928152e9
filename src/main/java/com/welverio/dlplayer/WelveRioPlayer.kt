/*
 * Wraps one native player object that is reached through JNA, and exposes its operations as Kotlin
 * methods. Each public method converts its Kotlin arguments with the matching FfiConverter object,
 * then calls the matching UniffiLib.INSTANCE function with a fresh UniffiRustCallStatus and checks
 * that status. After the call, it converts the native result back into Kotlin types. Every call
 * runs inside callWithPointer, which raises callCounter so the native object stays alive for the
 * length of the call, and hands the call a pointer from uniffiClonePointer. destroy and close drop
 * the instance's own hold on the object. Whichever of destroy or the last running call brings
 * callCounter to zero calls cleanable.clean, whose registered UniffiCleanAction frees the native
 * object. Once callCounter is zero, every method throws IllegalStateException.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Kotlin handle for one native player. It comes from the Config constructor, the withThreads
 * factory or the internal Pointer constructor, and is released with destroy or close, or by a use
 * block because it is AutoCloseable. After destroy, new calls throw IllegalStateException as soon
 * as callCounter reaches zero. That happens at once, unless another call is still running.
 */
public open class WelveRioPlayer: Disposable, AutoCloseable, WelveRioPlayerInterface {
    /**
     * Native handle owned by this instance, and null only for the NoPointer constructor. Methods
     * never pass this value straight to a native method. They pass the clone that
     * uniffiClonePointer returns.
     */
    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    /**
     * Flipped to true only once, by the first destroy or close. Later calls skip the decrement, so
     * the instance's own hold on callCounter is released at most once.
     */
    private val wasDestroyed: AtomicBoolean

    /**
     * Counts holders of the native object: 1 for the instance itself, plus 1 for each call
     * currently inside callWithPointer. Whoever moves it to 0 calls cleanable.clean. Example: an
     * idle object sits at 1, a call raises it to 2, and destroy during that call drops it to 1.
     * The call's finally then drops it to 0 and frees the object.
     */
    private val callCounter: AtomicLong

    /**
     * Builds an instance with no native object behind it. The clean action gets a null pointer and
     * does nothing when run. Any method that reaches uniffiClonePointer stops at pointer!! with a
     * NullPointerException.
     */
    constructor(
        noPointer: NoPointer,
    ) {
        // Every instance starts as not destroyed, so the first destroy or close is the one that
        // releases the instance's hold.
        wasDestroyed = AtomicBoolean(false)
        // Starts at 1 for the instance's own hold, which only destroy releases. A new call is
        // allowed only while the count is above zero.
        callCounter = AtomicLong(1L)
        pointer = null
        // The action is built from the pointer value, here null, and not from this. So the
        // registered action holds no reference back to the player.
        cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Takes ownership of an existing native pointer. From here on, this instance's clean action is
     * what frees it, and the Config constructor delegates here with the pointer it just created.
     */
    internal constructor(
        pointer: Pointer,
    ) {
        // Same starting state as the other constructors: not destroyed, and a count of 1 for the
        // instance itself.
        wasDestroyed = AtomicBoolean(false)
        callCounter = AtomicLong(1L)
        this.pointer = pointer
        // The action captures this exact pointer, so cleaning frees the object this instance was
        // given, not a clone made later for a call.
        cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Releases the instance's own hold. The native object is freed here only if no call is
     * running; otherwise the last call to finish frees it.
     */
    override fun destroy() {
        // Only the first destroy or close sees false and sets true. Any later call returns without
        // touching callCounter, so a double close cannot drive the count below the calls still
        // running.
        val wasNotDestroyed = wasDestroyed.compareAndSet(false, true)
        if (wasNotDestroyed) {
            // With no call in flight, 1 becomes 0 and the object is freed now. With one call in
            // flight, 2 becomes 1, and that call's finally does the freeing.
            val decrement = callCounter.decrementAndGet()
            if (decrement == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Synchronized on this instance, but destroy relies on its atomics. A close and a direct
     * destroy on another thread therefore still release the hold only once.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Runs block with a cloned native pointer while holding one count on callCounter. The function
     * is inline, so the block's result and any exception it throws pass straight through. The
     * finally releases the count on both paths.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the current count. A concurrent call or destroy may change it before the
            // compareAndSet below, which then fails, and the loop reads the count again.
            val c = this.callCounter.get()
            // Zero means the instance's hold and every call's hold are gone and clean has already
            // been called. The count never rises from zero, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the c + 1 below from wrapping past Long.MAX_VALUE into a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The count was taken from a value above zero, so clean has not run yet and pointer
            // can still be cloned. The block gets the clone, not pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            val c = this.callCounter.decrementAndGet()
            // Reaches zero only when destroy ran during this call and no other call remains. The
            // native object is then freed here, on the calling thread.
            if (c == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the native player when the cleaner runs.
    class UniffiCleanAction(
        private val pointer: Pointer?,
    ) : Runnable {
        /**
         * Takes no action for a null pointer, as with the NoPointer constructor. Otherwise it
         * frees the native object once, through the free function, and checks the status like any
         * other call.
         */
        override fun run() {
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_free_dotlottieplayer(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    /**
     * Asks the native side for another pointer to the same player, for use in a single call. It is
     * public, but called outside callWithPointer it takes no count, so a concurrent destroy may
     * free pointer during the clone.
     */
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // pointer!! requires a native object. For an instance built with NoPointer, this throws a
        // NullPointerException before any native call is made.
        val clonedPointer = UniffiLib.INSTANCE.uniffi_welverio_player_fn_clone_dotlottieplayer(pointer!!, status)
        // The status is checked before the cloned pointer is returned to callWithPointer and
        // passed to a native method.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedPointer
    }

    /**
     * Creates the native player from config and delegates to the Pointer constructor. The new
     * instance owns the object from the start, with callCounter at 1.
     */
    constructor(config: Config) : this(
        UniffiRustCallStatus().let { status ->
            val newPointer = UniffiLib.INSTANCE.uniffi_welverio_player_fn_constructor_dotlottieplayer_new(
                FfiConverterTypeConfig.lower(config),
                status,
            )
            // The status is checked inside the delegation argument, before newPointer is handed to
            // the Pointer constructor.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            newPointer
        },
    )

    /**
     * Shows the pattern every method below follows. It makes a new status per call, runs the
     * native call inside callWithPointer and checks the status there. The raw result is converted
     * only after callWithPointer returns, once the count is already released.
     */
    override fun `activeAnimationId`(): kotlin.String = (
        callWithPointer {
            // Each call gets its own status object, so two calls on one player from different
            // threads never report into the same status.
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_active_animation_id(
                it,
                status,
            )
            // Checked inside callWithPointer, so the status is inspected while the count is still
            // held and before the raw result is converted.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        // FfiConverterString.lift turns the native return value into a Kotlin String. It runs
        // outside callWithPointer and does not touch the player pointer.
        FfiConverterString.lift(it)
    }

    /**
     * Same shape as activeAnimationId, but reads the id of the active state machine as the native
     * side reports it.
     */
    override fun `activeStateMachineId`(): kotlin.String = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_active_state_machine_id(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterString.lift(it)
    }

    /**
     * Reads the active theme id as a String. setTheme, setThemeData and resetTheme are the methods
     * that change what this reports.
     */
    override fun `activeThemeId`(): kotlin.String = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_active_theme_id(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterString.lift(it)
    }

    /**
     * Converts the native result through FfiConverterSequenceFloat into a List<Float>. Its length
     * and order are whatever the native call returns; nothing here checks them.
     */
    override fun `animationSize`(): kotlin.collections.List<kotlin.Float> = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_animation_size(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterSequenceFloat.lift(it)
    }

    /**
     * bufferLen and bufferPtr are separate native calls, each with its own count in
     * callWithPointer. Nothing holds the player between the two, so another thread's call can run
     * in between.
     */
    override fun `bufferLen`(): kotlin.ULong = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_buffer_len(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterULong.lift(it)
    }

    /**
     * Returns a ULong converted by FfiConverterULong from the native return value. The Kotlin side
     * does no further handling of the number.
     */
    override fun `bufferPtr`(): kotlin.ULong = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_buffer_ptr(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterULong.lift(it)
    }

    /**
     * Returns Unit. With nothing to convert, the whole expression is callWithPointer itself, and
     * its block ends with the status check.
     */
    override fun `clear`() = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_clear(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    /**
     * Converts the native value into a Config with FfiConverterTypeConfig, the same converter
     * whose lower the Config constructor and setConfig use.
     */
    override fun `config`(): Config = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_config(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterTypeConfig.lift(it)
    }

    /**
     * currentFrame and duration both return a Float converted by FfiConverterFloat, and each reads
     * the native player in its own call.
     */
    override fun `currentFrame`(): kotlin.Float = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_current_frame(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterFloat.lift(it)
    }

    override fun `duration`(): kotlin.Float = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_duration(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterFloat.lift(it)
    }

    /**
     * layerName is converted for the native side before the call. The bounds come back as a
     * List<Float>, in the same shape animationSize and getTransform return.
     */
    override fun getLayerBounds(`layerName`: kotlin.String): kotlin.collections.List<kotlin.Float> = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_get_layer_bounds(
                it,
                FfiConverterString.lower(`layerName`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterSequenceFloat.lift(it)
    }

    /**
     * Looks up a state machine by id and returns it as a String. stateMachineLoad takes the same
     * kind of id.
     */
    override fun getStateMachine(`stateMachineId`: kotlin.String): kotlin.String = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_get_state_machine(
                it,
                FfiConverterString.lower(`stateMachineId`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterString.lift(it)
    }

    /**
     * Returns the transform as a List<Float>, the same type that setTransform takes.
     */
    override fun getTransform(): kotlin.collections.List<kotlin.Float> = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_get_transform(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterSequenceFloat.lift(it)
    }

    /**
     * The arguments are converted in the order x, y, layerName, and that order must match the
     * native function's parameter list. The answer is converted to Boolean.
     */
    override fun `intersect`(
        `x`: kotlin.Float,
        `y`: kotlin.Float,
        `layerName`: kotlin.String,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_intersect(
                it,
                FfiConverterFloat.lower(`x`),
                FfiConverterFloat.lower(`y`),
                FfiConverterString.lower(`layerName`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Each is-query, down to isTweening, converts a native value to Boolean through
     * FfiConverterBoolean and changes nothing on the Kotlin side.
     */
    override fun `isComplete`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_is_complete(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Reports whether the native player has content loaded. Each of the load methods below returns
     * its own Boolean for the same outcome.
     */
    override fun `isLoaded`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_is_loaded(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `isPaused`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_is_paused(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `isPlaying`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_is_playing(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `isStopped`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_is_stopped(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `isTweening`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_is_tweening(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * The four loaders all take width and height as UInt, converted by FfiConverterUInt. They
     * differ only in the first argument: here an animation id, a String.
     */
    override fun `loadAnimation`(
        `animationId`: kotlin.String,
        `width`: kotlin.UInt,
        `height`: kotlin.UInt,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_load_animation(
                it,
                FfiConverterString.lower(`animationId`),
                FfiConverterUInt.lower(`width`),
                FfiConverterUInt.lower(`height`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Same as loadAnimation, but the first String carries the animation content itself, not an id.
     */
    override fun `loadAnimationData`(
        `animationData`: kotlin.String,
        `width`: kotlin.UInt,
        `height`: kotlin.UInt,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_load_animation_data(
                it,
                FfiConverterString.lower(`animationData`),
                FfiConverterUInt.lower(`width`),
                FfiConverterUInt.lower(`height`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Same as loadAnimation, but the first String is a path handed to the native side.
     */
    override fun `loadAnimationPath`(
        `animationPath`: kotlin.String,
        `width`: kotlin.UInt,
        `height`: kotlin.UInt,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_load_animation_path(
                it,
                FfiConverterString.lower(`animationPath`),
                FfiConverterUInt.lower(`width`),
                FfiConverterUInt.lower(`height`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * The only loader that takes raw bytes. fileData is converted by FfiConverterByteArray; width
     * and height are converted as in the other loaders.
     */
    override fun `loadWelverioData`(
        `fileData`: kotlin.ByteArray,
        `width`: kotlin.UInt,
        `height`: kotlin.UInt,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_load_welverio_data(
                it,
                FfiConverterByteArray.lower(`fileData`),
                FfiConverterUInt.lower(`width`),
                FfiConverterUInt.lower(`height`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Returns a UInt converted by FfiConverterUInt, so the value is never negative on the Kotlin
     * side.
     */
    override fun `loopCount`(): kotlin.UInt = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_loop_count(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterUInt.lift(it)
    }

    /**
     * Returns null when the optional value converted by FfiConverterOptionalTypeManifest is empty,
     * so callers must handle both cases. manifestString returns a plain String.
     */
    override fun `manifest`(): Manifest? = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_manifest(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterOptionalTypeManifest.lift(it)
    }

    override fun `manifestString`(): kotlin.String = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_manifest_string(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterString.lift(it)
    }

    /**
     * Converted into a List<Marker> via FfiConverterSequenceTypeMarker. tweenToMarker takes a
     * marker as a String, not as a Marker.
     */
    override fun `markers`(): kotlin.collections.List<Marker> = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_markers(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterSequenceTypeMarker.lift(it)
    }

    /**
     * pause, play and stop each return a Boolean converted from the native result, and each takes
     * its own count in callWithPointer.
     */
    override fun `pause`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_pause(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `play`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_play(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Returns a Boolean from the native render call. requestFrame below returns a Float instead.
     */
    override fun `render`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_render(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Returns a Float converted by FfiConverterFloat. Use setFrame or seek to move to a frame.
     */
    override fun `requestFrame`(): kotlin.Float = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_request_frame(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterFloat.lift(it)
    }

    override fun `resetTheme`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_reset_theme(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * width and height are UInt, so negative sizes cannot be passed from Kotlin. The Boolean
     * result comes from the native side.
     */
    override fun `resize`(
        `width`: kotlin.UInt,
        `height`: kotlin.UInt,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_resize(
                it,
                FfiConverterUInt.lower(`width`),
                FfiConverterUInt.lower(`height`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * The parameter named no is converted as a Float and passed on unchanged. setFrame takes the
     * same argument shape.
     */
    override fun `seek`(`no`: kotlin.Float): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_seek(
                it,
                FfiConverterFloat.lower(`no`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `segmentDuration`(): kotlin.Float = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_segment_duration(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterFloat.lift(it)
    }

    /**
     * Returns Unit. config is converted with FfiConverterTypeConfig before the call, and the
     * config method reads the value back.
     */
    override fun `setConfig`(`config`: Config) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_set_config(
                it,
                FfiConverterTypeConfig.lower(`config`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    override fun `setFrame`(`no`: kotlin.Float): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_set_frame(
                it,
                FfiConverterFloat.lower(`no`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * slots is passed as one String. This method does not parse it or check its format.
     */
    override fun `setSlots`(`slots`: kotlin.String): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_set_slots(
                it,
                FfiConverterString.lower(`slots`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * setTheme picks a theme by id, while setThemeData below passes theme content as a String.
     * Both return Booleans converted from the native result.
     */
    override fun `setTheme`(`themeId`: kotlin.String): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_set_theme(
                it,
                FfiConverterString.lower(`themeId`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `setThemeData`(`themeData`: kotlin.String): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_set_theme_data(
                it,
                FfiConverterString.lower(`themeData`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * The list is converted by FfiConverterSequenceFloat. Its length is not checked here before
     * the native call.
     */
    override fun `setTransform`(`transform`: kotlin.collections.List<kotlin.Float>): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_set_transform(
                it,
                FfiConverterSequenceFloat.lower(`transform`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * x, y, w and h are signed Int values converted by FfiConverterInt, unlike resize, which uses
     * UInt.
     */
    override fun `setViewport`(
        `x`: kotlin.Int,
        `y`: kotlin.Int,
        `w`: kotlin.Int,
        `h`: kotlin.Int,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_set_viewport(
                it,
                FfiConverterInt.lower(`x`),
                FfiConverterInt.lower(`y`),
                FfiConverterInt.lower(`w`),
                FfiConverterInt.lower(`h`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * stateMachineCurrentState and stateMachineStatus each return a String from a separate native
     * call.
     */
    override fun `stateMachineCurrentState`(): kotlin.String = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_current_state(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterString.lift(it)
    }

    /**
     * Returns Unit, like the post-event methods below. It sends the event name as a String and has
     * no Boolean result to check.
     */
    override fun `stateMachineFireEvent`(`event`: kotlin.String) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_fire_event(
                it,
                FfiConverterString.lower(`event`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    /**
     * Converted into a List<String> through FfiConverterSequenceString.
     */
    override fun `stateMachineFrameworkSetup`(): kotlin.collections.List<kotlin.String> = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_framework_setup(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterSequenceString.lift(it)
    }

    /**
     * The three input getters take a String key and return Boolean, Float or String. Each matches
     * one of the three setters further down.
     */
    override fun `stateMachineGetBooleanInput`(`key`: kotlin.String): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_get_boolean_input(
                it,
                FfiConverterString.lower(`key`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `stateMachineGetNumericInput`(`key`: kotlin.String): kotlin.Float = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_get_numeric_input(
                it,
                FfiConverterString.lower(`key`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterFloat.lift(it)
    }

    override fun `stateMachineGetStringInput`(`key`: kotlin.String): kotlin.String = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_get_string_input(
                it,
                FfiConverterString.lower(`key`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterString.lift(it)
    }

    /**
     * The observer is converted by FfiConverterTypeStateMachineInternalObserver and the result is
     * a Boolean. stateMachineInternalUnsubscribe converts its observer anew with the same
     * converter.
     */
    override fun `stateMachineInternalSubscribe`(`observer`: StateMachineInternalObserver): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_internal_subscribe(
                it,
                FfiConverterTypeStateMachineInternalObserver.lower(`observer`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `stateMachineInternalUnsubscribe`(`observer`: StateMachineInternalObserver): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_internal_unsubscribe(
                it,
                FfiConverterTypeStateMachineInternalObserver.lower(`observer`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Loads a state machine by id. stateMachineLoadData below takes the definition itself as a
     * String.
     */
    override fun `stateMachineLoad`(`stateMachineId`: kotlin.String): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_load(
                it,
                FfiConverterString.lower(`stateMachineId`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `stateMachineLoadData`(`stateMachine`: kotlin.String): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_load_data(
                it,
                FfiConverterString.lower(`stateMachine`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * stateName and doTick are converted in that order. doTick is passed to the native side as a
     * Boolean argument alongside the state name.
     */
    override fun `stateMachineOverrideCurrentState`(
        `stateName`: kotlin.String,
        `doTick`: kotlin.Boolean,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_override_current_state(
                it,
                FfiConverterString.lower(`stateName`),
                FfiConverterBoolean.lower(`doTick`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Each post-event method with x and y converts them as Floats and returns Unit. They differ
     * only in which native function they call.
     */
    override fun `stateMachinePostClickEvent`(
        `x`: kotlin.Float,
        `y`: kotlin.Float,
    ) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_click_event(
                it,
                FfiConverterFloat.lower(`x`),
                FfiConverterFloat.lower(`y`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    /**
     * Takes an Event converted by FfiConverterTypeEvent, in place of the separate x and y of the
     * other post methods.
     */
    override fun `stateMachinePostEvent`(`event`: Event) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_event(
                it,
                FfiConverterTypeEvent.lower(`event`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    override fun `stateMachinePostPointerDownEvent`(
        `x`: kotlin.Float,
        `y`: kotlin.Float,
    ) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_down_event(
                it,
                FfiConverterFloat.lower(`x`),
                FfiConverterFloat.lower(`y`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    override fun `stateMachinePostPointerEnterEvent`(
        `x`: kotlin.Float,
        `y`: kotlin.Float,
    ) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_enter_event(
                it,
                FfiConverterFloat.lower(`x`),
                FfiConverterFloat.lower(`y`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    override fun `stateMachinePostPointerExitEvent`(
        `x`: kotlin.Float,
        `y`: kotlin.Float,
    ) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_exit_event(
                it,
                FfiConverterFloat.lower(`x`),
                FfiConverterFloat.lower(`y`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    override fun `stateMachinePostPointerMoveEvent`(
        `x`: kotlin.Float,
        `y`: kotlin.Float,
    ) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_move_event(
                it,
                FfiConverterFloat.lower(`x`),
                FfiConverterFloat.lower(`y`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    override fun `stateMachinePostPointerUpEvent`(
        `x`: kotlin.Float,
        `y`: kotlin.Float,
    ) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_post_pointer_up_event(
                it,
                FfiConverterFloat.lower(`x`),
                FfiConverterFloat.lower(`y`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    /**
     * Sets a Boolean input under key and returns the native side's Boolean answer. The numeric and
     * string setters below follow the same pattern.
     */
    override fun `stateMachineSetBooleanInput`(
        `key`: kotlin.String,
        `value`: kotlin.Boolean,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_set_boolean_input(
                it,
                FfiConverterString.lower(`key`),
                FfiConverterBoolean.lower(`value`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `stateMachineSetNumericInput`(
        `key`: kotlin.String,
        `value`: kotlin.Float,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_set_numeric_input(
                it,
                FfiConverterString.lower(`key`),
                FfiConverterFloat.lower(`value`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `stateMachineSetStringInput`(
        `key`: kotlin.String,
        `value`: kotlin.String,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_set_string_input(
                it,
                FfiConverterString.lower(`key`),
                FfiConverterString.lower(`value`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * openUrlPolicy is converted by FfiConverterTypeOpenUrlPolicy and passed to the native start
     * call. stateMachineStop takes no arguments.
     */
    override fun `stateMachineStart`(`openUrlPolicy`: OpenUrlPolicy): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_start(
                it,
                FfiConverterTypeOpenUrlPolicy.lower(`openUrlPolicy`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `stateMachineStatus`(): kotlin.String = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_status(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterString.lift(it)
    }

    override fun `stateMachineStop`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_stop(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Subscribes a StateMachineObserver and returns a Boolean. subscribe and unsubscribe further
     * down take an Observer instead and return Unit.
     */
    override fun `stateMachineSubscribe`(`observer`: StateMachineObserver): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_subscribe(
                it,
                FfiConverterTypeStateMachineObserver.lower(`observer`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `stateMachineUnsubscribe`(`observer`: StateMachineObserver): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_state_machine_unsubscribe(
                it,
                FfiConverterTypeStateMachineObserver.lower(`observer`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `stop`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_stop(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Returns Unit. The observer is converted by FfiConverterTypeObserver on each call, and
     * unsubscribe uses the same converter.
     */
    override fun `subscribe`(`observer`: Observer) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_subscribe(
                it,
                FfiConverterTypeObserver.lower(`observer`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    /**
     * Returns the Boolean converted from the native tick. It takes its own count each time, so
     * every tick call pays for one clone of the pointer.
     */
    override fun `tick`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_tick(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Returns a Float, the same type as currentFrame and duration.
     */
    override fun `totalFrames`(): kotlin.Float = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_total_frames(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterFloat.lift(it)
    }

    /**
     * to is required. duration and easing are nullable and go through the optional converters, so
     * null is passed to the native side as an absent value rather than a default.
     */
    override fun `tween`(
        `to`: kotlin.Float,
        `duration`: kotlin.Float?,
        `easing`: kotlin.collections.List<kotlin.Float>?,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_tween(
                it,
                FfiConverterFloat.lower(`to`),
                FfiConverterOptionalFloat.lower(`duration`),
                FfiConverterOptionalSequenceFloat.lower(`easing`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Takes no arguments and returns a Boolean from the native side. isTweening reports the tween
     * state separately.
     */
    override fun `tweenStop`(): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_tween_stop(
                it,
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * Same optional duration and easing as tween, but the target is a marker name passed as a
     * String.
     */
    override fun `tweenToMarker`(
        `marker`: kotlin.String,
        `duration`: kotlin.Float?,
        `easing`: kotlin.collections.List<kotlin.Float>?,
    ): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_tween_to_marker(
                it,
                FfiConverterString.lower(`marker`),
                FfiConverterOptionalFloat.lower(`duration`),
                FfiConverterOptionalSequenceFloat.lower(`easing`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    /**
     * progress is nullable and converted by FfiConverterOptionalFloat, so a call with null still
     * reaches the native side.
     */
    override fun `tweenUpdate`(`progress`: kotlin.Float?): kotlin.Boolean = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_tween_update(
                it,
                FfiConverterOptionalFloat.lower(`progress`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }
    ).let {
        FfiConverterBoolean.lift(it)
    }

    override fun `unsubscribe`(`observer`: Observer) = (
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_dotlottieplayer_unsubscribe(
                it,
                FfiConverterTypeObserver.lower(`observer`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    )

    /**
     * Holds the factory that builds a player with a thread count, next to the Config constructor.
     */
    public companion object {
        // Creates the native player from config and threads, the latter converted as a UInt. The
        // pointer is wrapped by FfiConverterTypeWelveRioPlayer.lift rather than by a constructor
        // call here.
        fun `withThreads`(
            `config`: Config,
            `threads`: kotlin.UInt,
        ): WelveRioPlayer {
            val status = UniffiRustCallStatus()
            val newPointer = UniffiLib.INSTANCE.uniffi_welverio_player_fn_constructor_dotlottieplayer_with_threads(
                FfiConverterTypeConfig.lower(`config`),
                FfiConverterUInt.lower(`threads`),
                status,
            )
            // The status is checked before the new pointer is wrapped into a WelveRioPlayer.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return FfiConverterTypeWelveRioPlayer.lift(newPointer)
        }
    }
}
