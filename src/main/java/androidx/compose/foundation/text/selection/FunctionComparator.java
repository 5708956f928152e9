/*
 * Adapts a two-argument function to java.util.Comparator, so a sort order can be supplied as a
 * function value.
 */
package androidx.compose.foundation.text.selection;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final BinaryComparison comparison;

    public FunctionComparator(BinaryComparison comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // The function must return a Number; its int value is the sign the sorting code reads, and
        // any other result type fails on the cast.
        return ((Number) this.comparison.invoke(object, object2)).intValue();
    }
}
