/*
 * Packs five unrelated callbacks into one Function1. The integer a picks the branch, c, d and b
 * carry that branch's captured values, and arg is the receiver or scope passed at call time.
 * Branch 0 places a scrolled child, 1 sums prefetched item sizes for a callback, 2 writes
 * committed text into a TextFieldBuffer and moves the cursor, and 3 drops stale state reads from a
 * recompose scope. Any other value registers lyric lines as lazy list items, and every branch
 * returns Unit.
 */
package androidx.compose.foundation

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRange
import com.quaralio.lane.presentation.compose.home.HomeComposableRouter
import com.quaralio.lane.presentation.compose.player.LyricsItemLambda
import com.quaralio.lane.presentation.compose.player.LyricsKeyLambda
import com.quaralio.lane.presentation.compose.player.LyricsTypeLambda
import kotlin.ranges.coerceIn

class f0_2(c: Any?, b: Int, a: Int, d: Any?) : Function1<Any?, Any?> {
    @JvmField val a: Int = a
    @JvmField val c: Any? = c
    @JvmField val d: Any? = d
    @JvmField val b: Int = b

    /**
     * Fixes a at 2, so instances built this way run the text branch with c as the text and d as
     * its annotations.
     */
    constructor(b: Int, c: String, d: ArrayList<*>) : this(c, b, 2, d)

    override fun invoke(arg: Any?): Any? {
        when (a) {
            0 -> {
                val node = c as ScrollNode
                val placeable = d as Placeable
                val scope = arg as Placeable.PlacementScope
                // The scroll value comes from a snapshot int state and is clamped into 0..b. For
                // example, 150 with b 100 gives shift -100, and -30 gives shift 0.
                var offset = (node.a.a as SnapshotMutableIntStateImpl).f()
                if (offset < 0) {
                    offset = 0
                }
                val shift = -(if (offset <= b) offset else b)
                val vertical = node.b
                // Only the scrolling axis moves: a vertical node is placed at (0, shift) and a
                // horizontal one at (shift, 0).
                val x = if (vertical) 0 else shift
                val y = if (!vertical) 0 else shift
                // The flag on scope is raised only for this single placement call and lowered
                // straight after it.
                scope.a = true
                Placeable.PlacementScope.C(scope, placeable, x, y, null, 12)
                scope.a = false
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = c as Function1<Any?, Any?>?
                val result = d as LazyListMeasureResult
                val scope = arg as LazyLayoutPrefetchState.PrefetchResultScope
                // Without a callback there is nothing to report, so no sizes are summed.
                if (callback != null) {
                    val count = scope.b()
                    var total = 0
                    // Each index yields a packed Long. With a high half of 20 and a low half of
                    // 40, a vertical list adds 40 and any other orientation adds 20. The total
                    // goes to the callback together with b.
                    for (index in 0 until count) {
                        // packed size: low 32 bits for vertical lists, high 32 bits otherwise
                        total += (if (result.p == Orientation.Vertical) scope.a(index) and 0xffffffffL else scope.a(index) shr 32).toInt()
                    }
                    callback.invoke(LazyListPrefetchResultScopeImpl(b, total))
                }
                return Unit
            }
            2 -> {
                val text = c as String
                val annotations = d as List<*>
                val buffer = arg as TextFieldBuffer
                val composition = buffer.f
                // An active composition range is replaced by the text; if there is none, the
                // current selection is replaced instead. Both ranges pack the start in the high 32
                // bits and the end in the low 32 bits.
                if (composition != null) {
                    val packed = composition.a
                    val start = (packed shr 32).toInt()
                    ImeEditCommand_androidKt.b(buffer, start, (0xffffffffL and packed).toInt(), text)
                    // Annotations span exactly the inserted characters, from start to start plus
                    // text length, and are skipped for empty text.
                    if (text.length > 0) {
                        buffer.e(start, text.length + start, annotations)
                    }
                } else {
                    val selection = buffer.e
                    val start = (selection shr 32).toInt()
                    ImeEditCommand_androidKt.b(buffer, start, (0xffffffffL and selection).toInt(), text)
                    if (text.length > 0) {
                        buffer.e(start, text.length + start, annotations)
                    }
                }
                val selectionStart = (buffer.e shr 32).toInt()
                // The cursor is placed relative to the selection start read after the edit: start
                // + b - 1 when b is above zero, otherwise start + b - text.length. For example,
                // start 5 with text "abc" gives 5 for b 1 and 2 for b 0. The result is clamped to
                // the buffer length and set as a collapsed selection.
                val cursor = (if (b > 0) selectionStart + b - 1 else selectionStart + b - text.length).coerceIn(0, buffer.c.length)
                buffer.g(TextRange(cursor, cursor))
                return Unit
            }
            3 -> {
                val scope = c as RecomposeScopeImpl
                @Suppress("UNCHECKED_CAST")
                val instances = d as MutableObjectIntMap<Any?>
                val composition = arg as Composition
                // Cleanup runs only if the scope still holds token b and this same map, and the
                // composition is a CompositionImpl; otherwise nothing changes.
                if (scope.e == b && instances == scope.f && composition is CompositionImpl) {
                    // walk the occupied slots of the map, one 8-slot group at a time
                    val metadata = instances.a
                    // Each metadata Long holds eight one-byte slot markers, and a byte below 128
                    // marks an occupied slot.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A group whose eight markers are all free is skipped without scanning
                            // its slots.
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before lastIndex scan 8 slots and the group at lastIndex
                                // scans 7. With lastIndex 2, group 0 gives 8 - 0 and group 2 gives
                                // 8 - 1.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (bit in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val slot = (group shl 3) + bit
                                        val key = instances.b[slot]
                                        // instances recorded with another token are stale
                                        val stale = instances.c[slot] != b
                                        if (stale) {
                                            val observations = composition.l
                                            // A stale key is detached from this scope in the
                                            // composition's observation map.
                                            ScopeMap.c(observations, key, scope)
                                            if (key is DerivedState<*>) {
                                                // When observations.c reports false for a derived
                                                // state, it is also dropped from composition.o. It
                                                // is then removed from the scope's dependency set if
                                                // the scope has one.
                                                if (!observations.c(key)) {
                                                    ScopeMap.d(composition.o, key)
                                                }
                                                val dependencies = scope.g
                                                if (dependencies != null) {
                                                    dependencies.l(key)
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // The slot is removed in place. The scan keeps
                                            // shifting its own copy of the metadata word, so the
                                            // current group's walk is not disturbed.
                                            instances.g(slot)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // A count below 8 means the last group has just been scanned, so
                                // the walk ends.
                                if (count != 8) {
                                    return Unit
                                }
                            }
                            if (group == lastIndex) {
                                return Unit
                            }
                            group++
                        }
                    }
                }
                return Unit
            }
            else -> {
                val lines = c as List<*>
                @Suppress("UNCHECKED_CAST")
                val onClick = d as Function1<Any?, Any?>
                val scope = arg as LazyListScope
                val key = HomeComposableRouter(17)
                val size = lines.size
                val keyLambda = LyricsKeyLambda(key, lines)
                val typeLambda = LyricsTypeLambda(lines)
                val itemLambda = LyricsItemLambda(b, lines, onClick)
                // Registers one item per line, with key, content type and item content all built
                // from the same list. Only the item content receives b and onClick.
                scope.a(size, keyLambda, typeLambda, ComposableLambdaImpl(2039820996, itemLambda, true))
                return Unit
            }
        }
    }
}
