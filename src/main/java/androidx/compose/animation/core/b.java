/*
 * Binds a channel and a value into a no-argument function that calls g on the channel with that
 * value and returns Unit.
 */
package androidx.compose.animation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class b implements Function0 {
    public final Channel a;
    public final Object b;

    public b(Channel channel, Object obj) {
        this.a = channel;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpringSpec springSpec = AnimateAsStateKt.a;
        // The same stored value is passed on every invocation.
        this.a.g(this.b);
        return Unit.INSTANCE;
    }
}
