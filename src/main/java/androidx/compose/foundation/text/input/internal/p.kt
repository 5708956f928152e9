/*
 * A single no-argument function object that captures a receiver and an argument and runs one of
 * thirty deferred actions, chosen by kind. The actions span text field focus and transformations,
 * composition bookkeeping, navigation, image loading, playback control, network callbacks and UI
 * callbacks. Each branch casts receiver and argument to its own types, so the constructor's kind
 * must match what is passed in, or the cast fails with ClassCastException. Branches that compute
 * something return it, and all others return Unit.
 */
package androidx.compose.foundation.text.input.internal

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SlotTableKt
import androidx.compose.runtime.State
import androidx.compose.runtime.l
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.WindowInfo
import androidx.media3.session.MediaController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import androidx.window.area.SafeWindowAreaComponentProvider
import coil3.ComponentRegistry
import coil3.fetch.Fetcher
import coil3.gif.AnimatedImageDecoder
import coil3.network.DeDupeConcurrentRequestStrategy
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.app.utils.NetworkConnectivityObserver
import com.quaralio.lane.domain.model.AppUpdateInfo
import com.quaralio.lane.domain.model.ArtistCandle
import com.quaralio.lane.domain.model.DownloadState
import com.quaralio.lane.domain.model.HomeBannerItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.presentation.compose.album.AlbumDetailUiState
import com.quaralio.lane.presentation.compose.deeplink.DeepLinkUiState
import com.quaralio.lane.presentation.compose.queue.QueueContextInfo
import com.quaralio.lane.presentation.compose.share.ShareType
import com.quaralio.lane.presentation.compose.share.ShareViewModel
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.navigation.Rip
import java.lang.reflect.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * The receiver, the argument and the branch selector are all fixed at construction, and every call
 * runs the same branch again.
 */
class p(@JvmField val receiver: Any, @JvmField val argument: Any, @JvmField val kind: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // Returns an alternating signed value and flips the captured sign on every call. For
            // example, with element 1 and multiplier 2, the calls return 2, then -2, then 2.
            0 -> {
                val node = receiver as TextFieldCoreModifierNode
                val sign = argument as Ref.IntRef
                node.f.j()
                // The multiplier is 1 only when the node is attached and the WindowInfo read from
                // the composition local reports true from b(). In every other case it is 2.
                val multiplier =
                    if (
                        node.isAttached &&
                            (CompositionLocalConsumerModifierNodeKt.a(node, CompositionLocalsKt.t) as WindowInfo).b()
                    ) 1 else 2
                val current = sign.element
                sign.element = current * -1
                return multiplier * current
            }
            1 -> {
                val state = receiver as TextFieldSelectionState
                val node = argument as TextFieldDecoratorModifierNode
                // Focus is requested only when state.d is false and the decorator's focusable node
                // is attached. Calling the focus node while detached is avoided.
                if (!state.d) {
                    val focusable: FocusableNode = node.t
                    if (focusable.isAttached) {
                        FocusTargetModifierNode.k0(focusable.m)
                    }
                }
            }
            2 -> return TransformedTextFieldState.b(receiver as TransformedTextFieldState, argument as OutputTransformation)
            3 -> return TransformedTextFieldState.a(receiver as TransformedTextFieldState, argument as CodepointTransformation)
            4 -> {
                val impl = receiver as ComposerImpl
                val ref = argument as MovableContentStateReference
                // Reads fields a, g and b from the movable content reference and passes them to
                // ComposerImpl.q with true as the last argument.
                impl.q(ref.a, ref.g, ref.b, true)
            }
            5 -> {
                val queue = receiver as NextFrameEndCallbackQueue
                val fn = argument as l
                // The action runs only when the queue's atomic counter reads zero at the time of
                // the call. Otherwise it is skipped.
                if (queue.a.get() == 0) fn.invoke()
            }
            6 -> {
                val set = receiver as MutableScatterSet<*>
                val composition = argument as ControlledComposition
                val lengths = set.a
                val elements = set.b
                var i = 0
                val last = lengths.size - 2
                // A metadata array shorter than two entries means there is nothing to visit, so
                // the branch returns at once.
                if (last < 0) return Unit
                // Walks the occupied slots of the set, eight per metadata word.
                while (true) {
                    var bitmask = lengths[i]
                    // Words whose bytes all fail the occupancy test are skipped without looking at
                    // their slots.
                    if (
                        ((bitmask.inv() shl 7) and bitmask and -9187201950435737472L) !=
                            -9187201950435737472L
                    ) {
                        // This gives 8 for every word before the last and 7 for the last. For
                        // example, with i = 0 and last = 3, i - last = -3, its inverse is 2, the
                        // shift gives 0, so bits = 8. At i = last, the inverse of 0 is -1, the
                        // shift gives 1, so bits = 7.
                        val bits = 8 - (i - last).inv().ushr(31)
                        for (j in 0 until bits) {
                            // A low byte below 128 marks an occupied slot. Its element sits at
                            // index i * 8 + j, and the composition is given that element through
                            // r.
                            if ((bitmask and 255L) < 128L) {
                                val element = elements[(i shl 3) + j]
                                composition.r(element)
                            }
                            bitmask = bitmask shr 8
                        }
                        // Stopping after a partial word ends the walk at the final metadata word.
                        if (bits != 8) return Unit
                    }
                    if (i == last) return Unit
                    i++
                }
            }
            7 -> (receiver as RetainedValueHolder).d = argument as RetainedValuesStore
            8 -> {
                val context = receiver as CompositionErrorContextImpl
                // Searches the composition's slot table for the argument, then builds a stack
                // trace from where it was found.
                val slots = context.a.c
                var location: ObjectLocation? = null
                val reader = slots.d()
                // Finds the group and slot that hold the argument, directly or through a holder.
                try {
                    outer@
                    for (i in 0 until slots.b_2) {
                        // First checks the group's own slot value, using reader.n when reader.l
                        // reports one. A match there records the group with a null slot index and
                        // stops scanning that group's slots.
                        if (reader.l(i)) {
                            val slotValue = reader.n(i)
                            // A value counts as a match either by identity or when it is a
                            // RememberObserverHolder whose field a is the argument.
                            if (slotValue === argument || slotValue is RememberObserverHolder && slotValue.a === argument) {
                                location = ObjectLocation(i, null)
                                break
                            }
                        }
                        // Group i's slots run from the start computed by SlotTableKt.b to the next
                        // group's stored start. For the last group they run to reader.e instead.
                        val start = SlotTableKt.b(i, reader.b)
                        val next = i + 1
                        val end = if (next < reader.c) reader.b[next * 5 + 4] else reader.e
                        for (j in 0 until end - start) {
                            val slotValue = reader.h(i, j)
                            if (slotValue === argument || slotValue is RememberObserverHolder && slotValue.a === argument) {
                                location = ObjectLocation(i, j)
                                break@outer
                            }
                        }
                    }
                } finally {
                    reader.c()
                }

                val infoList =
                    if (location != null) {
                        val group = location.a
                        val slot = location.b
                        val reader = slots.d()
                        val trace =
                            try {
                                ComposeStackTraceBuilderKt.c(reader, group, slot)
                            } finally {
                                reader.c()
                            }
                        // The trace from the found location is followed by the entries from the
                        // composition's s(). When nothing matches, the resulting stack trace is
                        // empty.
                        trace.plus(context.a.s())
                    } else {
                        emptyList()
                    }

                return ComposeStackTrace(infoList)
            }
            // Passes the back stack entry to DialogNavigator.e with false as the flag.
            9 -> (receiver as DialogNavigator).e(argument as NavBackStackEntry, false)
            10 -> {
                val loader = argument as SafeWindowAreaComponentProvider
                // getMethod throws if the receiver has no public getWindowAreaComponent. Otherwise
                // the method is accepted only when it is public and its return type is the class
                // that the provider's loader resolves for WindowAreaComponent.
                val method = receiver.javaClass.getMethod("getWindowAreaComponent")
                if (!Modifier.isPublic(method.modifiers)) {
                    return false
                }
                val returnType = loader.a.loadClass("androidx.window.extensions.area.WindowAreaComponent")
                return method.returnType == returnType
            }
            11 -> return ComponentRegistry.Builder.d(receiver as Fetcher.Factory<*>, argument as KClass<*>)
            12 -> return AnimatedImageDecoder.a(receiver as AnimatedImageDecoder, argument as Ref.BooleanRef)
            13 -> return DeDupeConcurrentRequestStrategy.a(receiver as DeDupeConcurrentRequestStrategy, argument as String)
            14 -> {
                val controller = receiver as MusicPlayerController
                val action = argument as Function1<MediaController, Unit>
                // Nothing happens when the controller has no MediaController yet.
                controller.mediaController?.let { action(it) }
            }
            15 -> {
                val observer = receiver as NetworkConnectivityObserver
                val callback = argument as ConnectivityManager.NetworkCallback
                observer.connectivityManager.unregisterNetworkCallback(callback)
            }
            // The non-null assertion throws if the album state carries no details when this runs.
            16 -> (receiver as Function1<Any, Unit>).invoke(((argument as State<*>).value as AlbumDetailUiState).albumDetails!!)
            17 -> {
                val onClick = receiver as Function2<Any, Any, Unit>
                val artist = argument as LaneArtistItem
                onClick(artist.id, artist.name)
            }
            // Navigates with a Rip built from the artist's id, through NavController.b.
            18 -> NavController.b(receiver as NavController, Rip((argument as LaneArtistItem).id))
            19 -> {
                val onClick = receiver as Function3<Any, Any, Any, Unit>
                val artist = argument as LaneArtistItem
                onClick(artist.id, artist.name, artist.recentTracks)
            }
            // Sets the error flag before running the callback, so the callback already sees the
            // flag as true.
            20 -> {
                val showError = argument as MutableState<Boolean>
                showError.value = true
                (receiver as Function0<Unit>).invoke()
            }
            21 -> (receiver as Function1<Any?, Unit>).invoke((argument as DeepLinkUiState.Success).item)
            22 -> (receiver as Function1<Any?, Unit>).invoke((argument as HomeBannerItem).actionUrl)
            23 -> {
                val state = receiver as DownloadState
                val callback = argument as Function0<Unit>
                // The callback runs for every download state except Downloaded.
                if (state !is DownloadState.Downloaded) {
                    callback()
                }
            }
            24 -> {
                val update = receiver as AppUpdateInfo
                val context = argument as Context
                // Opens the update URL with an ACTION_VIEW intent, and startActivity is called on
                // the given context.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(update.updateUrl))
                context.startActivity(intent)
            }
            25 -> {
                val update = receiver as AppUpdateInfo
                val onDismiss = argument as Function0<Unit>
                // A mandatory update cannot be dismissed, because the dismiss callback runs only
                // when isMandatory is false.
                if (!update.isMandatory) {
                    onDismiss()
                }
            }
            26 -> (receiver as Function1<Any?, Unit>).invoke((argument as QueueContextInfo).item)
            // Falls back to an empty string when the candle has no author or the author has no id.
            27 -> (receiver as Function1<Any?, Unit>).invoke(((argument as ArtistCandle).author?.laneId ?: ""))
            28 -> (receiver as Function1<Any?, Unit>).invoke((argument as MutableState<*>).value)
            else -> {
                val viewModel = receiver as ShareViewModel
                viewModel.share((argument as SheetContent.PlaylistActions).playlist.playlistId, ShareType.PLAYLIST)
            }
        }
        return Unit
    }
}
