/*
 * Listener the host registers in its constructor; on the first context-available call it sets the
 * host's injected flag and has the activity component inject the SplashActivity, then ignores
 * later calls.
 */
package com.quaralio.lane;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashActivity$1 implements OnContextAvailableListener {
    public final Hilt_SplashActivity host;

    public Hilt_SplashActivity$1(Hilt_SplashActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SplashActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((SplashActivity_GeneratedInjector) host.generatedComponent()).inject((SplashActivity) this.host);
        }
    }
}
