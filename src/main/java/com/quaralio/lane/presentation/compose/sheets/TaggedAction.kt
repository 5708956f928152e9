/*
 * Runs one of several unrelated actions chosen by tag, casting self and param to the types that
 * tag expects, so a mismatched pair fails with ClassCastException. Branches cover share and wave
 * requests, a load-more check for a user list, mapping an image's bounds through a crop transform,
 * building or checking kotlinx.serialization descriptors and JSON alternative names, HTTP/2 stream
 * and settings handling, and a reflective method check. Tags 11 and 12 work together: tag 11
 * merges settings into a Ref and queues a new TaggedAction with tag 12 on that same Ref, which
 * later reads it. Side-effect branches return Unit, and the others return the value they compute.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.unit.toIntRect
import com.quaralio.lane.ActionDispatcher
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.presentation.compose.share.ShareType
import com.quaralio.lane.presentation.compose.share.ShareViewModel
import com.quaralio.lane.presentation.compose.userlist.UserListUiState
import com.quaralio.lane.presentation.compose.wave.WaveViewModel
import com.quaralio.lanecropper.CropShape
import com.quaralio.lanecropper.CropState
import com.quaralio.lanecropper.images.ImageSrc
import com.quaralio.lanecropper.transformToFloats
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.SceneView
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.JsonNamesMapKt
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

@OptIn(InternalSerializationApi::class)
class TaggedAction(
    val self: Any,
    val param: Any,
    val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val instance = self
        val arg = param
        val code = tag
        // Any tag outside 0..12, negative ones included, falls to the reflective check at the end.
        return when (code) {
            0 -> {
                val shareVm = instance as ShareViewModel
                val item = arg as LaneAlbumItem
                shareVm.createShareLink(item.id, ShareType.ALBUM)
                Unit
            }
            1 -> {
                val waveVm = instance as WaveViewModel
                val sheet = arg as SheetContent.TrackActions
                val track = sheet.track
                waveVm.startWave(track, track.platform)
                Unit
            }
            2 -> {
                val listState = instance as LazyListState
                val uiState = arg as State<UserListUiState>
                val visibleInfo = listState.layoutInfo.visibleItemsInfo
                val lastInfo = visibleInfo.lastOrNull()
                // True only when a last visible item exists, it is the list's final item, and the
                // state is neither loading more nor out of pages. With 20 items and index 19 last
                // on screen, the two flags decide, and an empty viewport gives false.
                lastInfo != null && !uiState.value.isLoadingMore && uiState.value.canLoadMore &&
                    lastInfo.index == listState.layoutInfo.totalItemsCount - 1
            }
            3 -> {
                val cropState = instance as CropState
                val imageSrc = arg as ImageSrc
                val mat = cropState.transform
                val srcSize = imageSrc.size
                val flatMat = transformToFloats(mat, srcSize)
                val intRect = srcSize.toIntRect()
                // The image's full integer bounds, from (0,0) to its size, are mapped through the
                // crop transform, and the bounding rectangle of the result is returned.
                Matrix(flatMat).map(
                    Rect(
                        intRect.left.toFloat(),
                        intRect.top.toFloat(),
                        intRect.right.toFloat(),
                        intRect.bottom.toFloat(),
                    ),
                )
            }
            4 -> {
                val callback = instance as (CropShape) -> Unit
                val shape = arg as CropShape
                callback.invoke(shape)
                Unit
            }
            5 -> {
                val a = instance as Float3
                val b = arg as Float3
                SceneView.Companion.b(a, b)
            }
            6 -> {
                val name = instance as String
                val serializer = arg as SealedClassSerializer<*>
                buildSerialDescriptor(
                    name,
                    PolymorphicKind.SEALED,
                    *arrayOf<SerialDescriptor>(),
                    builder = kotlinx.serialization.a_2(serializer, 0),
                )
            }
            7 -> {
                val ser = instance
                val serName = arg
                val enumSer = ser as EnumSerializer<*>
                val entries = enumSer.values
                // Elements are added in the order of values, so element i of the descriptor names
                // values[i], and none of them is optional.
                val builder = EnumDescriptor(serName as String, entries.size)
                for (entry in entries) {
                    builder.addElement(entry.name, false)
                }
                builder
            }
            8 -> {
                val fqn = instance
                val parentSerializer = arg
                val objectSer = parentSerializer as ObjectSerializer<*>
                buildSerialDescriptor(
                    fqn as String,
                    StructureKind.OBJECT,
                    *arrayOf<SerialDescriptor>(),
                    builder = ActionDispatcher(objectSer, 21),
                )
            }
            9 -> {
                val descriptor = instance as SerialDescriptor
                val json = arg as Json
                // Maps each alternative JSON name to the index of the element that declares it.
                val map = mutableMapOf<String, Int>()
                JsonNamesMapKt.f(descriptor, json)
                val elementCount = descriptor.elementsCount
                for (i in 0 until elementCount) {
                    val annos = descriptor.getElementAnnotations(i)
                    // Elements without exactly one JsonNames annotation add nothing.
                    val jsonNames = annos.filterIsInstance<JsonNames>().singleOrNull()
                    jsonNames?.let { names ->
                        val nameList = names.names.toList()
                        nameList.forEach { name ->
                            val kindStr = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            val existingIndex = map[name]
                            // A name already taken throws. If elements 0 and 2 both list "id", the
                            // check at i = 2 finds 0 and the message names both elements; a name
                            // repeated within one element also throws, since its first pass
                            // already stored i.
                            if (existingIndex != null) {
                                val existingName = descriptor.getElementName(existingIndex)
                                val currentName = descriptor.getElementName(i)
                                val err = JsonException(
                                    "The suggested name '$name' for $kindStr $currentName is already one of " +
                                        "the names for $kindStr $existingName in $descriptor",
                                )
                                throw err
                            } else {
                                map[name] = i
                            }
                        }
                    }
                }
                // With no alternative names anywhere, an empty map is returned instead of the
                // mutable one.
                if (map.isEmpty()) {
                    kotlin.collections.emptyMap<String, Int>()
                } else {
                    map
                }
            }
            10 -> {
                val connection = instance as Http2Connection
                val stream = arg as Http2Stream
                // An IOException from this call is reported along with connection.c, and the
                // stream is then given PROTOCOL_ERROR through e. A second IOException from that
                // step is swallowed, so this branch returns Unit either way.
                try {
                    val handler = connection.a
                    handler.c(stream)
                } catch (e: IOException) {
                    val platform = Platform.a
                    val msg = "Http2Connection.Listener failure for" + " " + connection.c
                    platform.j(msg, e, 4)
                    try {
                        val error = ErrorCode.PROTOCOL_ERROR
                        stream.e(error, e)
                    } catch (e2: IOException) {
                        // ignore
                    }
                }
                Unit
            }
            11 -> {
                val runnable = instance as Http2Connection.ReaderRunnable
                val peerSettings = arg as Settings
                val ref = Ref.ObjectRef<Settings>()
                val connection = runnable.`this$0`
                var deltaWork = 0L
                var deltaStreams: Array<Http2Stream>? = null
                // B stays locked for the whole merge, queueing and write, while the connection
                // lock covers only the merge and state swap. So the new settings are stored and
                // the tag-12 task is queued before the write at the try below runs.
                synchronized(connection.B) {
                    synchronized(connection) {
                        val currentSettings = connection.w
                        val mergedSettings = Settings()
                        // local + peer
                        for (id in 0 until 10) {
                            val flag = 1 shl id
                            val isLocalSet = flag and currentSettings.a
                            if (isLocalSet != 0) {
                                val value = currentSettings.b[id]
                                mergedSettings.b(id, value)
                            }
                        }
                        for (id in 0 until 10) {
                            val flag = 1 shl id
                            val isPeerSet = flag and peerSettings.a
                            if (isPeerSet != 0) {
                                val value = peerSettings.b[id]
                                mergedSettings.b(id, value)
                            }
                        }
                        ref.element = mergedSettings
                        // The per-stream adjustment is the change in a() between the merged and
                        // current settings; for example, going from 100 to 160 gives 60.
                        deltaWork = mergedSettings.a().toLong() - currentSettings.a()
                        // Streams are copied into an array inside the lock so they can be adjusted
                        // after it is released. With no change or no streams, nothing is copied.
                        if (deltaWork != 0L && connection.b.isNotEmpty()) {
                            deltaStreams = connection.b.values.toTypedArray()
                        }
                        connection.w = ref.element
                        val taskName = connection.c + " onSettings"
                        // The queued tag-12 task reads the same ref, so it sees the merged
                        // settings stored just above.
                        val taskFunc = TaggedAction(connection, ref, 12)
                        TaskQueue.b(connection.o, taskName, taskFunc, 6)
                    }
                    try {
                        val writer = connection.B
                        writer.a(ref.element)
                    } catch (e: IOException) {
                        val error = ErrorCode.PROTOCOL_ERROR
                        // A failed write calls connection.a with PROTOCOL_ERROR in both positions
                        // plus the exception.
                        connection.a(error, error, e)
                    }
                }
                val actualDelta = deltaWork
                // Each stream is locked on its own, outside the connection locks. Its e moves by
                // the delta, which may be negative, and waiting threads are woken only when it
                // grows.
                deltaStreams?.let { streams ->
                    streams.forEach { stream ->
                        synchronized(stream) {
                            stream.e += actualDelta
                            if (actualDelta > 0) {
                                stream.notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            12 -> {
                val connection = instance as Http2Connection
                val ref = arg as Ref.ObjectRef<Settings>
                val listener = connection.a
                // ref.element holds the merged Settings set in tag 11 before this task was queued.
                listener.a(connection, ref.element)
                Unit
            }
            else -> {
                val clazz = instance as Class<*>
                val method = arg as Method
                val name = method.name
                val paramTypes = method.parameterTypes
                // getMethod throws NoSuchMethodException when clazz has no public method with this
                // name and these parameter types.
                val publicMethod = clazz.getMethod(name, *paramTypes)
                val modifiers = publicMethod.modifiers
                // True only when the found method is public and returns exactly the same type. A
                // method returning Object whose public counterpart returns String gives false.
                if (Modifier.isPublic(modifiers)) {
                    val publicRet = publicMethod.returnType
                    val methodRet = method.returnType
                    val eq = publicRet == methodRet
                    eq
                } else {
                    false
                }
            }
        }
    }
}
