/*
 * Runs one of several small zero-argument tasks chosen by kind, casting target to the type that
 * kind expects, and returns the result or Unit. Tasks include resetting an IntRef to -1, reading a
 * matrix entry, building objects from target, making a shader, and collecting classpath resource
 * roots as pairs of file system and path. Another task sends an HTTP/2 frame whose failure is
 * handled like the write in TaggedAction's tag 11. Any kind outside 0..12 is treated as a
 * DrawablePainter.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.google.android.filament.View
import com.quaralio.lane.ActionDispatcher
import com.quaralio.lanecropper.utils.ViewMat
import fuel.HttpUrlFetcher
import io.github.sceneview.collision.CollisionSystem
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import okhttp3.Handshake
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip

@OptIn(InternalSerializationApi::class)
class TaggedThunk(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val targetRef = target
        return when (kind) {
            0 -> {
                val r = targetRef as Ref.IntRef
                // -1 is the value EqualizerDragHandler's index check treats as no selected band.
                r.element = -1
                Unit
            }
            1 -> {
                val viewMat = targetRef as ViewMat
                val buffer = viewMat.currentMatrix()
                val index = 0
                buffer[index]
            }
            2 -> {
                val lazy = targetRef as Lazy<*>
                HttpUrlFetcher(lazy)
            }
            3 -> {
                val viewRef = targetRef as View
                CollisionSystem(viewRef)
            }
            4 -> {
                val shaderSpan = targetRef as ShaderBrushSpan
                val size = shaderSpan.size
                // Unspecified is checked before isEmpty so an unspecified size is never measured
                if (size != Size.Unspecified && !size.isEmpty()) {
                    val brush = shaderSpan.shaderBrush
                    val result = brush.createShader(size)
                    result
                } else {
                    // The shader is null when the size is unspecified or has zero or negative
                    // width or height.
                    val value = null
                    value
                }
            }
            5 -> {
                val array = targetRef as Array<*>
                array.iterator()
            }
            6 -> targetRef
            7 -> {
                val serializer = targetRef as PolymorphicSerializer<*>
                val descriptors = arrayOf<SerialDescriptor>()
                val factory = ActionDispatcher(serializer, 20)
                // The open polymorphic descriptor takes no type-parameter descriptors, and
                // withContext then ties it to the serializer's base class.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    *descriptors,
                    builder = factory,
                )

                descriptor.withContext(serializer.baseClass)
            }
            8 -> {
                val types = targetRef as ArrayList<KType>
                // An empty list throws IndexOutOfBoundsException here, and only the first type is
                // used.
                val typeArg = types[0]
                val resolved = typeArg.c()
                resolved
            }
            9 -> {
                val descriptor = targetRef as SerialDescriptorImpl
                val typeParameters = descriptor.k
                descriptor.hashCodeImpl(typeParameters)
            }
            10 -> {
                val handshake = targetRef as Handshake
                // Any certificate that is not an X509Certificate fails the cast with
                // ClassCastException.
                handshake.a().map { it as X509Certificate }
            }
            11 -> {
                val http2 = targetRef as Http2Connection
                // On IOException, http2.a gets PROTOCOL_ERROR in both positions plus the
                // exception, as TaggedAction does after a failed settings write.
                try {
                    val writer = http2.B
                    writer.h(2, 0, false)
                } catch (e: IOException) {
                    val protocol = ErrorCode.PROTOCOL_ERROR
                    http2.a(protocol, protocol, e)
                }
                Unit
            }
            12 -> {
                val rfs = targetRef as ResourceFileSystem
                val loader = rfs.a
                val systemParam = rfs.b
                val results = mutableListOf<Pair<FileSystem, Path>>()
                // getResources("") yields each classpath root, and only file: URLs become pairs
                // with systemParam.
                val rootUrls = Collections.list(loader.getResources(""))
                rootUrls.forEach { url ->
                    val protocol = url.protocol
                    if (protocol == "file") {
                        val uri = url.toURI()
                        val file = File(uri)
                        val path = file.toOkioPath()
                        results += Pair(systemParam, path)
                    }
                }
                val manifestUrls = Collections.list(loader.getResources("META-INF/MANIFEST.MF"))
                manifestUrls.forEach { url ->
                    val urlString = url.toString()
                    val endIndex = urlString.indexOf("!")
                    // For jar:file:/x/app.jar!/META-INF/MANIFEST.MF, substring(4, endIndex) gives
                    // file:/x/app.jar, which is opened as a zip file system paired with
                    // ResourceFileSystem.d. URLs without that prefix or without a "!" are skipped.
                    if (urlString.startsWith("jar:file:") && endIndex != -1) {
                        val jarUri = URI.create(urlString.substring(4, endIndex))
                        val jarFile = File(jarUri)
                        val jarPath = jarFile.toOkioPath()
                        val newFs = openZip(jarPath, systemParam, io.github.sceneview.animation.a_2(17))
                        results += Pair(newFs, ResourceFileSystem.d)
                    }
                }
                // The file: roots come before the jar roots, each group in the loader's order.
                results
            }
            else -> {
                val painter = targetRef as DrawablePainter
                `DrawablePainter$callback$2$1`(painter)
            }
        }
    }
}
