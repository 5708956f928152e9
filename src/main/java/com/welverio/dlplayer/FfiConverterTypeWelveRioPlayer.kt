/*
 * Converts WelveRioPlayer to and from a JNA Pointer, writing the pointer into buffers as its raw
 * 8-byte native address.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeWelveRioPlayer: FfiConverter<WelveRioPlayer, Pointer> {
    override fun lower(value: WelveRioPlayer): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): WelveRioPlayer {
        return WelveRioPlayer(value)
    }

    /**
     * Rebuilds a Pointer from the long and wraps it in a new WelveRioPlayer through lift.
     */
    override fun read(buf: ByteBuffer): WelveRioPlayer {
        // Pointers are stored as 8-byte values
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: WelveRioPlayer) = 8UL

    override fun write(value: WelveRioPlayer, buf: ByteBuffer) {
        // Pointers are stored as 8-byte values
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
