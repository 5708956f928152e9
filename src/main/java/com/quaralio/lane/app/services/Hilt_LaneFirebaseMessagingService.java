/*
 * Lazily builds a Hilt ServiceComponentManager for the messaging service, then uses the component
 * it yields to inject the service's dependencies once, inside onCreate and before the
 * FirebaseMessagingService setup runs.
 */
package com.quaralio.lane.app.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LaneFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag prevents a second inject call, and injection runs before super.onCreate so the
        // fields are set before the base setup.
        if (!injected) {
            injected = true;
            ((LaneFirebaseMessagingService_GeneratedInjector) generatedComponent())
                    .inject((LaneFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
