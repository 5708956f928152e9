/*
 * Dispatches on the integer opcode to one of several two-argument operations: no-ops returning
 * Unit, ordering hit results by distance, folding coroutine context elements into a string or a
 * combined context, detecting and copying copyable thread context elements, equality, incrementing
 * a count, and building serializers for parameterized classes. Each branch casts its untyped
 * arguments to the types it needs, so wrong argument types throw ClassCastException. No state is
 * kept beyond the opcode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.sceneview

import io.github.sceneview.collision.HitResult
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * Two-argument functions, selected by [opcode].
 */
class OpFunction2(val opcode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (opcode) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            // Gives a negative value when p1 is closer, so it sorts in ascending distance order;
            // for example, distances 1.5 and 3.0 yield -1.
            3 -> return (p1 as HitResult).distance.compareTo((p2 as HitResult).distance)
            4 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // The fold starts from an empty string, so the first element gets no separator;
                // for example, "" plus A gives "A", and then B gives "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            5 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an element with an existing key replaces
                // the old one instead of being duplicated.
                val minusKey = context.minusKey(element.key)
                return if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    // make sure interceptor is always last in the context (and thus takes priority)
                    val interceptor = minusKey[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(minusKey, element)
                    } else {
                        // The interceptor is taken out so it can be put back outermost, after the
                        // new element.
                        val left = minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor as ContinuationInterceptor)
                        } else {
                            CombinedContext(
                                CombinedContext(left, element),
                                interceptor as ContinuationInterceptor
                            )
                        }
                    }
                }
            }

            // Once any element is copyable, the accumulator stays true for the rest of the fold.
            6 -> return p1 as Boolean || p2 is CopyableThreadContextElement<*>
            // Copyable elements are replaced by their child copy, so the resulting context does
            // not reuse the parent's instance.
            7 -> return (p1 as CoroutineContext).plus(
                if (p2 is CopyableThreadContextElement<*>) p2.copyForChild() else p2 as CoroutineContext.Element
            )

            8 -> return p1 == p2
            9 -> return (p1 as Int) + 1
            10 -> {
                val kClass = p1 as KClass<Any>
                val types = p2 as List<KType>
                // The !! throws if no serializer list comes back for the type arguments.
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                return kClass.parametrizedSerializerOrNull(serializers, { types[0].classifier })
            }

            else -> {
                val kClass = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                // This is the same lookup as opcode 10, wrapped so the serializer also accepts
                // null.
                return kClass.parametrizedSerializerOrNull(serializers, { types[0].classifier })?.nullable
            }
        }
    }
}
