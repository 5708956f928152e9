/*
 * Answers whether the given element is in the wrapped collection, returning a boxed Boolean so it
 * can serve as a one-argument Kotlin function.
 */
package app.predicates;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollectionContainsPredicate implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionContainsPredicate(int kind, Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object element) {
        boolean contains;
        // Both branches call collection.contains(element) the same way, so kind 0 and every other
        // kind give identical answers for the same element.
        switch (this.kind) {
            case 0:
                contains = this.collection.contains(element);
                break;
            default:
                {
                    int builderConstant = PersistentVectorBuilder.n;
                    contains = this.collection.contains(element);
                    break;
                }
        }
        return contains;
    }
}
