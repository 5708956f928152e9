/*
 * Returns the value of it.d.get() for a SelectionRegistrarImpl and never uses the SaverScope
 * argument.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SelectionRegistrarSaver implements Function2 {
    public SelectionRegistrarSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope $this$Saver = (SaverScope) obj;
        SelectionRegistrarImpl it = (SelectionRegistrarImpl) obj2;
        Object saved = it.d.get();
        return saved;
    }
}
