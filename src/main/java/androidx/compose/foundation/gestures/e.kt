/*
 * Acts as a no-argument callback whose integer a selects one of fourteen actions over three
 * captured values, b_2, c and d, each cast to the types that action expects. The actions settle
 * bring-into-view requests and update animation state, resolve a bring-into-view rectangle, and
 * release an awaiter's share of an atomic counter. Others run lifecycle-gated or state-dependent
 * UI callbacks, build a fitted crop rectangle, assemble a composition stack trace and run
 * certificate-pinning steps. Cases 1, 11, 12 and the default return computed values; the rest
 * return Unit.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.node.NodeCoordinator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.domain.model.HomeItem
import com.quaralio.lane.domain.model.HomePlaylistItem
import com.quaralio.lane.presentation.compose.comments.ReplyState
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.queue.QueueContextInfo
import com.quaralio.lanecropper.AspectRatio
import com.quaralio.lanecropper.ImagePicker
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner

class e(
    @JvmField val b_2: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (a) {
            0 -> {
                val node = b_2 as ContentInViewNode
                val state = c as UpdatableAnimationState
                val spec = d as BringIntoViewSpec
                val requests = node.f
                // Resumes the newest pending requests while their rectangles are already visible
                while (true) {
                    val vector: MutableVector<*> = requests.a
                    var size = vector.c
                    if (size == 0) break
                    if (size == 0) {
                        com.google.firebase.sessions.b.D("MutableVector is empty.")
                        return null
                    }
                    size -= 1
                    // A request whose rectangle provider returns null counts as visible and is
                    // resumed, because the g2 check is skipped for it.
                    val rect = (vector.a[size] as ContentInViewNode.Request).a.invoke() as Rect?
                    val inView: Boolean = if (rect == null) true else ContentInViewNode.g2(node, rect, 0L, 0L, 3)
                    if (!inView) break
                    // The request at the last index, fetched through m, has its continuation b
                    // completed with Unit, so whatever awaits it carries on.
                    val pending: MutableVector<*> = requests.a
                    (pending.m(pending.c - 1) as ContentInViewNode.Request).b.resumeWith(Result.success(Unit))
                }
                // Separately, flag l is cleared once the rectangle from node.e is non-null and
                // passes the same g2 check.
                if (node.l) {
                    val rect = node.e.invoke() as Rect?
                    if (rect != null && ContentInViewNode.g2(node, rect, 0L, 0L, 3)) node.l = false
                }
                // After the pending requests are settled, state.e is recomputed through f2 with
                // spec and a zero offset.
                state.e = ContentInViewNode.f2(node, spec, 0L)
                return Unit
            }
            1 -> {
                val node = b_2 as BringIntoViewResponderNode
                val rect = BringIntoViewResponderNode.f2(
                    node,
                    c as NodeCoordinator,
                    d as Function0<*>
                )
                // A null from f2 yields null without consulting node.a.
                return if (rect != null) node.a.j1(rect) else null
            }
            2 -> {
                val awaiter = b_2 as AwaiterQueue.Awaiter
                val queue = c as AwaiterQueue
                val ref = d as Ref.IntRef
                // awaiter.a() runs before the counter is touched.
                awaiter.a()
                val counter = queue.c
                val generation = ref.element
                var current: Int
                // Decrements the counter only while bits 27-30 still hold the captured value
                do {
                    // compareAndSet retries until its write lands. When the generation bits
                    // differ, it writes back the same value and leaves the counter unchanged. For
                    // example, with generation 2, a counter of (2 shl 27) + 5 becomes (2 shl 27) +
                    // 4, while (3 shl 27) + 5 stays as it is.
                    current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if ((current ushr 27 and 15) == generation) current - 1 else current
                    )
                )
                return Unit
            }
            3 -> {
                val owner = b_2 as LifecycleOwner
                val state = c as Lifecycle.State
                val function = d as Function0<*>
                // function runs only when owner.a().b().a(state) is true; otherwise the call does
                // nothing.
                if (owner.a().b().a(state)) function.invoke()
                return Unit
            }
            4 -> {
                val picker = b_2 as ImagePicker
                val function = c as Function0<*>
                // A true state value routes to picker.a() and a false one to function; a value
                // that is not a Boolean makes the cast fail.
                if ((d as State<*>).value as Boolean) picker.a() else function.invoke()
                return Unit
            }
            5 -> {
                val replyState = b_2 as ReplyState?
                val function = c as Function0<*>
                val expanded = d as MutableState<Boolean>
                // The flag flips first. function is called only on the flip to true, and only when
                // there are no replies: replyState is null, or its list is null or empty.
                expanded.value = !expanded.value
                if (expanded.value) {
                    var replies: List<*>? = null
                    if (replyState != null) {
                        replies = replyState.replies
                    }
                    if (replies == null || replies.isEmpty()) function.invoke()
                }
                return Unit
            }
            6 -> {
                val text = b_2 as String?
                val other = c as String?
                val function = d as Function0<*>
                // function runs when StringsKt.t(text) is false or when other is non-null; with a
                // null other, the outcome depends on text alone.
                if (!StringsKt.t(text) || other != null) function.invoke()
                return Unit
            }
            7 -> {
                val item = b_2 as HomeItem
                val function = c as Function1<String, Unit>
                val function1 = d as Function1<String, Unit>
                // The item must be a HomePlaylistItem, or the cast throws. A creatorLid of exactly
                // "album" sends playlistId to c, and any other value sends it to d.
                val playlistItem = item as HomePlaylistItem
                if (playlistItem.playlist.creatorLid == "album") {
                    function.invoke(playlistItem.playlist.playlistId)
                } else {
                    function1.invoke(playlistItem.playlist.playlistId)
                }
                return Unit
            }
            8 -> {
                val playerState = b_2 as PlayerState
                val model = c as PlayerViewModel
                val liked = d as State<Boolean>
                val track = playerState.currentTrack
                // Without a current track nothing happens. Otherwise the liked state decides
                // whether the track is removed from or added to "lane_likes", which is passed
                // through CollectionsKt.I.
                if (track != null) {
                    if (liked.value) model.removeFromPlaylists(
                        track,
                        CollectionsKt.I("lane_likes")
                    ) else model.addToPlaylists(track, CollectionsKt.I("lane_likes"))
                }
                return Unit
            }
            9 -> {
                val playerState = b_2 as PlayerState
                val function = c as Function1<String, Unit>
                val contextInfo = (d as State<QueueContextInfo?>).value
                var target: String? = contextInfo?.id
                // A context id takes precedence. Without one, the id is built from the current
                // track's album, so album abc gives "album:abc", and a missing track, spData or
                // album gives "album:".
                if (target == null) {
                    val track = playerState.currentTrack
                    val album: String = track?.spData?.album ?: ""
                    target = "album:$album"
                }
                function.invoke(target)
                return Unit
            }
            10 -> {
                val function = b_2 as Function1<Rect, Unit>
                val rect = c as Rect
                val ratio = d as AspectRatio
                // This is float division, so a 16:9 ratio gives about 1.778; max is the larger
                // side of rect, for example 400 for a 400 by 300 rect.
                val aspect = ratio.width.toFloat() / ratio.height
                val max = Math.max(rect.right - rect.left, rect.bottom - rect.top)
                // The long passed to RectKt.b holds the raw bits of aspect * max in its upper 32
                // bits and of max in its lower 32. For the example above, that is about 711.1 and
                // 400.
                val widthBits = java.lang.Float.floatToRawIntBits(aspect * max).toLong()
                // Rectangle of the requested ratio, scaled to fit and centred in the given bounds
                function.invoke(
                    com.quaralio.lanecropper.utils.RectKt.centerIn(
                        com.quaralio.lanecropper.utils.RectKt.scaleToFit(
                            RectKt.b(
                                0L,
                                java.lang.Float.floatToRawIntBits(max).toLong() and 0xffffffffL or (widthBits shl 32)
                            ), rect
                        ), rect
                    )
                )
                return Unit
            }
            11 -> {
                val anchor = b_2 as Anchor?
                val writer = c as SlotWriter
                val context = d as OperationErrorContext
                // When an anchor is given, writer.a is called with the distance from writer.t to
                // writer.c(anchor) before frames are read at writer.t.
                if (anchor != null) writer.a(writer.c(anchor) - writer.t)
                val frames = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
                // The frame chosen by CollectionsKt.H may be null. In that case groupOffset stays
                // null and the parent frames are kept unchanged.
                val frame = CollectionsKt.H(frames) as ComposeStackTraceFrame?
                var groupOffset: Int? = null
                if (frame != null) {
                    groupOffset = frame.c
                }
                var parentFrames = context.b(groupOffset)
                // With a known offset and at least one parent frame, head is rebuilt with
                // groupOffset as its third value and joined with tail. The returned trace lists
                // frames before parentFrames.
                if (groupOffset != null && !parentFrames.isEmpty()) {
                    val head = CollectionsKt.x(parentFrames) as ComposeStackTraceFrame
                    val tail = CollectionsKt.t(1, parentFrames)
                    parentFrames = CollectionsKt.Q(
                        CollectionsKt.I(ComposeStackTraceFrame(head.a, head.b, groupOffset)),
                        tail
                    )
                }
                return ComposeStackTrace(CollectionsKt.Q(frames, parentFrames))
            }
            12 -> return CertificatePinner.a(
                b_2 as CertificatePinner,
                c as List<*>,
                d as String
            )
            else -> {
                val pinner = b_2 as CertificatePinner
                val handshake = c as Handshake
                val address = d as Address
                // The !! throws a NullPointerException when the pinner has no chain cleaner.
                // Otherwise handshake.a() and address.h.d are passed to cleaner.a, whose result is
                // returned.
                val cleaner: CertificateChainCleaner = pinner.`getCertificateChainCleaner$okhttp`()!!
                val certificates = handshake.a()
                return cleaner.a(address.h.d, certificates)
            }
        }
    }
}
