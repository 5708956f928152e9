/*
 * Implements many single-method library callback interfaces over one delegate, so one class serves
 * many callbacks, each as a separate instance. Each method casts delegate to the type it needs and
 * calls into it. Methods c, e, m and then(Task) branch on kind, and the rest ignore it. An
 * instance only works for the methods whose casts match its delegate; any other method throws
 * ClassCastException.
 */
package androidx.activity.compose

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import coil3.EventListener
import coil3.ImageLoader
import coil3.request.ImageRequest
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import java.util.concurrent.Callable
import okhttp3.internal.connection.RealCall
import kotlin.jvm.internal.Ref

/**
 * Shared single-method adapter; [kind] selects the behaviour where one interface method serves several callers.
 */
class MultiInterfaceAdapter(val delegate: Any?, val kind: Int) :
	ActivityResultCallback<Any?>, ListenerSet.IterationFinishedEvent<Any?>, DefaultTrackSelector.TrackInfo.Factory<Nothing>, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, SupportSQLiteOpenHelper.Factory, EventListener.Factory, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, ComponentFactory<Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, SplashScreen.KeepOnScreenCondition, okhttp3.EventListener.Factory
{
	// Reads the State's value on each call, so every result goes to the lambda stored there at
	// that moment.
	override fun onActivityResult(p1: Any?)
	{
		(delegate as State<Function1<Any?, Unit>>).value.invoke(p1)
	}

	override fun b(l: Long): Long
	{
		val streamMetadata = delegate as FlacStreamMetadata
		// Multiplies by streamMetadata.e, divides by 1000000, then clamps to the range 0 to j − 1.
		// For example, l 500000 with e 1000 gives 500, which stays 500 if j is above 500.
		return Util.constrainValue(l * streamMetadata.e / 1000000L, 0L, streamMetadata.j - 1L)
	}

	// kind 14 returns the delegate itself and ignores the container. Any other kind casts delegate
	// to Qualified and passes it on together with the container.
	override fun c(p1: ComponentContainer): Any? = when (kind)
	{
		14 -> delegate
		else -> RemoteConfigRegistrar.a(delegate as Qualified<*>, p1)
	}

	override fun create(p1: ImageRequest): EventListener = ImageLoader.Builder.a(delegate as EventListener, p1)

	override fun createAdaptiveTrackSelection(p1: ExoTrackSelection.Definition): ExoTrackSelection = RandomTrackSelection.Factory.a(
		delegate as RandomTrackSelection.Factory,
		p1
	)

	// Returns the same listener for every call, whatever call is passed in.
	override fun d(p1: RealCall): okhttp3.EventListener
	{
		val eventListener = delegate as okhttp3.EventListener
		return eventListener
	}

	// kind 15 logs first and then stores the provided component in deferredProxy.b. Other kinds
	// hand the listener to the provided value and log afterwards. Either way p1.get() is cast, so
	// a value of the wrong type throws.
	override fun e(p1: Provider<Any?>)
	{
		when (kind)
		{
			15 ->
			{
				val deferredProxy = delegate as CrashlyticsNativeComponentDeferredProxy
				Logger.a.b("Crashlytics native component now available.", null)
				deferredProxy.b.set(p1.get() as CrashlyticsNativeComponent)
			}
			else ->
			{
				val remoteConfigListener = delegate as CrashlyticsRemoteConfigListener;
				(p1.get() as FirebaseRemoteConfigInterop).a(remoteConfigListener)
				Logger.a.b("Registering RemoteConfig Rollouts subscriber", null)
			}
		}
	}

	// Builds a new configuration on the delegate's context. Only b and c are copied from p1, d and
	// e are forced to true, and no other field of p1 is carried over.
	override fun g(p1: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper
	{
		val context = delegate as Context
		val builder = SupportSQLiteOpenHelper.Configuration.Builder(context)
		builder.b = p1.b
		builder.c = p1.c
		builder.d = true
		builder.e = true
		return FrameworkSQLiteOpenHelperFactory().g(builder.a())
	}

	override fun h(p1: View?): Boolean
	{
		val dragHandleView = delegate as BottomSheetDragHandleView
		return dragHandleView.c()
	}

	override fun i(l: Long, array: ParsableByteArray)
	{
		CeaUtil.a(l, array, (delegate as FragmentedMp4Extractor).K)
	}

	override fun invoke(p1: Any?, p2: FlagSet)
	{
		SimpleBasePlayer.y(delegate as SimpleBasePlayer, p1 as Player.Listener, p2)
	}

	// Returns true while the ref is false, so the splash screen stays up until something sets the
	// ref to true.
	override fun j(): Boolean
	{
		val ready = delegate as Ref.BooleanRef
		return !ready.element
	}

	override fun k(p1: Float)
	{
		val button = delegate as MaterialButton
		// The size is scaled and then truncated. For example, 100 becomes 11, and 9 becomes 0.
		val cornerValue = (p1 * 0.11f).toInt()
		// Only a changed value is stored and followed by j() and invalidate(), so a repeated equal
		// size causes no redraw.
		if (button.C != cornerValue) {
			button.C = cornerValue
			button.j()
			button.invalidate()
		}
	}

	// kinds 8 and 9 return what the store call returns. kind 10 and the default do their work and
	// then return null.
	override fun m(): Any? = when (kind)
	{
		8 -> (delegate as ClientHealthMetricsStore).c()
		9 -> (delegate as EventStore).g()
		10 ->
		{
			(delegate as Uploader).i.a()
			null
		}
		else ->
		{
			val workInitializer = delegate as WorkInitializer
			// Every transport context from workInitializer.b.D() is passed to c.a with 1, one
			// after another. An empty result does nothing.
			for (transportContext in workInitializer.b.D() as Iterable<TransportContext>)
			{
				workInitializer.c.a(transportContext, 1)
			}
			null
		}
	}

	// p1 is ignored. kind 17 returns the Callable's Task, and other kinds run the Runnable and
	// return a completed Task holding null.
	override fun then(p1: Task<Any?>): Any? = when (kind)
	{
		17 -> (delegate as Callable<Task<*>>).call()
		else ->
		{
			val runnable = delegate as Runnable
			runnable.run()
			Tasks.forResult(null)
		}
	}

	override fun create(
		p1: Int,
		p2: TrackGroup,
		p3: IntArray
	): List<Nothing> = DefaultTrackSelector.b(delegate as DefaultTrackSelector.Parameters, p1, p2, p3) as List<Nothing>

	// Ignores p1 and wraps the captured response in an already completed Task.
	override fun then(p1: Any?): Task<Any?>
	{
		val fetchResponse = delegate as ConfigFetchHandler.FetchResponse
		return Tasks.forResult<Any?>(fetchResponse)
	}
}
