/*
 * Clears the search by passing an empty string to the stored search callback; what that callback
 * does with an empty query decides the result.
 */
package com.quaralio.lane.presentation.compose.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearSearchLambda implements Function0 {
    public final Function1 onSearch;

    public ClearSearchLambda(Function1 function1) {
        this.onSearch = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSearch.invoke("");
        return Unit.INSTANCE;
    }
}
