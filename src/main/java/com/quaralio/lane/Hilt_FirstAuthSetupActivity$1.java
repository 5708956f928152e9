/*
 * Context-available listener that, on its first call for the host, marks the host injected and has
 * the activity component inject it as a FirstAuthSetupActivity; later calls do nothing.
 */
package com.quaralio.lane;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FirstAuthSetupActivity$1 implements OnContextAvailableListener {
    public final Hilt_FirstAuthSetupActivity host;

    public Hilt_FirstAuthSetupActivity$1(Hilt_FirstAuthSetupActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FirstAuthSetupActivity host = this.host;
        if (!host.injected) {
            host.injected = true;
            ((FirstAuthSetupActivity_GeneratedInjector) host.generatedComponent()).injectFirstAuthSetupActivity((FirstAuthSetupActivity) this.host);
        }
    }
}
