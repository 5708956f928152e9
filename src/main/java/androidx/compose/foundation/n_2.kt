/*
 * Packs sixteen unrelated single-argument callbacks into one function class: layout, scroll,
 * lifecycle, media and list-building code. Each instance stores an integer case and up to three
 * captured values, and invoke casts those values back to the types its case expects. The call's
 * own argument, whose type also depends on the case, is combined with them. Several cases register
 * lifecycle observers in a DisposableEffectScope and return the matching disposal object. Others
 * fill a LazyListScope or LazyGridScope from a list read once from state, or turn a scroll or
 * animation step into a consumed amount and stop the work when too little is consumed.
 */
package androidx.compose.foundation

import android.view.View
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleEventEffect$lambda$1$0$$inlined$onDispose$1`
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$0$0$$inlined$onDispose$1`
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.media3.common.Player
import androidx.media3.ui.compose.PlayerSurfaceKt
import coil3.compose.AsyncImagePainter
import coil3.compose.internal.UtilsKt
import com.quaralio.lane.presentation.compose.artist.`ArtistTracksScreenKt$ArtistTracksScreen$lambda$2$1$0$$inlined$itemsIndexed$default$1`
import com.quaralio.lane.presentation.compose.artist.`ArtistTracksScreenKt$ArtistTracksScreen$lambda$2$1$0$$inlined$itemsIndexed$default$2`
import com.quaralio.lane.presentation.compose.artist.`ArtistTracksScreenKt$ArtistTracksScreen$lambda$2$1$0$$inlined$itemsIndexed$default$3`
import com.quaralio.lane.presentation.compose.artist.ArtistTracksUiState
import com.quaralio.lane.presentation.compose.artist.ArtistTracksViewModel
import com.quaralio.lane.presentation.compose.artist.`ComposableSingletons$ArtistTracksScreenKt`
import com.quaralio.lane.presentation.compose.badge.BadgeBrushLambda
import com.quaralio.lane.presentation.compose.comments.`CommentsSheetContentKt$CommentsSheetContent$lambda$12$0$1$0$$inlined$items$default$2`
import com.quaralio.lane.presentation.compose.comments.`CommentsSheetContentKt$CommentsSheetContent$lambda$12$0$1$0$$inlined$items$default$3`
import com.quaralio.lane.presentation.compose.comments.`CommentsSheetContentKt$CommentsSheetContent$lambda$12$0$1$0$$inlined$items$default$4`
import com.quaralio.lane.presentation.compose.comments.CommentsUiState
import com.quaralio.lane.presentation.compose.comments.CommentsViewModel
import com.quaralio.lane.presentation.compose.comments.`ComposableSingletons$CommentsSheetContentKt`
import com.quaralio.lane.presentation.compose.comments.SheetSlotRenderer
import com.quaralio.lane.presentation.compose.onboarding.`OnboardingStepsKt$OnboardingStep2Artists$lambda$4$1$0$0$$inlined$items$default$4`
import com.quaralio.lane.presentation.compose.onboarding.`OnboardingStepsKt$OnboardingStep2Artists$lambda$4$1$0$0$$inlined$items$default$5`
import com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel
import com.quaralio.lane.presentation.compose.other.`ModalSheetsKt$AddToPlaylistSheetContent$lambda$4$1$0$$inlined$items$default$2`
import com.quaralio.lane.presentation.compose.other.`ModalSheetsKt$AddToPlaylistSheetContent$lambda$4$1$0$$inlined$items$default$3`
import com.quaralio.lane.presentation.compose.other.`ModalSheetsKt$AddToPlaylistSheetContent$lambda$4$1$0$$inlined$items$default$4`
import com.quaralio.lane.presentation.compose.playlist.PlaylistSelectorFunction
import com.quaralio.lane.presentation.compose.playlist.RowScopeLambda
import com.quaralio.lane.presentation.compose.playlist.`SelectPlaylistScreenKt$SelectPlaylistScreen$lambda$1$1$0$$inlined$items$default$2`
import com.quaralio.lane.presentation.compose.playlist.`SelectPlaylistScreenKt$SelectPlaylistScreen$lambda$1$1$0$$inlined$items$default$3`
import com.quaralio.lane.presentation.compose.playlist.`SelectPlaylistScreenKt$SelectPlaylistScreen$lambda$1$1$0$$inlined$items$default$4`
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.userlist.`ComposableSingletons$UserListScreenKt`
import com.quaralio.lane.presentation.compose.userlist.`UserListScreenKt$UserListScreen$lambda$5$2$0$$inlined$items$default$2`
import com.quaralio.lane.presentation.compose.userlist.`UserListScreenKt$UserListScreen$lambda$5$2$0$$inlined$items$default$3`
import com.quaralio.lane.presentation.compose.userlist.`UserListScreenKt$UserListScreen$lambda$5$2$0$$inlined$items$default$4`
import com.quaralio.lane.presentation.compose.userlist.UserListUiState
import com.quaralio.lane.presentation.compose.userlist.UserListViewModel
import com.quaralio.lanecropper.ui.`CropperPreviewKt$BringToView$lambda$1$0$$inlined$onDispose$1`
import com.quaralio.lanecropper.utils.ViewMat
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.ranges.RangesKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExceptionsKt
import kotlinx.coroutines.Job

/** Function1 shared by several lambdas; [caseIndex] selects which body [invoke] runs. */
class n_2 : (Any?) -> Any? {
    /**
     * Picks the branch of invoke: 0 to 15 each have their own branch, and every other value falls
     * through to the final branch, which expects a ViewMat and two Rects.
     */
    @JvmField val caseIndex: Int
    /**
     * The three captured values are stored untyped and cast only inside invoke, so a value of the
     * wrong type fails with ClassCastException when the callback runs, not when it is built.
     */
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?

    // Case 1
    constructor(scrollJob: ContentInViewNode, continuation: UpdatableAnimationState, scrollScope: Job, focusState: NestedScrollScope) {
        // The Job is stored in arg2, where case 1 reads it back to cancel it; the
        // ContentInViewNode goes to arg1 and the NestedScrollScope to arg3.
        caseIndex = 1
        arg1 = scrollJob
        arg2 = scrollScope
        arg3 = focusState
    }

    // Any case, chosen by the caller
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, caseIndex: Int) {
        // Case 0, cases 3 to 15 and the final branch can only be built through this constructor,
        // so the caller must supply the arguments in the order and types the chosen branch casts
        // them to.
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    // Case 2
    constructor(onAnchor: Ref.FloatRef, viewportHeight: ScrollScope, logicalViewportHeight: Ref.FloatRef, scrollingLogic: DefaultFlingBehavior) {
        // The first FloatRef goes to arg1 and the second to arg3, matching the order in which case
        // 2 reads them as the previous animation value and the second recorded value.
        caseIndex = 2
        arg1 = onAnchor
        arg2 = viewportHeight
        arg3 = logicalViewportHeight
    }

    /**
     * p1's type depends on the case: a semantics receiver, a Float delta, an AnimationScope, a
     * DisposableEffectScope, an AsyncImagePainter.State, a lazy list or grid scope, or an Offset.
     * Most branches return Unit. Cases 3 to 8 and the final branch return whatever their delegate
     * or disposal object produces.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val error = arg1 as String
                val scope = arg2 as CoroutineScope
                val tooltipState = arg3 as BasicTooltipState
                // The captured string and the result of i, built from the coroutine scope and
                // tooltip state, are both handed to h on the receiver passed in.
                SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver, error, i(scope, tooltipState))
                return Unit
            }

            1 -> {
                val scrollJob = arg1 as ContentInViewNode
                val continuation = arg2 as Job
                val scrollScope = arg3 as NestedScrollScope

                val delta = p1 as Float
                // Sign of the scroll direction applied to the delta
                val viewport = if (scrollJob.c) 1f else -1f
                // The sign flips the incoming delta before it is scrolled; for example, delta 10
                // with c false gives a scrollDelta of -10.
                val scrollDelta = viewport * delta
                val wrapper: ScrollingLogic = scrollJob.b_2

                // The delta passes through j and then g on the ScrollingLogic before the nested
                // scroll scope's a consumes it, so the scope sees it in the converted form.
                val superConsumed = wrapper.g(wrapper.j(scrollDelta))
                val rawConsumed = scrollScope.a(superConsumed)

                // The consumed amount is sent back through g and then i and multiplied by the same
                // sign, which returns it to the units of the original delta so the two can be
                // compared.
                val simConsumedUnits = wrapper.i(wrapper.g(rawConsumed)) * viewport
                // A shortfall in magnitude stops the animation. For example, delta 10 with only 4
                // consumed gives 4 < 10 and cancels the Job; a consumption of 10 or more lets it
                // run on.
                if (abs(simConsumedUnits) < abs(delta)) {
                    continuation.cancel(ExceptionsKt.a("Scroll animation cancelled because scroll was not consumed ($simConsumedUnits < $delta)", null))
                }
                return Unit
            }

            2 -> {
                val onAnchor = arg1 as Ref.FloatRef
                val viewportHeight = arg2 as ScrollScope
                val logicalViewportHeight = arg3 as Ref.FloatRef
                val animatableState = p1 as AnimationScope<*, *>

                val animValue = (animatableState.e as SnapshotMutableStateImpl<*>).value as Number
                // onAnchor holds the value seen on the previous frame, so the delta is only this
                // frame's step. For example, 100 before and 130 now gives a delta of 30.
                val delta = animValue.toFloat() - onAnchor.a
                val scrollConsumed = viewportHeight.g(delta)

                // The current value is read again after g has scrolled and is stored as the
                // anchor, so the next frame's delta starts from here.
                onAnchor.a = ((animatableState.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                logicalViewportHeight.a = (animatableState.b() as Number).toFloat()
                // A gap above half a unit between requested and consumed scroll calls a() on the
                // animation scope. With delta 30, consuming 29.8 leaves 0.2 and the animation goes
                // on, while consuming 20 leaves 10 and triggers the call.
                if (abs(delta - scrollConsumed) > 0.5f) {
                    animatableState.a()
                }
                return Unit
            }

            3 -> {
                val lifecycleOwner = arg1 as LifecycleOwner
                val event = arg2 as Lifecycle.Event
                val currentOnEvent = arg3 as State<*>
                val factory = p1 as DisposableEffectScope

                // The observer built from the event and the latest callback state is registered
                // with the owner before the disposal object is made. The disposal object receives
                // both the owner and that same observer.
                val webScheme = androidx.lifecycle.compose.d(event, currentOnEvent)
                lifecycleOwner.a().a(webScheme)
                return `LifecycleEffectKt$LifecycleEventEffect$lambda$1$0$$inlined$onDispose$1`(lifecycleOwner, webScheme)
            }

            4 -> {
                val lifecycleOwner = arg1 as LifecycleOwner
                val onEnd = arg2 as LifecycleStartStopEffectScope
                val currentOnStart = arg3 as Function1<*, *>
                val factory = p1 as DisposableEffectScope

                // A fresh reference is made on every effect run and shared by the observer and the
                // disposal object, so each run has its own slot that both sides can see.
                val localOnStartOrNullRef = Ref.ObjectRef<Any?>()
                // Cases 4 and 5 build their observer with the same c_2 call. They differ only in
                // the scope type, the final argument (0 here, 1 in case 5) and the disposal class
                // returned.
                val webScheme = androidx.lifecycle.compose.c_2(onEnd, localOnStartOrNullRef, currentOnStart, 0)
                lifecycleOwner.a().a(webScheme)
                return `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`(lifecycleOwner, webScheme, localOnStartOrNullRef)
            }

            5 -> {
                val lifecycleOwner = arg1 as LifecycleOwner
                val onPause = arg2 as LifecycleResumePauseEffectScope
                val currentOnResume = arg3 as Function1<*, *>
                val factory = p1 as DisposableEffectScope

                val localOnResumeOrNullRef = Ref.ObjectRef<Any?>()
                // Same steps as case 4, with its own per-run reference shared between the observer
                // and the resume disposal object.
                val webScheme = androidx.lifecycle.compose.c_2(onPause, localOnResumeOrNullRef, currentOnResume, 1)
                lifecycleOwner.a().a(webScheme)
                return `LifecycleEffectKt$LifecycleResumeEffectImpl$lambda$0$0$$inlined$onDispose$1`(lifecycleOwner, webScheme, localOnResumeOrNullRef)
            }

            6 -> {
                val player = arg1 as Player
                val isPlaying = arg2 as Function1<*, *>
                val onMediaSelected = arg3 as View
                val factory = p1 as DisposableEffectScope

                // The player, the callback, the view and the effect scope are all handed to
                // PlayerSurfaceKt.i, and its result becomes the effect's disposal value.
                return PlayerSurfaceKt.i(player, isPlaying, onMediaSelected, factory)
            }

            // Cases 7 and 8 only forward their three captured values and the painter state to
            // UtilsKt, returning its result unchanged.
            7 -> return UtilsKt.a(arg1 as androidx.compose.ui.graphics.painter.Painter, arg2 as androidx.compose.ui.graphics.painter.Painter, arg3 as androidx.compose.ui.graphics.painter.Painter, p1 as AsyncImagePainter.State)
            8 -> return UtilsKt.b(arg1 as Function1<*, *>, arg2 as Function1<*, *>, arg3 as Function1<*, *>, p1 as AsyncImagePainter.State)
            9 -> {
                val uiState = arg1 as State<*>
                val viewModel = arg2 as ArtistTracksViewModel
                val sheetViewModel = arg3 as SheetViewModel
                val listScope = p1 as LazyListScope

                // The list is read from state once, so the item count and the key, type and
                // content builders all work on the same list instance.
                val tracks = (uiState.value as ArtistTracksUiState).c
                val itemKey = androidx.compose.foundation.draganddrop.b(20)
                val size = tracks.size
                val keyContent = `ArtistTracksScreenKt$ArtistTracksScreen$lambda$2$1$0$$inlined$itemsIndexed$default$1`(itemKey, tracks)
                val typeContent = `ArtistTracksScreenKt$ArtistTracksScreen$lambda$2$1$0$$inlined$itemsIndexed$default$2`(tracks)
                val itemContent = `ArtistTracksScreenKt$ArtistTracksScreen$lambda$2$1$0$$inlined$itemsIndexed$default$3`(tracks, viewModel, sheetViewModel)
                // All tracks are added as one indexed block, and afterwards one extra item from
                // the singletons is appended after them.
                listScope.a(size, keyContent, typeContent, ComposableLambdaImpl(2039820996, itemContent, true))
                LazyListScope.f(listScope, null, `ComposableSingletons$ArtistTracksScreenKt`.b, 3)
                return Unit
            }

            10 -> {
                val uiState = arg1 as State<*>
                val viewModel = arg2 as CommentsViewModel
                val onReply = arg3 as Function1<*, *>
                val listScope = p1 as LazyListScope

                // Comments are read once from state for the count and builders. The state itself
                // is also captured by the content builder, which can read it again while items are
                // composed.
                val comments = (uiState.value as CommentsUiState).b
                val itemKey = BadgeBrushLambda(4)
                val size = comments.size
                val keyContent = `CommentsSheetContentKt$CommentsSheetContent$lambda$12$0$1$0$$inlined$items$default$2`(itemKey, comments)
                val typeContent = `CommentsSheetContentKt$CommentsSheetContent$lambda$12$0$1$0$$inlined$items$default$3`(comments)
                val itemContent = `CommentsSheetContentKt$CommentsSheetContent$lambda$12$0$1$0$$inlined$items$default$4`(comments, viewModel, onReply, uiState)
                listScope.a(size, keyContent, typeContent, ComposableLambdaImpl(802480018, itemContent, true))
                // The extra item after the comments is added only while the state's f flag is
                // true; otherwise the list ends with the last comment.
                if ((uiState.value as CommentsUiState).f) {
                    LazyListScope.f(listScope, null, `ComposableSingletons$CommentsSheetContentKt`.a, 3)
                }
                return Unit
            }

            11 -> {
                val availableGenres = arg1 as State<*>
                val viewModel = arg2 as OnboardingViewModel
                val selectedIds = arg3 as State<*>
                val gridScope = p1 as LazyGridScope

                // Unlike the list cases, the grid gets null where a key builder would go; only the
                // type and content builders are supplied.
                val genres = availableGenres.value as List<*>
                val size = genres.size
                val typeContent = `OnboardingStepsKt$OnboardingStep2Artists$lambda$4$1$0$0$$inlined$items$default$4`(genres)
                val itemContent = `OnboardingStepsKt$OnboardingStep2Artists$lambda$4$1$0$0$$inlined$items$default$5`(genres, viewModel, selectedIds)
                gridScope.d(size, null, typeContent, ComposableLambdaImpl(-1117249557, itemContent, true))
                return Unit
            }

            12 -> {
                val usage = arg1 as List<*>
                val onClick = arg2 as Function0<*>
                val selectedPlaylistId = arg3 as MutableState<*>
                val listScope = p1 as LazyListScope

                // The header item built around the click callback is added first, so it sits above
                // every usage entry.
                val headerContent = SheetSlotRenderer(1, onClick)
                LazyListScope.f(listScope, null, ComposableLambdaImpl(113925948, headerContent, true), 3)
                val itemKey = BadgeBrushLambda(17)
                val size = usage.size
                // Key, type and content builders all capture the same usage list, so its size at
                // this call fixes how many rows are added.
                val keyContent = `ModalSheetsKt$AddToPlaylistSheetContent$lambda$4$1$0$$inlined$items$default$2`(itemKey, usage)
                val typeContent = `ModalSheetsKt$AddToPlaylistSheetContent$lambda$4$1$0$$inlined$items$default$3`(usage)
                val itemContent = `ModalSheetsKt$AddToPlaylistSheetContent$lambda$4$1$0$$inlined$items$default$4`(usage, selectedPlaylistId)
                listScope.a(size, keyContent, typeContent, ComposableLambdaImpl(802480018, itemContent, true))
                return Unit
            }

            13 -> {
                val onValueChangeFinished = arg1 as Function1<Float, Unit>
                val sliderWidth: FloatState = arg2 as MutableFloatState
                val currentValue = arg3 as MutableState<Float>

                // Horizontal position of the offset, as a fraction of the width
                val localProgress = RangesKt.b(Float.fromBits(((p1 as Offset).a shr 32).toInt()) / sliderWidth.a(), 0f, 1f)
                // The state is written before the callback runs, so the callback sees the same
                // value the state already holds. For example, x = 150 on a width of 300 gives 0.5
                // for both. A width of 0 makes the quotient infinite or NaN before RangesKt.b
                // receives it.
                currentValue.value = localProgress
                onValueChangeFinished.invoke(localProgress)
                return Unit
            }

            14 -> {
                val item = arg1 as Function0<*>
                val availablePlaylists = arg2 as State<*>
                val selectedPlaylistId = arg3 as Function1<*, *>
                val listScope = p1 as LazyListScope

                // A header row around the captured function is added ahead of the playlists, as in
                // case 12.
                val headerContent = RowScopeLambda(item, 1)
                LazyListScope.f(listScope, null, ComposableLambdaImpl(1512098108, headerContent, true), 3)
                // The playlists are read from state once, so the count and all three builders
                // agree on one list.
                val playlists = availablePlaylists.value as List<*>
                val itemKey = PlaylistSelectorFunction(6)
                val size = playlists.size
                val keyContent = `SelectPlaylistScreenKt$SelectPlaylistScreen$lambda$1$1$0$$inlined$items$default$2`(itemKey, playlists)
                val typeContent = `SelectPlaylistScreenKt$SelectPlaylistScreen$lambda$1$1$0$$inlined$items$default$3`(playlists)
                val itemContent = `SelectPlaylistScreenKt$SelectPlaylistScreen$lambda$1$1$0$$inlined$items$default$4`(playlists, selectedPlaylistId)
                listScope.a(size, keyContent, typeContent, ComposableLambdaImpl(802480018, itemContent, true))
                return Unit
            }

            15 -> {
                val uiState = arg1 as State<*>
                val selectedUserId = arg2 as Function1<*, *>
                val viewModel = arg3 as UserListViewModel
                val listScope = p1 as LazyListScope

                // Users are read once for the count and builders. The state is also passed to the
                // content builder.
                val users = (uiState.value as UserListUiState).c
                val itemKey = PlaylistSelectorFunction(18)
                val size = users.size
                val keyContent = `UserListScreenKt$UserListScreen$lambda$5$2$0$$inlined$items$default$2`(itemKey, users)
                val typeContent = `UserListScreenKt$UserListScreen$lambda$5$2$0$$inlined$items$default$3`(users)
                val itemContent = `UserListScreenKt$UserListScreen$lambda$5$2$0$$inlined$items$default$4`(users, selectedUserId, viewModel, uiState)
                listScope.a(size, keyContent, typeContent, ComposableLambdaImpl(802480018, itemContent, true))
                // The list has this order: users first, then an optional item while the state's b
                // flag is true, then item c of the singletons, which is added on every call.
                if ((uiState.value as UserListUiState).b) {
                    LazyListScope.f(listScope, null, `ComposableSingletons$UserListScreenKt`.b, 3)
                }
                LazyListScope.f(listScope, null, `ComposableSingletons$UserListScreenKt`.c, 3)
                return Unit
            }

            else -> {
                val matrixNating = arg1 as ViewMat
                val viewportRect = arg2 as Rect
                val contentRect = arg3 as Rect
                val effectScope = p1 as DisposableEffectScope

                // The matrix from the ViewMat's a is combined with the viewport through Matrix.d,
                // and the result is passed with the content rectangle to the ViewMat's c. All of
                // this happens once when the effect starts.
                matrixNating.c(Matrix.d(matrixNating.a(), viewportRect), contentRect)
                // The disposal object takes no arguments, so nothing done above is linked to what
                // happens on dispose.
                return `CropperPreviewKt$BringToView$lambda$1$0$$inlined$onDispose$1`()
            }
        }
    }
}
