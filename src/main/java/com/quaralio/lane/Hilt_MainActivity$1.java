/*
 * Listener that runs once the activity has a context and has the activity component inject the
 * host as a MainActivity, guarded by the host's injected flag so repeated callbacks inject at most
 * once.
 */
package com.quaralio.lane;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity host;

    public Hilt_MainActivity$1(Hilt_MainActivity host) {
        this.host = host;
    }

    @Override
    // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity host = this.host;
        // The flag is set before injecting, so any later callback, even one during injection,
        // skips this block.
        if (!host.injected) {
            host.injected = true;
            // The component injects the activity (it declares no injected members of its own yet).
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) host.generatedComponent();
            injector.injectMainActivity((MainActivity) host);
        }
    }
}
