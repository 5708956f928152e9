/*
 * Dispatches on the opcode to one of several one-argument mappings: converting Float3 and
 * Quaternion to and from Compose animation vectors, unwrapping a ContextWrapper's base context,
 * single-character tests, narrowing coroutine elements to dispatchers, and looking up serializers
 * for a class. Each branch casts p1 to the type it expects. The TypeReference constructor discards
 * its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.sceneview.animation

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import dev.romainguy.kotlin.math.Float3
import dev.romainguy.kotlin.math.Quaternion
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry

/**
 * One-argument functions, selected by [opcode].
 */
@OptIn(InternalSerializationApi::class)
class MappingFunction1(val opcode: Int) : (Any?) -> Any? {

    /**
     * Fixes the opcode at 5, so invoke always returns "*".
     */
    constructor(reference: TypeReference) : this(5)

    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            // x, y and z map to v1, v2 and v3, and opcode 1 reverses this, as PositionConverter
            // does.
            0 -> return AnimationVector3D((p1 as Float3).x, p1.y, p1.z)
            1 -> return Float3((p1 as AnimationVector3D).v1, p1.v2, p1.v3)
            2 -> return AnimationVector4D(
                (p1 as Quaternion).x,
                p1.y,
                p1.z,
                p1.w
            )

            3 -> return Quaternion((p1 as AnimationVector4D).v1, p1.v2, p1.v3, p1.v4)
            // A Context that is not a wrapper gives null; a non-Context argument throws.
            4 -> return (p1 as Context as? ContextWrapper)?.baseContext
            5 -> return "*"
            6 -> return p1 == null
            7 -> return (p1 as Char) == '-'
            8 -> return (p1 as Char) == '-'
            // Upper and lower case are both accepted.
            9 -> return (p1 as Char) == 'T' || (p1 as Char) == 't'
            10 -> return (p1 as Char) == ':'
            11 -> return (p1 as Char) == ':'
            12 -> return (p1 as Char) in '0'..'9'
            // Gives null when the element is not a dispatcher.
            13 -> return (p1 as CoroutineContext.Element) as? CoroutineDispatcher
            14 -> return p1 as? ExecutorCoroutineDispatcher
            15 -> {
                val kClass = p1 as KClass<Any>
                // When no serializer is found, interfaces fall back to a polymorphic serializer,
                // and other classes give null.
                return kClass.serializerOrNull()
                    ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }

            16 -> {
                val kClass = p1 as KClass<Any>
                return (kClass.serializerOrNull()
                    ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null)
                    ?.nullable
            }

            // Any opcode not listed returns true, whatever the input.
            17 -> return ResourceFileSystem.a(p1 as ZipEntry)
            else -> return true
        }
    }
}
