/*
 * Wraps one of three search-screen list items as a three-argument function. The two values
 * captured at construction, plus a mode, choose which SearchScreenKt item function runs. invoke
 * forwards the captured values with the LazyItemScope, Composer and int it receives, and returns
 * that function's result.
 */
package com.quaralio.lane.presentation.compose.search;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda implements Function3 {
    public final Object subject;
    public final Object argument;
    public final int mode;

    public ComposableSlotLambda(Object obj, Object obj2, int i) {
        this.mode = i;
        this.subject = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // The Integer is unboxed, so a null third argument throws NullPointerException.
                // Any mode other than 0 or 1 reaches the see-all item.
                return SearchScreenKt.searchTopBarItem((Function0) this.subject, (State) this.argument, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SearchScreenKt.filterChipsItem((SearchViewModel.SearchUiState.ShowResults) this.subject, (SearchViewModel) this.argument, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SearchScreenKt.searchSeeAllItem((SearchCallback) this.subject, (String) this.argument, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
