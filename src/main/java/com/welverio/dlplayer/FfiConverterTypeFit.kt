/*
 * Encodes a Fit enum as a 4-byte Int equal to its ordinal plus one.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeFit : FfiConverterRustBuffer<Fit> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 maps to index 0; any out-of-range tag, including 0, is rethrown as
        // RuntimeException.
        Fit.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Fit) = 4UL

    override fun write(value: Fit, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
