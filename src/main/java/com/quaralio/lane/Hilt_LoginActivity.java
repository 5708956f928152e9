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

public abstract class Hilt_LoginActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets componentManager() read the field without the lock and still see a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set by the context listener and never reset, so injection cannot repeat for this instance.
     */
    public boolean injected = false;

    public Hilt_LoginActivity() {
        addOnContextAvailableListener(new Hilt_LoginActivity$1(this));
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
