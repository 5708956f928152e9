/*
 * Base activity that wires in dependency injection: the constructor registers a listener that has
 * the component inject the subclass once a context is available, which ComponentActivity
 * dispatches from super.onCreate. generatedComponent, onCreate and onDestroy all reach one lazily
 * built ActivityComponentManager, and the view model factory is wrapped so the component can
 * create view models.
 */
package com.quaralio.lane;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FirstAuthSetupActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile makes the double-checked locking in componentManager publish a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set by the context listener and never reset, so injection cannot repeat for this instance.
     */
    public boolean injected = false;

    public Hilt_FirstAuthSetupActivity() {
        addOnContextAvailableListener(new Hilt_FirstAuthSetupActivity$1(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holders give the activity's view models their SavedStateHandle.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unlocked check skips the lock once the manager exists; the second check under the lock
     * stops two threads from each building one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves view models the component knows and falls back to the superclass
        // factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
