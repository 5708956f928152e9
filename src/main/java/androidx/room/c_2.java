/*
 * Flips liveData.p from false to true and, only when that flip succeeds and c is above zero,
 * passes a new invalidated block to BuildersKt.c; the flip happens even when c is zero.
 */
package androidx.room;

import kotlinx.coroutines.BuildersKt;

public final class c_2 implements Runnable {
  public final RoomTrackingLiveData a;

  public c_2(RoomTrackingLiveData liveData) {
    this.a = liveData;
  }

  @Override
  public final void run() {
    RoomTrackingLiveData liveData = this.a;
    boolean active = liveData.c > 0;
    if (liveData.p.compareAndSet(false, true) && active) {
      BuildersKt.c(liveData.l.j(), liveData.s, new RoomTrackingLiveData$invalidated$1(liveData, null), 2);
    }
  }
}
