/*
 * Runs over measured lazy items as a Function1 that receives a Placeable.PlacementScope, using a
 * kind selector, a state, main items, extra items and a reverse flag fixed at construction. invoke
 * sets the scope's field a to true, calls each main item's method and then each extra item's
 * method with the scope and the same reverse flag, sets a back to false, and finally reads the
 * state's value. Only the kind decides how the entries are cast and which item method is called.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m implements Function1 {
    /**
     * Only 0 is matched; any other value, negative or large, takes the default branch.
     */
    public final int kind;
    public final MutableState state;
    public final ArrayList items;
    /**
     * Typed Object and cast to List only inside invoke, so its element type must match kind or the
     * loop throws ClassCastException.
     */
    public final Object extraItems;
    public final boolean reverse;

    /**
     * Parameter order differs from field order: z becomes reverse and i becomes kind.
     */
    public m(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        this.kind = i;
        this.state = mutableState;
        this.items = arrayList;
        this.extraItems = list;
        this.reverse = z;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
        // Kind 0 places list items, any other kind places grid items.
        switch (i) {
            case 0:
                placementScope.a = true;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                // Main items go first, in list order; the size is read once, so the list must not
                // change while this loop runs.
                for (int i2 = 0; i2 < size; i2++) {
                    ((LazyListMeasuredItem) arrayList.get(i2)).c(placementScope, this.reverse);
                }
                // Extra items are handled only after every main item, with the same reverse flag.
                List<LazyListMeasuredItem> list = (List) this.extraItems;
                int size2 = list.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    list.get(i3).c(placementScope, this.reverse);
                }
                placementScope.a = false;
                // The returned value is discarded, so only the read itself matters.
                this.state.getValue();
                break;
            default:
                placementScope.a = true;
                ArrayList arrayList2 = this.items;
                int size3 = arrayList2.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    ((LazyGridMeasuredItem) arrayList2.get(i4)).q(placementScope, this.reverse);
                }
                List<LazyGridMeasuredItem> list2 = (List) this.extraItems;
                int size4 = list2.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    list2.get(i5).q(placementScope, this.reverse);
                }
                placementScope.a = false;
                this.state.getValue();
                break;
        }
        return Unit.INSTANCE;
    }
}
