/*
 * Renders the error item for one of four search sections from a captured NetworkResult. invoke
 * casts the result to NetworkResult.Error, passes it with the Composer and int to the matching
 * SearchScreenKtKt function, and returns Unit. SearchScreenLambda builds mode 0 for track results,
 * 1 for user results, 2 for hints and 3 for history.
 */
package com.quaralio.lane.presentation.compose.search;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.data.utils.NetworkResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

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
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                // Each cast throws ClassCastException unless the stored result is an Error;
                // SearchScreenLambda creates these only after an instanceof Error check.
                SearchScreenKtKt.searchResultsErrorItem((NetworkResult.Error) this.result, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                SearchScreenKtKt.searchResultsErrorFallbackItem((NetworkResult.Error) this.result, composer, intValue);
                return Unit.INSTANCE;
            case 2:
                SearchScreenKtKt.searchHintsErrorItem((NetworkResult.Error) this.result, composer, intValue);
                return Unit.INSTANCE;
            default:
                SearchScreenKtKt.searchHistoryErrorItem((NetworkResult.Error) this.result, composer, intValue);
                return Unit.INSTANCE;
        }
    }

    public final int mode;
}
