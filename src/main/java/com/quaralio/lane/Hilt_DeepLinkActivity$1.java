/*
 * Listener that runs once the activity has a context and has the activity component inject the
 * host, guarded by the host's injected flag so repeated callbacks inject at most once.
 */
package com.quaralio.lane;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DeepLinkActivity$1 implements OnContextAvailableListener {
    public final Hilt_DeepLinkActivity host;

    public Hilt_DeepLinkActivity$1(Hilt_DeepLinkActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_DeepLinkActivity host = this.host;
        // The flag is set before injecting, so any later callback, even one during injection,
        // skips this block.
        if (!host.injected) {
            host.injected = true;
            // The component injects the activity (it declares no injected members of its own yet).
            DeepLinkActivity_GeneratedInjector injector = (DeepLinkActivity_GeneratedInjector) host.generatedComponent();
            injector.injectDeepLinkActivity((DeepLinkActivity) host);
        }
    }
}
