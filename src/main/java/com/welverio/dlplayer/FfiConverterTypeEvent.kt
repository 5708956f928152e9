/*
 * Encodes the Event sealed hierarchy as a 4-byte Int tag followed by the variant's fields. Tags 1
 * through 6 are PointerDown, PointerUp, PointerMove, PointerEnter, PointerExit and Click, each
 * carrying x then y as floats. Tags 7 and 8 are OnComplete and OnLoopComplete, which carry no
 * payload. read decodes the tag and builds the variant, write emits it, and allocationSize reports
 * the byte count write will produce, so all three must agree on tags and field order.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeEvent : FfiConverterRustBuffer<Event>{
    override fun read(buf: ByteBuffer): Event {
        // getInt consumes the tag and advances the buffer, so the following reads start at the
        // payload; for example, tag 3 yields PointerMove with the next two floats as x and y,
        // while any tag outside 1 to 8 hits error and throws IllegalStateException.
        return when(buf.getInt()) {
            1 -> Event.PointerDown(
                FfiConverterFloat.read(buf),
                FfiConverterFloat.read(buf),
                )
            2 -> Event.PointerUp(
                FfiConverterFloat.read(buf),
                FfiConverterFloat.read(buf),
                )
            3 -> Event.PointerMove(
                FfiConverterFloat.read(buf),
                FfiConverterFloat.read(buf),
                )
            4 -> Event.PointerEnter(
                FfiConverterFloat.read(buf),
                FfiConverterFloat.read(buf),
                )
            5 -> Event.PointerExit(
                FfiConverterFloat.read(buf),
                FfiConverterFloat.read(buf),
                )
            6 -> Event.Click(
                FfiConverterFloat.read(buf),
                FfiConverterFloat.read(buf),
                )
            // No payload follows these tags, so nothing more is read from the buffer.
            7 -> Event.OnComplete
            8 -> Event.OnLoopComplete
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 bytes for its tag; the six coordinate variants add the sizes of x and
     * y, while OnComplete and OnLoopComplete are the tag alone.
     */
    override fun allocationSize(value: Event) = when(value) {
        is Event.PointerDown -> (
                4UL
                + FfiConverterFloat.allocationSize(value.x)
                + FfiConverterFloat.allocationSize(value.y)
                )
        is Event.PointerUp -> (
                4UL
                + FfiConverterFloat.allocationSize(value.x)
                + FfiConverterFloat.allocationSize(value.y)
                )
        is Event.PointerMove -> (
                4UL
                + FfiConverterFloat.allocationSize(value.x)
                + FfiConverterFloat.allocationSize(value.y)
                )
        is Event.PointerEnter -> (
                4UL
                + FfiConverterFloat.allocationSize(value.x)
                + FfiConverterFloat.allocationSize(value.y)
                )
        is Event.PointerExit -> (
                4UL
                + FfiConverterFloat.allocationSize(value.x)
                + FfiConverterFloat.allocationSize(value.y)
                )
        is Event.Click -> (
                4UL
                + FfiConverterFloat.allocationSize(value.x)
                + FfiConverterFloat.allocationSize(value.y)
                )
        is Event.OnComplete -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
        is Event.OnLoopComplete -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
    }

    /**
     * Writes the tag before the fields; each number here must match the branch in read that
     * decodes it, or the reading side builds the wrong variant.
     */
    override fun write(value: Event, buf: ByteBuffer) {
        when(value) {
            is Event.PointerDown -> {
                // PointerDown is tag 1, so its encoding is 1, then x, then y.
                buf.putInt(1)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
            }
            is Event.PointerUp -> {
                buf.putInt(2)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
            }
            is Event.PointerMove -> {
                buf.putInt(3)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
            }
            is Event.PointerEnter -> {
                buf.putInt(4)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
            }
            is Event.PointerExit -> {
                buf.putInt(5)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
            }
            is Event.Click -> {
                buf.putInt(6)
                FfiConverterFloat.write(value.x, buf)
                FfiConverterFloat.write(value.y, buf)
            }
            is Event.OnComplete -> {
                buf.putInt(7)
                Unit
            }
            is Event.OnLoopComplete -> {
                buf.putInt(8)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
