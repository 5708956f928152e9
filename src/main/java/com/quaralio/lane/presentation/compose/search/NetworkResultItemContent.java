package com.quaralio.lane.presentation.compose.search;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.data.utils.NetworkResult;

import kotlin.jvm.functions.Function3;

/**
 * Error row for one screen state: mode 0 is search results, 1 is user results, 2 is hints, and any
 * other value (3 is used) is history.
 */
public final class NetworkResultItemContent implements Function3 {
    public final NetworkResult result;

    public NetworkResultItemContent(NetworkResult networkResult, int i) {
        this.mode = i;
        this.result = networkResult;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing throws if the third argument is null.
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                return SearchScreenKt.searchResultsErrorItem(this.result, scope, composer, intValue);
            case 1:
                return SearchScreenKt.searchResultsErrorFallbackItem(this.result, scope, composer, intValue);
            case 2:
                return SearchScreenKt.searchHintsErrorItem(this.result, scope, composer, intValue);
            default:
                return SearchScreenKt.searchHistoryErrorItem(this.result, scope, composer, intValue);
        }
    }

    public final int mode;
}
