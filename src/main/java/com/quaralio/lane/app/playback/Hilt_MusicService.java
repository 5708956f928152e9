/*
 * Injects MusicService's fields from a service component on the first onCreate, before
 * MediaSessionService's own start-up runs, and creates that component's manager lazily.
 */
package com.quaralio.lane.app.playback;

import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@SuppressWarnings("Injectable")
public abstract class Hilt_MusicService extends MediaSessionService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag is set before injecting, so injection runs at most once, even if it throws.
    if (!injected) {
      injected = true;
      ((MusicService_GeneratedInjector) generatedComponent()).injectMusicService((MusicService) this);
    }

    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field: the inner null check stops two threads from each
    // creating a manager.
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
}
