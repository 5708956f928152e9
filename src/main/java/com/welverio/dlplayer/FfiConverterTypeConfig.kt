/*
 * Serializes a Config to and from a ByteBuffer as thirteen fields laid end to end, with no tags or
 * separators between them. Each field is handed to the converter for its type, including the
 * nested Mode, Layout and float-sequence converters. read, write and allocationSize walk the
 * fields in one shared order, so adding, removing or reordering a field means changing all three
 * together; a mismatch shifts every later field and misreads the buffer.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeConfig: FfiConverterRustBuffer<Config> {
    override fun read(buf: ByteBuffer): Config {
        // Arguments are positional, so this read order must match both the write order below and
        // the parameter order of Config's constructor.
        return Config(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeMode.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceFloat.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeLayout.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Sum of the per-field sizes, covering exactly the bytes that write emits for this value.
     */
    override fun allocationSize(value: Config) = (
            FfiConverterBoolean.allocationSize(value.autoplay) +
            FfiConverterBoolean.allocationSize(value.loopAnimation) +
            FfiConverterUInt.allocationSize(value.loopCount) +
            FfiConverterTypeMode.allocationSize(value.mode) +
            FfiConverterFloat.allocationSize(value.speed) +
            FfiConverterBoolean.allocationSize(value.useFrameInterpolation) +
            FfiConverterSequenceFloat.allocationSize(value.segment) +
            FfiConverterUInt.allocationSize(value.backgroundColor) +
            FfiConverterTypeLayout.allocationSize(value.layout) +
            FfiConverterString.allocationSize(value.marker) +
            FfiConverterString.allocationSize(value.themeId) +
            FfiConverterString.allocationSize(value.stateMachineId) +
            FfiConverterString.allocationSize(value.animationId)
    )

    override fun write(value: Config, buf: ByteBuffer) {
            // Same field order as read, from autoplay first to animationId last.
            FfiConverterBoolean.write(value.autoplay, buf)
            FfiConverterBoolean.write(value.loopAnimation, buf)
            FfiConverterUInt.write(value.loopCount, buf)
            FfiConverterTypeMode.write(value.mode, buf)
            FfiConverterFloat.write(value.speed, buf)
            FfiConverterBoolean.write(value.useFrameInterpolation, buf)
            FfiConverterSequenceFloat.write(value.segment, buf)
            FfiConverterUInt.write(value.backgroundColor, buf)
            FfiConverterTypeLayout.write(value.layout, buf)
            FfiConverterString.write(value.marker, buf)
            FfiConverterString.write(value.themeId, buf)
            FfiConverterString.write(value.stateMachineId, buf)
            FfiConverterString.write(value.animationId, buf)
    }
}
