/*
 * Describes the home list inside a LazyListScope in a fixed order: first a header lambda built
 * from the two header callbacks and states, then content chosen by the HomeUiState currently in
 * historySection, then a closing spacer lambda. Loading gives a spacer, Error gives an error item,
 * and Success lays out one row per element of items with key, content-type and item-content
 * lambdas carrying the click callbacks.
 */
package com.quaralio.lane.presentation.compose.home;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeListContentBuilder implements Function1<LazyListScope, Unit> {
    /**
     * items is the list laid out in the Success branch; the Success state itself only picks the
     * branch.
     */
    public final List items;
    public final Function0 onPrimaryHeaderClick;
    public final Function0 onSecondaryHeaderClick;
    public final State primaryHeaderState;
    public final State secondaryHeaderState;
    public final State historySection;
    public final Function1 onItemClick;
    public final Function1 onMoreClick;
    public final Function1 onLongClick;
    public final Function2 onSubItemClick;

    public HomeListContentBuilder(List items, Function0 onPrimaryHeaderClick, Function0 onSecondaryHeaderClick,
            State primaryHeaderState, State secondaryHeaderState, State historySection, Function1 onItemClick,
            Function1 onMoreClick, Function1 onLongClick, Function2 onSubItemClick) {
        this.items = items;
        this.onPrimaryHeaderClick = onPrimaryHeaderClick;
        this.onSecondaryHeaderClick = onSecondaryHeaderClick;
        this.primaryHeaderState = primaryHeaderState;
        this.secondaryHeaderState = secondaryHeaderState;
        this.historySection = historySection;
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
        this.onLongClick = onLongClick;
        this.onSubItemClick = onSubItemClick;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // The header is handed over before the state is read, so it precedes the history content
        // whatever the state.
        androidx.compose.foundation.lazy.layout.h header = new androidx.compose.foundation.lazy.layout.h(
                onPrimaryHeaderClick, onSecondaryHeaderClick, primaryHeaderState, secondaryHeaderState, 5);
        LazyListScope.f(scope, null, new ComposableLambdaImpl(-1082352537, header, true), 3);
        // historySection is read once per invocation, so the branch reflects the state at the
        // moment the list content is rebuilt.
        final HomeUiState hs = (HomeUiState) historySection.getValue();
        if (hs instanceof HomeUiState.Loading) {
            LazyListScope.f(scope, null, ComposableSingletons$HomeScreenKt.spacerLambda, 3);
        } else if (hs instanceof HomeUiState.Error) {
            HomeUiState.Error error = (HomeUiState.Error) hs;
            // The lambda captures this Error instance and passes it to historyErrorItem along with
            // the item scope.
            Function3 errorContent = (itemScope, composer, changed) -> HomeScreenKt.historyErrorItem(error, itemScope,
                    composer, changed);
            LazyListScope.f(scope, null, new ComposableLambdaImpl(-97423386, errorContent, true), 3);
        } else {
            if (!(hs instanceof HomeUiState.Success)) {
                com.google.firebase.sessions.b.A();
                return null;
            }
            // Passed together with the list into the key lambda given to items below.
            com.quaralio.lane.presentation.compose.badge.BadgeBrushLambda keyFactory = new com.quaralio.lane.presentation.compose.badge.BadgeBrushLambda(5);
            // Row count comes from the items field, not from the Success state; an empty list
            // yields no rows between header and spacer.
            scope.items(items.size(),
                    new HomeScreenKt$HomeScreen$lambda$7$1$0$$inlined$items$default$2(keyFactory, items),
                    new HomeScreenKt$HomeScreen$lambda$7$1$0$$inlined$items$default$3(items),
                    new ComposableLambdaImpl(802480018,
                            new HomeScreenKt$HomeScreen$lambda$7$1$0$$inlined$items$default$4(items, onItemClick,
                                    onMoreClick, onLongClick, onSubItemClick),
                            true));
        }
        // Reached by the Loading, Error and Success branches, after their section content.
        LazyListScope.f(scope, null, ComposableSingletons$HomeScreenKt.bottomSpacerLambda, 3);
        return Unit.INSTANCE;
    }
}
