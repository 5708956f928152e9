/*
 * Base application that owns the app-wide component: its manager holds a supplier that builds the
 * singleton component with an ApplicationContextModule for this application, and onCreate injects
 * LaneApp once before the superclass onCreate runs. generatedComponent and componentManager expose
 * that same manager.
 */
package com.quaralio.lane;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LaneApp extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            ApplicationContextModule module = new ApplicationContextModule(Hilt_LaneApp.this);
            return DaggerLaneApp_HiltComponents_SingletonC.builder().applicationContextModule(module).build();
        }
    });

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means the fields are set before any LaneApp code that
        // runs after its own super.onCreate call.
        if (!this.injected) {
            this.injected = true;
            ((LaneApp_GeneratedInjector) componentManager.generatedComponent()).injectLaneApp((LaneApp) this);
        }
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
