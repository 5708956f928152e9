/*
 * A match callback that records the span covered by every regex match it sees and returns an empty
 * string, so each match is replaced by nothing.
 */
package androidx.compose.foundation.text.input.internal

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class j_2(
    @JvmField val startIndex: Ref.IntRef,
    @JvmField val endIndex: Ref.IntRef,
    @JvmField val kind: Int,
) : Function1<MatchResult, CharSequence> {
    override fun invoke(it: MatchResult): CharSequence {
        // Only the first match sets the start, and each later match moves the end. For example,
        // matches over 2..4 and 7..8 leave start 2 and end 9.
        if (startIndex.element == -1) {
            startIndex.element = it.range.first
        }
        endIndex.element = it.range.last + 1
        return ""
    }
}
