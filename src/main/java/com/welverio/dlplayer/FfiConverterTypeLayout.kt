/*
 * Serializes a Layout as its Fit tag followed by the align float sequence, with no separator.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeLayout: FfiConverterRustBuffer<Layout> {
    /**
     * Reads in the same order that write emits, fit then align; swapping either side misreads the
     * buffer.
     */
    override fun read(buf: ByteBuffer): Layout {
        return Layout(
            FfiConverterTypeFit.read(buf),
            FfiConverterSequenceFloat.read(buf),
        )
    }

    override fun allocationSize(value: Layout) = (
            FfiConverterTypeFit.allocationSize(value.fit) +
            FfiConverterSequenceFloat.allocationSize(value.align)
    )

    override fun write(value: Layout, buf: ByteBuffer) {
            FfiConverterTypeFit.write(value.fit, buf)
            FfiConverterSequenceFloat.write(value.align, buf)
    }
}
