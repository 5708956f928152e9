/*
 * Serializes a Manifest as six fields in fixed order: version and generator as optional strings,
 * an optional initial entry, the animation sequence, then optional theme and state-machine
 * sequences. Each field goes through its own converter, so read, write and allocationSize here
 * must keep the same layout and change together.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifest: FfiConverterRustBuffer<Manifest> {
    override fun read(buf: ByteBuffer): Manifest {
        // animations uses a non-optional sequence converter while themes and stateMachines use
        // optional ones, so the converters called positionally here must keep those distinctions.
        return Manifest(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeManifestInitial.read(buf),
            FfiConverterSequenceTypeManifestAnimation.read(buf),
            FfiConverterOptionalSequenceTypeManifestTheme.read(buf),
            FfiConverterOptionalSequenceTypeManifestStateMachine.read(buf),
        )
    }

    override fun allocationSize(value: Manifest) = (
            FfiConverterOptionalString.allocationSize(value.version) +
            FfiConverterOptionalString.allocationSize(value.generator) +
            FfiConverterOptionalTypeManifestInitial.allocationSize(value.initial) +
            FfiConverterSequenceTypeManifestAnimation.allocationSize(value.animations) +
            FfiConverterOptionalSequenceTypeManifestTheme.allocationSize(value.themes) +
            FfiConverterOptionalSequenceTypeManifestStateMachine.allocationSize(value.stateMachines)
    )

    override fun write(value: Manifest, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.version, buf)
            FfiConverterOptionalString.write(value.generator, buf)
            FfiConverterOptionalTypeManifestInitial.write(value.initial, buf)
            FfiConverterSequenceTypeManifestAnimation.write(value.animations, buf)
            FfiConverterOptionalSequenceTypeManifestTheme.write(value.themes, buf)
            FfiConverterOptionalSequenceTypeManifestStateMachine.write(value.stateMachines, buf)
    }
}
