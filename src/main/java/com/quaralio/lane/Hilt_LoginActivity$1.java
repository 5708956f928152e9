/*
 * Listener the host registers in its constructor; on the first context-available call it sets the
 * host's injected flag and has the activity component inject the LoginActivity, then ignores later
 * calls.
 */
package com.quaralio.lane;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
    public final Hilt_LoginActivity host;

    public Hilt_LoginActivity$1(Hilt_LoginActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LoginActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((LoginActivity_GeneratedInjector) host.generatedComponent()).inject((LoginActivity) this.host);
        }
    }
}
