/*
 * Serves many unrelated two-argument callbacks from one Function2, choosing the body by the index
 * fixed at construction. Cases 1 to 3 compute alignment values from a size and a layout direction.
 * Cases 4 to 17 turn list, grid, text-field, carousel, pull-to-refresh, text-value and navigation
 * state into savable values, cases 18 to 20 return a track's song id, and the rest call composable
 * singletons. Arguments arrive untyped and are cast inside each branch, so an index paired with
 * the wrong argument types fails with ClassCastException at call time.
 */
package androidx.compose.foundation.draganddrop;

import android.os.Bundle;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Start$1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.SavedStateWriter;

import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.artist.ComposableSingletons$ArtistAlbumsScreenKt;
import com.quaralio.lane.presentation.compose.artist.ComposableSingletons$ArtistScreenKt;
import com.quaralio.lane.presentation.compose.artist.ComposableSingletons$ArtistTracksScreenKt;
import com.quaralio.lane.presentation.compose.badge.ComposableSingletons$Badge3DKt;
import com.quaralio.lane.presentation.compose.comments.ComposableSingletons$CommentsSheetContentKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class SaverStateDispatcher implements Function2 {

    /**
     * Chooses the branch of invoke, and every value above 28 reaches the default branch.
     */
    public final int caseIndex;

    public SaverStateDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starts true for case 12, which clears it when the orientation is not vertical.
        boolean z = true;
        switch (this.caseIndex) {
            case 0:
                DragAndDropStartTransferScope dragAndDropStartTransferScope = (DragAndDropStartTransferScope) obj;
                Offset offset = (Offset) obj2;
                throw null;
            case 1:
                // Cases 1 to 3 take an Integer and a LayoutDirection, and each passes 0 and that
                // integer to a different Alignment.Companion member. Cases 1 and 3 also pass the
                // direction, while case 2 reads it but leaves it out.
                int intValue = ((Integer) obj).intValue();
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                Arrangement$Start$1 arrangement$Start$1 = Arrangement.a;
                return Alignment.Companion.o.a(0, intValue, layoutDirection);
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                Arrangement$Start$1 arrangement$Start$12 = Arrangement.a;
                return Alignment.Companion.l.a(0, intValue2);
            case 3:
                int intValue3 = ((Integer) obj).intValue();
                LayoutDirection layoutDirection3 = (LayoutDirection) obj2;
                Arrangement$Start$1 arrangement$Start$13 = Arrangement.a;
                Alignment.Companion_2.getClass();
                return Alignment.Companion.n.a(0, intValue3, layoutDirection3);
            case 4:
                SaverScope saverScope = (SaverScope) obj;
                // Cases 4 to 6 save the same two values, h() then i(), so whatever restores them
                // must read them in that order.
                LazyListState lazyListState = (LazyListState) obj2;
                LazyListState.Companion companion = LazyListState.Companion_2;
                return CollectionsKt.J(Integer.valueOf(lazyListState.h()), Integer.valueOf(lazyListState.i()));
            case 5:
                SaverScope saverScope2 = (SaverScope) obj;
                LazyListState lazyListState2 = (LazyListState) obj2;
                return CollectionsKt.J(Integer.valueOf(lazyListState2.h()), Integer.valueOf(lazyListState2.i()));
            case 6:
                SaverScope saverScope3 = (SaverScope) obj;
                LazyListState lazyListState3 = (LazyListState) obj2;
                return CollectionsKt.J(Integer.valueOf(lazyListState3.h()), Integer.valueOf(lazyListState3.i()));
            case 7:
                // The position argument is only unboxed, so every item gets a span of 1 whatever
                // its index, and a null Integer would throw NullPointerException on the unboxing.
                LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) obj;
                ((Integer) obj2).intValue();
                return new GridItemSpan(1);
            case 8:
                SaverScope saverScope4 = (SaverScope) obj;
                // Cases 8 to 10 mirror the list savers for LazyGridState, saving g() then h() in
                // that order.
                LazyGridState lazyGridState = (LazyGridState) obj2;
                LazyGridState.Companion companion2 = LazyGridState.Companion;
                return CollectionsKt.J(Integer.valueOf(lazyGridState.g()), Integer.valueOf(lazyGridState.h()));
            case 9:
                SaverScope saverScope5 = (SaverScope) obj;
                LazyGridState lazyGridState2 = (LazyGridState) obj2;
                return CollectionsKt.J(Integer.valueOf(lazyGridState2.g()), Integer.valueOf(lazyGridState2.h()));
            case 10:
                SaverScope saverScope6 = (SaverScope) obj;
                LazyGridState lazyGridState3 = (LazyGridState) obj2;
                return CollectionsKt.J(Integer.valueOf(lazyGridState3.g()), Integer.valueOf(lazyGridState3.h()));
            case 11:
                SaverScope saverScope7 = (SaverScope) obj;
                // Only two fields of the staggered grid's scroll position are saved, b before d.
                LazyStaggeredGridScrollPosition lazyStaggeredGridScrollPosition = ((LazyStaggeredGridState) obj2).c;
                return CollectionsKt.J(lazyStaggeredGridScrollPosition.b, lazyStaggeredGridScrollPosition.d);
            case 12:
                SaverScope saverScope8 = (SaverScope) obj;
                TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) obj2;
                // The saved pair is this float and a flag that is true only for
                // Orientation.Vertical. For example, a horizontal scroller holding 12.5 saves 12.5
                // and false.
                float a = ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).a();
                Orientation orientation = (Orientation) ((SnapshotMutableStateImpl) textFieldScrollerPosition.f).getValue();
                if (orientation == Orientation.Vertical) {
                    return CollectionsKt.J(Float.valueOf(a), Boolean.valueOf(z));
                }
                z = false;
                return CollectionsKt.J(Float.valueOf(a), Boolean.valueOf(z));
            case 13:
                SaverScope saverScope9 = (SaverScope) obj;
                CarouselPagerState carouselPagerState = (CarouselPagerState) obj2;
                CarouselPagerState.Companion companion3 = CarouselPagerState.Companion;
                // Saves three values: l(), then m() passed through RangesKt.b with bounds -0.5 and
                // 0.5, then the current value of the L state.
                return CollectionsKt.J(Integer.valueOf(carouselPagerState.l()), Float.valueOf(RangesKt.b(carouselPagerState.m(), -0.5f, 0.5f)), ((SnapshotMutableStateImpl) carouselPagerState.L).getValue());
            case 14:
                SaverScope saverScope10 = (SaverScope) obj;
                CarouselState carouselState = (CarouselState) obj2;
                CarouselPagerState carouselPagerState2 = carouselState.a;
                // Unlike case 13, m() goes in as is, and the third value comes from o() rather
                // than from the L state.
                return CollectionsKt.J(Integer.valueOf(carouselPagerState2.l()), Float.valueOf(carouselPagerState2.m()), carouselPagerState2.o());
            case 15:
                SaverScope saverScope11 = (SaverScope) obj;
                // The cast assumes a.e() holds a Float, and any other type throws
                // ClassCastException.
                return (Float) ((PullToRefreshStateImpl) obj2).a.e();
            case 16:
                SaverScope saverScope12 = (SaverScope) obj;
                TextFieldValue textFieldValue = (TextFieldValue) obj2;
                // Text and selection are saved separately, each through SaversKt.a with the same
                // scope but a different second argument. The raw b value is first wrapped in a
                // TextRange.
                return CollectionsKt.j(SaversKt.a(textFieldValue.a, SaversKt.a, saverScope12), SaversKt.a(new TextRange(textFieldValue.b), SaversKt.p, saverScope12));
            case 17:
                // Saves the navigation controller's back stack state into a Bundle
                SaverScope saverScope13 = (SaverScope) obj;
                // The argument arrives as a NavHostController, but only NavController fields are
                // read: the implementation's maps and deque, then the deep-link flag.
                NavController navController = (NavHostController) obj2;
                NavControllerImpl navControllerImpl = navController.b_2;
                // The saved-state map, the back stack deque and the id-to-name map are read once
                // up front, and each section below writes only when its source has content.
                LinkedHashMap linkedHashMap = navControllerImpl.n;
                ArrayDeque arrayDeque = navControllerImpl.f;
                LinkedHashMap linkedHashMap2 = navControllerImpl.m;
                ArrayList arrayList = new ArrayList();
                Pair[] pairArr = new Pair[0];
                Bundle a2 = BundleKt.a((Pair[]) Arrays.copyOf(pairArr, 0));
                Map m = MapsKt.m(navControllerImpl.t.a);
                for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
                    String str = (String) entry.getKey();
                    ((Navigator) entry.getValue()).getClass();
                }
                // The result Bundle is created lazily by whichever section first has data. The
                // method therefore returns null when the back stack and both maps are empty and
                // the deep-link flag is false.
                Bundle bundle = null;
                if (!arrayList.isEmpty()) {
                    Pair[] pairArr2 = new Pair[0];
                    Bundle a3 = BundleKt.a((Pair[]) Arrays.copyOf(pairArr2, 0));
                    SavedStateWriter.b("android-support-nav:controller:navigatorState:names", a2, arrayList);
                    a3.putBundle("android-support-nav:controller:navigatorState", a2);
                    bundle = a3;
                }
                if (!arrayDeque.isEmpty()) {
                    if (bundle == null) {
                        Pair[] pairArr3 = new Pair[0];
                        bundle = BundleKt.a((Pair[]) Arrays.copyOf(pairArr3, 0));
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Each back stack entry is wrapped in a NavBackStackEntryState and its b()
                    // value is stored, keeping the deque's order from first to last.
                    for (NavBackStackEntry backStackEntry : (ArrayDeque<NavBackStackEntry>) arrayDeque) {
                        arrayList2.add(new NavBackStackEntryState(backStackEntry).b());
                    }
                    // The converted entries are stored with SavedStateWriter.a, the same call used
                    // for each per-key saved-state list below.
                    SavedStateWriter.a("android-support-nav:controller:backStack", bundle, arrayList2);
                }
                if (!linkedHashMap2.isEmpty()) {
                    if (bundle == null) {
                        Pair[] pairArr4 = new Pair[0];
                        bundle = BundleKt.a((Pair[]) Arrays.copyOf(pairArr4, 0));
                    }
                    Set<Map.Entry> entrySet = linkedHashMap2.entrySet();
                    // The map is split into two parallel sequences at matching indexes: ids into
                    // an int array and names into a list. For example, {3 to "home", 7 to null}
                    // becomes [3, 7] and ["home", ""]. Null names are replaced by the empty string
                    // so the positions stay aligned.
                    int[] iArr = new int[linkedHashMap2.size()];
                    ArrayList arrayList3 = new ArrayList();
                    int i2 = 0;
                    for (Map.Entry entry2 : entrySet) {
                        int intValue4 = ((Number) entry2.getKey()).intValue();
                        String str2 = (String) entry2.getValue();
                        iArr[i2] = intValue4;
                        if (str2 == null) {
                            str2 = "";
                        }
                        arrayList3.add(str2);
                        i2++;
                    }
                    // The ids go in as a single int array, while the names go through
                    // SavedStateWriter.b, the same call used for the saved-state key list.
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", iArr);
                    SavedStateWriter.b("android-support-nav:controller:backStackIds", bundle, arrayList3);
                }
                if (!linkedHashMap.isEmpty()) {
                    if (bundle == null) {
                        Pair[] pairArr5 = new Pair[0];
                        bundle = BundleKt.a((Pair[]) Arrays.copyOf(pairArr5, 0));
                    }
                    ArrayList arrayList4 = new ArrayList();
                    // In the map's iteration order, each key gets its own entry named by appending
                    // the key to the backStackStates prefix, so a key "a" is written under that
                    // prefix followed by ":a". The list of keys written after the loop is what
                    // lets a reader find those entries.
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String key = (String) entry3.getKey();
                        ArrayDeque states = (ArrayDeque) entry3.getValue();
                        arrayList4.add(key);
                        ArrayList arrayList5 = new ArrayList();
                        for (NavBackStackEntryState backStackEntryState : (ArrayDeque<NavBackStackEntryState>) states) {
                            arrayList5.add(backStackEntryState.b());
                        }
                        SavedStateWriter.a("android-support-nav:controller:backStackStates:" + key, bundle, arrayList5);
                    }
                    SavedStateWriter.b("android-support-nav:controller:backStackStates", bundle, arrayList4);
                }
                // The deep-link flag is written only when true, so the key is absent whenever the
                // flag is false.
                if (navController.e) {
                    if (bundle == null) {
                        Pair[] pairArr6 = new Pair[0];
                        bundle = BundleKt.a((Pair[]) Arrays.copyOf(pairArr6, 0));
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e);
                }
                return bundle;
            case 18:
                // Cases 18 to 20 ignore the first argument and key a track by its song id.
                return ((TrackData) obj2).getSongId();
            case 19:
                return ((TrackData) obj2).getSongId();
            case 20:
                return ((TrackData) obj2).getSongId();
            case 21:
                // Cases 21 to 28 and the default pass the Composer and the Integer unchanged to
                // composable singleton functions and return their result. The Integer must not be
                // null, because it is unboxed.
                return ComposableSingletons$ArtistAlbumsScreenKt.g((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$ArtistScreenKt.d((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$ArtistScreenKt.i((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ArtistScreenKt.m((Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$ArtistTracksScreenKt.b((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$Badge3DKt.c((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$CommentsSheetContentKt.e((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$CommentsSheetContentKt.b((Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComposableSingletons$CommentsSheetContentKt.c((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public SaverStateDispatcher(DragAndDropSourceNode dragAndDropSourceNode) {
        // Always selects case 0.
        this.caseIndex = 0;
    }
}
