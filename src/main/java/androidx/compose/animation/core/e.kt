/*
 * Casts four untyped fields to whatever the chosen branch expects. The branches update an
 * infinite-transition animation's target, build a bottom sheet or bottom drawer state, run
 * ComposerImpl.q with a swapped-in change list and reader, write a NavigationEventState, act on
 * the current track's artists, or decide whether a playlist should move toward its next row. No
 * branch shares state with another, and a wrong argument order fails with ClassCastException.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationEventState

import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.compose.playlist.PlaylistDetailUiState
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.navigation.ArtistProfile

// Function0 whose body is selected by `branch`, fixed at construction.
class e(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val branch: Int,
) : Function0<Any?> {

    /**
     * Takes the animation state second but stores it as third, and the spec as fourth, with branch
     * 0, matching the casts in branch 0.
     */
    constructor(
        first: Any?,
        animationState: InfiniteTransition.TransitionAnimationState<*, *>,
        second: Any?,
        spec: InfiniteRepeatableSpec<*>,
    ) : this(first, second, animationState, spec, 0)

    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val animationState = third as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                val spec = fourth as InfiniteRepeatableSpec<Any?>
                // If first and second both equal a and b, nothing changes. If only second differs,
                // for example, both fields are rewritten and a new TargetBasedAnimation is built
                // with first as the initial value and second as the target.
                if (first == animationState.a && second == animationState.b) return Unit
                animationState.a = first
                animationState.b = second
                animationState.f = TargetBasedAnimation(spec, animationState.c, first, second, null)
                // These three flag writes follow every change and are skipped entirely when the
                // early return is taken.
                animationState.`this$0`.b_2.value = true
                animationState.l = false
                animationState.m = true
                return Unit
            }
            1 -> {
                val sheetConstant = BottomSheetScaffoldKt.a
                // Fields reach the constructor in order: value, density, animation spec, then the
                // callback.
                return BottomSheetState(
                    first as BottomSheetValue,
                    second as Density,
                    third as AnimationSpec<Float>,
                    fourth as Function1<BottomSheetValue, Boolean>,
                )
            }
            2 -> {
                val drawerConstant = DrawerKt.a
                // Unlike branch 1, the callback comes third and the spec fourth, so callers must
                // build the arguments in that order.
                return BottomDrawerState(
                    first as BottomDrawerValue,
                    second as Density,
                    third as Function1<BottomDrawerValue, Boolean>,
                    fourth as AnimationSpec<Float>,
                )
            }
            3 -> {
                val composer = first as ComposerImpl
                val changeList = second as ChangeList
                val reader = third as SlotReader
                val reference = fourth as MovableContentStateReference
                // The writer's b and the composer's G, o and v are saved before being replaced, so
                // the finally blocks restore them even if q throws.
                val writer = composer.M
                val previousChanges = writer.b
                val previousReader = composer.G
                val savedInts = composer.o
                val savedMap = composer.v
                writer.b = changeList
                composer.o = null
                composer.v = null
                try {
                    composer.G = reader
                    val previousFlag = writer.e
                    try {
                        // e is false only around the q call, and the inner finally restores it
                        // before the outer one undoes the rest, in reverse order of setup.
                        writer.e = false
                        composer.q(reference.a, reference.g, reference.b, true)
                    } finally {
                        writer.e = previousFlag
                    }
                } finally {
                    composer.G = previousReader
                    composer.o = savedInts
                    composer.v = savedMap
                    writer.b = previousChanges
                }
                return Unit
            }
            4 -> {
                val eventState = first as NavigationEventState<NavigationEventInfo>
                // The casts require second to be a single NavigationEventInfo and third and fourth
                // to be lists of them.
                eventState.c.value = second as NavigationEventInfo
                eventState.b.value = third as List<NavigationEventInfo>
                eventState.d.value = fourth as List<NavigationEventInfo>
                return Unit
            }
            5 -> {
                // With no track or zero artists this does nothing. With exactly one artist it
                // hides the sheet and passes that artist's ArtistProfile to NavController.b, and
                // with several it swaps the sheet content for an artists list.
                val track = (fourth as State<PlayerState>).value.currentTrack
                if (track != null) {
                    val artists = track.artists
                    if (artists.size == 1) {
                        (first as MainViewModel).hideSheet()
                        NavController.b(second as NavHostController, ArtistProfile(artists.first()))
                    } else if (artists.size > 1) {
                        (third as SheetViewModel).contentState.value = SheetContent.ArtistsList(track)
                    }
                }
                return Unit
            }
            else -> {
                val uiState = fourth as State<PlaylistDetailUiState>
                val playerState = second as State<PlayerState>
                val enabled = third as State<Boolean>
                val track = playerState.value.currentTrack
                // Only an enabled, playing player with a current track gets past here.
                if (!(enabled.value && track != null && playerState.value.playing)) return null
                val trackIds = uiState.value.playlistDetails?.playlistTracksIds ?: emptyList()
                if (trackIds.isEmpty() || track.songId !in trackIds) return null
                val trackIndex = uiState.value.tracks.indexOfFirst { it.songId == track.songId }
                // A track whose id is in the playlist but missing from tracks yields true rather
                // than null.
                if (trackIndex == -1) return true
                val listState = first as LazyListState
                val layoutInfo = listState.j()
                val visibleItems = layoutInfo.g()
                if (visibleItems.isEmpty()) return null
                // Take trackIndex 9 with rows 2..7 visible and f() at 20: nextIndex 10 lies beyond
                // 7, so the result is true, while rows 12..18 visible gives false.
                val nextIndex = trackIndex + 1
                val firstVisible = visibleItems.first().index
                val lastVisible = visibleItems.last().index
                // null when the list end is reached or the next row is already visible
                return if (lastVisible >= layoutInfo.f() - 1 || (firstVisible <= nextIndex && nextIndex <= lastVisible)) null else nextIndex > lastVisible
            }
        }
    }
}
