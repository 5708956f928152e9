/*
 * Routes a single-argument call to one of twenty-five numbered branches (0 to 24) or a fallback,
 * chosen by the opcode fixed at construction. Each branch casts the captured target and the
 * argument to the types it needs, so a mismatched value fails at its cast. The branches are
 * independent of one another and keep no state between calls. They cover deep-link forwarding,
 * query and collection string formatting, playlist and filter updates, handler objects built for
 * Compose and scene types, region bitmap decoding, serialization descriptor building and a
 * file-system path callback.
 */
package com.quaralio.lane

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect

import androidx.activity.p
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.media3.exoplayer.ExoPlayer

import com.quaralio.lane.app.playback.SeekTrackAction
import com.quaralio.lane.domain.model.EditPlaylist
import com.quaralio.lane.domain.model.LaneOpenShareItem
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.presentation.compose.comments.`CommentsSheetContentKt$CommentsSheetContent$lambda$5$0$$inlined$onDispose$1`
import com.quaralio.lane.presentation.compose.comments.CommentsViewModel
import com.quaralio.lane.presentation.compose.library.LibraryFilter
import com.quaralio.lane.presentation.compose.library.LibraryViewModel
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterViewModel
import com.quaralio.lane.presentation.compose.notifications.NotificationFilter
import com.quaralio.lane.presentation.compose.other.`OtherElementsKt$VideoPlayer$lambda$5$0$$inlined$onDispose$1`
import com.quaralio.lanecropper.images.DecodeParams

import dev.romainguy.kotlin.math.Float3

import io.github.sceneview.`SceneKt$rememberCollisionSystem$lambda$1$0$0$$inlined$onDispose$1`
import io.github.sceneview.`SceneKt$rememberEnvironmentLoader$lambda$1$0$0$$inlined$onDispose$1`
import io.github.sceneview.`SceneKt$rememberNodes$lambda$2$0$0$$inlined$onDispose$1`
import io.github.sceneview.`SceneKt$rememberViewNodeManager$lambda$1$0$0$$inlined$onDispose$1`
import io.github.sceneview.collision.CollisionSystem
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.Node
import io.github.sceneview.node.ViewNode2

import java.io.InputStream

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer

import okhttp3.HttpUrl

import okio.ForwardingFileSystem
import okio.Path

/**
 * One-argument function whose behaviour is chosen by [opcode]; [target] is the captured receiver.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ActionDispatcher(val target: Any?, val opcode: Int) : (Any?) -> Any? {

    // Unlocks the mutex when the waiting continuation is cancelled; the owner is not kept.
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 19)

    /**
     * Any opcode outside 0..24, including a negative one, falls into the else branch and is
     * treated as the file-system case. Side-effect branches return Unit; the others return a
     * String, a Bitmap, a serializer or the value of the helper they call.
     */
    override fun invoke(p1: Any?): Any?
    {
        return when (opcode) {
            // Forwards a shared item to MainActivity with NEW_TASK and CLEAR_TOP, so a
            // MainActivity already in the task comes forward and the activities above it are
            // closed. Finishing afterwards keeps this activity off the back stack.
            0 -> {
                val activity = target as DeepLinkActivity
                val item = p1 as LaneOpenShareItem
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("deep_link_type", item.shareContentType)
                intent.putExtra("deep_link_id", item.shareItemId)
                activity.startActivity(intent)
                activity.finish()
                Unit
            }

            // Formats one query pair, so name "q" on a URL with ?q=abc gives "q=abc". An absent
            // parameter gives "q=null", because queryParameter returns null and concatenation
            // prints it.
            1 -> {
                val url = target as HttpUrl
                val name = p1 as String
                name + "=" + url.queryParameter(name)
            }

            // Only the first item whose playlistId matches is replaced in place, taking image URL,
            // name and description from the edit and keeping its other fields. With no match,
            // indexOfFirst gives -1 and the list stays unchanged.
            2 -> {
                val playlist = target as EditPlaylist
                val items = p1 as MutableList<LanePlaylistItem>
                val index = items.indexOfFirst { it.playlistId == playlist.playlistId }
                if (index != -1) {
                    val item = items[index]
                    items[index] = item.copy(
                        playlistImageUrl = playlist.playlistImageUrl,
                        playlistName = playlist.playlistName,
                        playlistDescription = playlist.playlistDescription
                    )
                }
                Unit
            }

            // The group node is the target and the camera is the argument: the camera receives a
            // Float3 of (0, 0.4, 2.5) through H, then both go to Node.p in that order.
            3 -> {
                val groupNode = target as Node
                val cameraNode = p1 as CameraNode
                cameraNode.H(Float3(0.0f, 0.4f, 2.5f))
                Node.p(cameraNode, groupNode)
                Unit
            }

            // This branch, and opcodes 8 and 12 to 15, return a new object built from the target
            // alone and ignore p1.
            4 -> `CommentsSheetContentKt$CommentsSheetContent$lambda$5$0$$inlined$onDispose$1`(target as CommentsViewModel)

            // Writes the filter straight into selectedFilter without comparing it to the current
            // value.
            5 -> {
                val viewModel = target as LibraryViewModel
                val filter = p1 as LibraryFilter
                viewModel.selectedFilter.value = filter
                Unit
            }

            // The request is dropped when the filter is unchanged or a load is already running.
            // Otherwise paging restarts at page 1, and one update sets isLoading, empties the list
            // and stores the filter before loadNotifications runs, so the load starts from a clean
            // first page.
            6 -> {
                val viewModel = target as NotificationCenterViewModel
                val filter = p1 as NotificationFilter
                val state = viewModel.mutableState
                if (filter != state.value.filter && !state.value.isLoading) {
                    viewModel.currentPage = 1
                    state.update {
                        it.copy(isLoading = true, notifications = emptyList(), filter = filter)
                    }
                    viewModel.loadNotifications()
                }
                Unit
            }

            // Passing false does not force focus off a component that refuses to release it.
            7 -> {
                (target as FocusManager).clearFocus(false)
                Unit
            }

            8 -> `OtherElementsKt$VideoPlayer$lambda$5$0$$inlined$onDispose$1`(target as ExoPlayer)

            // getOrNull turns an index that is negative or past the queue end into null, so
            // nothing runs. A valid index executes a SeekTrackAction with that track and 0.
            9 -> {
                val viewModel = target as MainViewModel
                val index = p1 as Int
                val controller = viewModel.playerController
                val track = controller.queue.value.getOrNull(index)
                if (track != null) {
                    controller.execute(SeekTrackAction(track, 0))
                }
                Unit
            }

            // Decodes only the requested region at the requested sample size: sampleSize 4 yields
            // about a quarter of the region's width and height. The !! throws if newInstance
            // returns null. The finally block recycles the decoder whether decodeRegion succeeds
            // or throws, while the stream itself is left open.
            10 -> {
                val params = target as DecodeParams
                val stream = p1 as InputStream
                val decoder = BitmapRegionDecoder.newInstance(stream, false)!!
                val region = params.region
                val rect = Rect(region.left, region.top, region.right, region.bottom)
                val sampleSize = params.sampleSize
                val options = BitmapFactory.Options()
                options.inMutable = false
                options.inSampleSize = sampleSize
                try {
                    decoder.decodeRegion(rect, options)
                } finally {
                    decoder.recycle()
                }
            }

            11 -> {
                (target as LayoutNodeDrawScope).X1()
                Unit
            }

            12 -> `SceneKt$rememberViewNodeManager$lambda$1$0$0$$inlined$onDispose$1`(target as ViewNode2.WindowManager)

            13 -> `SceneKt$rememberNodes$lambda$2$0$0$$inlined$onDispose$1`(target as SnapshotStateList<Node>)

            14 -> `SceneKt$rememberEnvironmentLoader$lambda$1$0$0$$inlined$onDispose$1`(target as EnvironmentLoader)

            15 -> `SceneKt$rememberCollisionSystem$lambda$1$0$0$$inlined$onDispose$1`(target as CollisionSystem)

            // Renders one element for a collection's string form, printing "(this Collection)"
            // instead of the element when the collection contains itself, which would otherwise
            // recurse without end.
            16 -> if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()

            // Formats one entry as key=value, so key "a" with value 1 gives "a=1". A key or value
            // that is the map itself prints as "(this Map)", which keeps a self-containing map
            // from recursing forever.
            17 -> {
                val map = target as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            18 -> (target as p).invoke()

            19 -> {
                (target as MutexImpl).c(null)
                Unit
            }

            // Declares two required elements: "type", described as a String, and "value", a
            // contextual descriptor named after the base class. Base class Shape gives
            // "kotlinx.serialization.Polymorphic<Shape>", and a class without a simple name gives
            // "Polymorphic<null>". Annotations are then reset to an empty list.
            20 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor, isOptional = false)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    ),
                    isOptional = false
                )
                builder.annotations = emptyList()
                Unit
            }

            // Only annotations are set here and no element is added, so the built descriptor has
            // zero elements.
            21 -> {
                val serializer = target as ObjectSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = serializer.b
                Unit
            }

            // Renders one element as "name: serialName", so element 0 named id with an Int
            // descriptor gives "id: kotlin.Int". An index outside the descriptor's elements makes
            // these lookups throw.
            22 -> {
                val descriptor = target as SerialDescriptor
                val index = p1 as Int
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            // Elements are declared in the fixed order first, second, third, taking descriptors
            // from a, b and c, so their indexes are 0, 1 and 2 in that order.
            23 -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("first", serializer.a.descriptor, isOptional = false)
                builder.element("second", serializer.b.descriptor, isOptional = false)
                builder.element("third", serializer.c.descriptor, isOptional = false)
                Unit
            }

            // Returns the target serializer itself and ignores p1.
            24 -> target as KSerializer<*>

            else -> {
                // Hands the path to onPathResult, tagged with the operation name
                // "listRecursively", and returns whatever that call returns.
                val fileSystem = target as ForwardingFileSystem
                val path = p1 as Path
                fileSystem.onPathResult(path, "listRecursively")
            }
        }
    }
}
