/*
 * Callback adapter with fixed choices: when run, it passes one Platform constant, picked by kind,
 * to the stored callback and returns Unit.
 */
package com.quaralio.lane.presentation.compose.timport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several lambda bodies share this class; kind selects which one runs.
public final class PlatformSelectAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public PlatformSelectAction(int kind, Function1 callback) { this.kind = kind; this.callback = callback; }

    /**
     * Kinds 0, 1 and 2 each pick their own constant. Kind 3, and every other value including
     * negatives, falls to the default.
     */
    @Override public Object invoke() {
        switch (kind) {
            case 0:
                 { callback.invoke(Platform.Spotify); break; }
            case 1:
                 { callback.invoke(Platform.SoundCloud); break; }
            case 2:
                 { callback.invoke(Platform.Yandex); break; }
            default:
                 { callback.invoke(Platform.Telegram); break; }
        }
        return Unit.INSTANCE;
    }
}
