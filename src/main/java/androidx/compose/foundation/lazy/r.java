package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class r implements Function0 {
    public final int firstValue;
    public final int kind;
    public final Object target;
    public final int secondValue;

    public r(Http2Connection http2Connection, int n, int n2) {
        this.kind = 2;
        this.target = http2Connection;
        this.firstValue = n;
        this.secondValue = n2;
    }

    public r(int n, int n2, int n3, Object object) {
        this.kind = n3;
        this.firstValue = n;
        this.secondValue = n2;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        int n2 = this.secondValue;
        int n3 = this.firstValue;
        Object object = this.target;
        switch (n) {
            case 0: {
                LazyListPrefetchStrategy lazyListPrefetchStrategy = (LazyListPrefetchStrategy)object;
                LazyListMeasureResult emptyResult = LazyListStateKt.a;
                return new LazyListState(n3, n2, lazyListPrefetchStrategy);
            }
            case 1: {
                LazyGridPrefetchStrategy lazyGridPrefetchStrategy = (LazyGridPrefetchStrategy)object;
                LazyGridMeasureResult emptyResult = LazyGridStateKt.a;
                return new LazyGridState(n3, n2, lazyGridPrefetchStrategy);
            }
        }
        // Writes the two values to the connection's writer; a failure closes the connection.
        Http2Connection http2Connection = (Http2Connection)object;
        try {
            http2Connection.B.h(n3, n2, true);
        }
        catch (IOException iOException) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.a(errorCode, errorCode, iOException);
        }
        return Unit.INSTANCE;
    }
}
