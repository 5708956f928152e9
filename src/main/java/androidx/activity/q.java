/*
 * Adapts an OnBackPressedDispatcher to OnBackCompletedFallback: each a() call calls run() on the
 * dispatcher's field a.
 */
package androidx.activity;

import androidx.navigationevent.OnBackCompletedFallback;

public final class q implements OnBackCompletedFallback {
    public final OnBackPressedDispatcher a;

    public q(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
    }

    @Override // androidx.navigationevent.OnBackCompletedFallback
    public final void a() {
        this.a.a.run();
    }
}
