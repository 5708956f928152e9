/*
 * Dispatches a three-argument call on a kind fixed at construction, using a stored target either
 * as the first argument of a composable content function or as the object acted on. Kinds 0 to 5
 * cast the target and the three arguments to the types each content function expects and return
 * its result. The remaining kinds treat the first argument as a Throwable: kind 6 forwards it to a
 * stored Function1, kind 7 resets a MutexImpl, and every other value releases a
 * SemaphoreAndMutexImpl, each returning Unit.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavController;

import com.quaralio.lane.domain.model.LibraryItem;
import com.quaralio.lane.domain.model.NewReleaseNotificationResponse;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.library.LibraryScreenKt;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreenKt;
import com.quaralio.lane.presentation.compose.queue.QueueSheetContentKt;
import com.quaralio.lane.presentation.compose.snackbar.LaneSnackbarKt;
import com.quaralio.lane.presentation.compose.snackbar.SnackbarMessage;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class n_2 implements Function3 {
    /**
     * Each branch casts this without a check, so its runtime type must match kind or invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * Always sets kind 7; the owner argument is not stored, so it has no effect on what invoke
     * does.
     */
    public n_2(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner owner) {
        this.kind = 7;
        this.target = mutexImpl;
    }

    /**
     * n picks the branch; any value outside 0 to 7 reaches the semaphore release at the end of
     * invoke.
     */
    public n_2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        Object object4 = this.target;
        int n = this.kind;
        switch (n) {
            // Cases 0 to 5 share one shape: target first, then the scope (LazyItemScope or
            // ColumnScope), the Composer, and the third argument cast to Integer, so that argument
            // must be a boxed Integer or null.
            case 0: {
                return LazyListScope.c(
                        (ComposableLambdaImpl)object4,
                        (LazyItemScope)object,
                        (Composer)object2,
                        (Integer)object3
                       );
            }
            case 1: {
                return LibraryScreenKt.libraryItemColumnContent(
                        (LibraryItem)object4,
                        (ColumnScope)object,
                        (Composer)object2,
                        (Integer)object3
                       );
            }
            case 2: {
                return LibraryScreenKt.libraryNavigationItem(
                        (NavController)object4,
                        (LazyItemScope)object,
                        (Composer)object2,
                        (Integer)object3
                       );
            }
            case 3: {
                return NotificationCenterScreenKt.newReleaseItemContent(
                        (NewReleaseNotificationResponse)object4,
                        (ColumnScope)object,
                        (Composer)object2,
                        (Integer)object3
                       );
            }
            case 4: {
                return QueueSheetContentKt.queueTrackItem(
                        (TrackData)object4,
                        (LazyItemScope)object,
                        (Composer)object2,
                        (Integer)object3
                       );
            }
            case 5: {
                return LaneSnackbarKt.LaneSnackbarContent(
                        (SnackbarMessage.Default)object4,
                        (ColumnScope)object,
                        (Composer)object2,
                        (Integer)object3
                       );
            }
            // Only the first argument is used; it is passed on as is, and Unit is returned
            // whatever function1 returns.
            case 6: {
                Function1 function1 = (Function1)object4;
                Throwable throwable = (Throwable)object;
                AtomicIntegerFieldUpdater fieldUpdater = CancellableContinuationImpl.f;
                function1.invoke(throwable);
                return unit;
            }
            case 7: {
                // Only the MutexImpl is acted on; the Throwable and Unit arguments are cast, so
                // they must be of those types or null, but neither changes the steps taken.
                MutexImpl mutexImpl = (MutexImpl)object4;
                Throwable throwable = (Throwable)object;
                Unit unit2 = (Unit)object2;
                // Clear the owner before unlocking.
                MutexImpl.m.set(mutexImpl, null);
                mutexImpl.c(null);
                return unit;
            }
        }
        // Reached by every kind outside 0 to 7. All three arguments are cast, including the
        // CoroutineContext, and then one permit is released; the result is always Unit.
        SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl)object4;
        Throwable throwable = (Throwable)object;
        Unit unit3 = (Unit)object2;
        CoroutineContext coroutineContext = (CoroutineContext)object3;
        AtomicReferenceFieldUpdater fieldUpdater = SemaphoreAndMutexImpl.c;
        semaphoreAndMutexImpl.release();
        return unit;
    }
}
