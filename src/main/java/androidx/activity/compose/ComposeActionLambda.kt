/*
 * Runs one of six unrelated one-argument actions behind a single Function1. The switchIndex fixed
 * at construction picks the action, and the five captures plus the argument are cast to the types
 * that action needs. Nothing is checked when the object is built, so a capture of the wrong type
 * only fails, with ClassCastException, when invoke runs. The actions cover an activity-result
 * launcher, grid prefetch sizes, a text caret, a text input request, navigation entries, a
 * configured WebView and a cropper image with a dimmed overlay.
 */
package androidx.activity.compose

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursor_androidKt
import androidx.compose.foundation.text.d1
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import com.quaralio.lane.presentation.compose.timport.`PlatformAuthScreenKt$YandexWebViewScreen$1$1$2`
import com.quaralio.lanecropper.CropperStyle
import com.quaralio.lanecropper.images.DecodeResult
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Shared lambda body; [switchIndex] selects which captured action runs.
 */
class ComposeActionLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val switchIndex: Int
) : Function1<Any?, Any?> {
	/**
	 * Maps the grid-prefetch values onto the captures in order, with measureResult becoming
	 * fifthCapture, and fixes switchIndex to 1 so invoke takes the prefetch branch.
	 */
	constructor(
		sizes: ArrayList<*>?,
		counter: Ref.IntRef,
		items: List<*>?,
		callback: Function1<*, Unit>?,
		index: Int,
		measureResult: LazyGridMeasureResult
	): this(sizes, counter, items, callback, measureResult, 1)

    /**
     * Every branch casts its captures before doing any work. Case 0 returns the object built from
     * the holder, case 5 returns the new WebView, and every other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchIndex) {
            0 -> {
                // The generic casts are unchecked: only the raw class is verified here, so wrong
                // type arguments show up later, where the values are used.
                val holder = firstCapture as ActivityResultLauncherHolder<Any?>
                val registry = secondCapture as ActivityResultRegistry
                val key = thirdCapture as String
                val contract = fourthCapture as ActivityResultContract<Any?, Any?>
                val callbackState = fifthCapture as State<*>
                // The callback handed over is MultiInterfaceAdapter, whose onActivityResult reads
                // callbackState's value on every result. A result therefore reaches whatever
                // lambda the State holds at that moment, not the one current at this call.
                holder.a = registry.e(key, contract,
                    MultiInterfaceAdapter(callbackState, 0))
                // The returned object is built from the holder only after holder.a has been
                // assigned above, so it gets the holder in its filled state.
                return `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
            }
            1 -> {
                // sizes may be null. The counter still advances in that case, but no sum is kept
                // and the callback is never invoked.
                val sizes = firstCapture as MutableList<Int>?
                val counter = secondCapture as Ref.IntRef
                val items = thirdCapture as List<*>
                val callback = fourthCapture as Function1<Any?, Any?>?
                val measureResult = fifthCapture as LazyGridMeasureResult
                // The argument is the prefetch result for one item, and scope.b() bounds the loop
                // below.
                val scope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                val placeableCount = scope.b()
                var mainAxisSizeSum = 0
                // Adds the low 32 bits of each packed value for vertical grids and the high 32
                // bits otherwise. For example, a vertical grid whose two packed values hold 40 and
                // 60 in the low half gives 100.
                for (index in 0 until placeableCount) {
                    // Sizes are packed with the width in the high and the height in the low 32 bits.
                    mainAxisSizeSum += if (measureResult.r == Orientation.Vertical) {
                        (scope.a(index) and 0xffffffffL).toInt()
                    } else {
                        (scope.a(index) shr 32).toInt()
                    }
                }
                // Sums are appended in the order results arrive, which need not be the order of
                // items.
                sizes?.add(mainAxisSizeSum)
                // Each result counts once; the callback fires with the result of the last item.
                counter.element++
                if (counter.element == items.size) {
                    // Reached only when counter equals items.size, after the increment above. With
                    // 3 items, the third completion fires the callback, and sizes then holds three
                    // sums. A later extra completion passes 3, so the callback does not fire
                    // again.
                    if (callback != null && sizes != null) {
                        callback.invoke(LazyGridPrefetchResultScopeImpl(sizes))
                    }
                }
                return Unit
            }
            2 -> {
                val cursorState = firstCapture as CursorAnimationState
                val offsetMapping = secondCapture as OffsetMapping
                val value = thirdCapture as TextFieldValue
                val textFieldState = fourthCapture as LegacyTextFieldState
                val brush = fifthCapture as Brush
                val scope = p1 as ContentDrawScope
                scope.X1()
                val cursorAlpha = (cursorState.c as SnapshotMutableFloatStateImpl).a()
                // Only an exact 0 skips the caret. Any other value, including a negative one,
                // draws the caret and is passed on as the alpha.
                if (!(cursorAlpha == 0.0f)) {
                    // The high 32 bits of value.b are passed through offsetMapping.b, and the
                    // result is the offset looked up in the layout.
                    val transformedOffset = offsetMapping.b((value.b shr 32).toInt())
                    val layoutResult = textFieldState.d()
                    // With no layout result the rect is all zeros. Start and end then share y 0,
                    // and the x is pinned to halfCaret by the clamp below.
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(transformedOffset)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is floored and never drops below 1. For example, 2.6 becomes 2 and
                    // 0.4 becomes 1.
                    val caretWidth =
                        scope.z1(TextFieldCursor_androidKt.a)
                            .let { kotlin.math.floor(it.toDouble()).toFloat() }
                            .coerceAtLeast(minimumValue = 1.0f)
                    val left = cursorRect.a
                    val halfCaret = caretWidth / 2
                    // Clamps the centre of the stroke between halfCaret and the float in the high
                    // 32 bits of scope.c() minus halfCaret. The lower bound is applied last, so it
                    // wins when the two conflict. For example, width 2, left 99.3 and a bound of
                    // 100 give 100.3, which is clamped to 99.
                    val leftOffset = (left + halfCaret).coerceAtMost(Float.fromBits((scope.c() shr 32).toInt()) - halfCaret).coerceAtLeast(halfCaret)
                    // Odd widths are centred on a half pixel and even widths on a whole pixel, so
                    // the stroke edges land on pixel boundaries. For example, width 1 at 10.7
                    // gives 10.5, and width 2 at 10.7 gives 11.
                    val cursorStart = if (caretWidth.toInt() % 2 == 1) {
                        kotlin.math.floor(leftOffset.toDouble()).toFloat() + 0.5f
                    } else {
                        kotlin.math.rint(leftOffset.toDouble()).toFloat()
                    }
                    // Offsets are packed with x in the high and y in the low 32 bits.
                    val start = (cursorStart.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    // Start and end share the same x, so the caret is a vertical line running from
                    // cursorRect.b to cursorRect.d.
                    val end = (cursorStart.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    DrawScope.Y1(
                        scope, brush, start, end,
                        caretWidth, cursorAlpha, 432
                    )
                }
                return Unit
            }
            3 -> {
                val value = firstCapture as TextFieldValue
                val adapter: LegacyPlatformTextInputServiceAdapter = secondCapture as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = thirdCapture as ImeOptions
                val keyboardActions = fourthCapture as d1
                val onValueChange = fifthCapture as Function1<TextFieldValue, Unit>
                // Fills the request from the captured value, options, actions and change handler.
                // If adapter.a is null, fields e, f and g are set to null.
                val request = p1 as LegacyTextInputMethodRequest
                val inputNode = adapter.a
                request.h = value
                request.i = imeOptions
                request.c = keyboardActions
                request.d = onValueChange
                request.e = inputNode?.S1()
                request.f = inputNode?.h1()
                request.g = inputNode?.getViewConfiguration()
                return Unit
            }
            4 -> {
                val navigated = firstCapture as Ref.BooleanRef
                val entries = secondCapture as ArrayList<NavBackStackEntry>
                val startIndex = thirdCapture as Ref.IntRef
                val navController = fourthCapture as NavControllerImpl
                val args = fifthCapture as Bundle?
                val entry = p1 as NavBackStackEntry
                // The flag is set for every entry passed in, including one that is not in entries.
                navigated.element = true
                val entryIndex = entries.indexOf(entry)
                // A found entry hands over the run from startIndex through itself and moves
                // startIndex past it. For example, startIndex 0 with the entry at 2 yields entries
                // 0 to 2 and leaves startIndex at 3. A missing entry yields an empty list and
                // leaves startIndex unchanged. If nextIndex is below startIndex, subList throws
                // IllegalArgumentException.
                val restored = if (entryIndex != -1) {
                    val nextIndex = entryIndex + 1
                    // subList is a view backed by entries rather than a copy, so later changes to
                    // entries show through it.
                    entries.subList(startIndex.element, nextIndex).also { startIndex.element = nextIndex }
                } else {
                    emptyList()
                }
                navController.a(entry.b_2, args, entry, restored)
                return Unit
            }
            5 -> {
                val context = firstCapture as Context
                val userAgentState = secondCapture as MutableState<String>
                val loadingState = thirdCapture as MutableState<Boolean>
                val handled = fourthCapture as Ref.BooleanRef
                val onResult = fifthCapture as Function1<String, Unit>
                val webView = WebView(context)
                // -1 for both dimensions is MATCH_PARENT, so the view fills its parent.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val settings = webView.settings
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    builtInZoomControls = true
                    displayZoomControls = false
                }
                val privateWebViewUserAgent =
                    settings.userAgentString
                // Publishes the WebView's default user agent to userAgentState before any page has
                // been loaded.
                userAgentState.value = privateWebViewUserAgent
                webView.webChromeClient = WebChromeClient()
                // The client receives the same handled Ref the caller holds, along with
                // loadingState and onResult.
                webView.webViewClient = `PlatformAuthScreenKt$YandexWebViewScreen$1$1$2`(webView, loadingState, handled, onResult)
                // Loading begins only after both clients are attached, so the first navigation
                // already goes through them.
                webView.loadUrl("https://passport.yandex.ru/auth/welcome?origin=music&retpath=https%3A%2F%2Fmusic.yandex.ru%2Fcollection&language=ru")
                return webView
            }
            else -> {
                val style = firstCapture as CropperStyle
                val matrix = secondCapture as FloatArray
                // decodeResult may be null. The image step is then skipped, but the overlay and
                // frame are still drawn.
                val decodeResult = thirdCapture as DecodeResult?
                val cropPath = fourthCapture as Path
                val cropRect = fifthCapture as Rect
                val scope = p1 as DrawScope
                val drawContext = scope.C1()
                // previousSize is read before a().q() runs. The finally block then passes it to
                // a_2.B even if the drawing in between throws.
                val previousSize = drawContext.d()
                drawContext.a().q()
                try {
                    drawContext.a.f(matrix)
                    if (decodeResult != null) {
                        val params = decodeResult.params
                        DrawScope.Q(
                            scope, decodeResult.bitmap, 0L, 0L, params.bounds.d(), params.bounds.c(),
                            0.0f, null, null, 0, 0, 998
                        )
                    }
                } finally {
                    android.support.v4.media.a_2.B(drawContext, previousSize)
                }
                // Clip out the crop path and dim the rest of the canvas.
                val overlayContext = scope.C1()
                // A second, separate save-and-restore pair wraps the crop-path step, so the step
                // ends before drawFrame runs.
                val previousOverlaySize = overlayContext.d()
                overlayContext.a().q()
                try {
                    overlayContext.a.a(cropPath, 0)
                    // The overlay is drawn after the image block, so it covers the image.
                    DrawScope.z(scope, style.overlayBrush(), 0L, 0L, 0.0f, null, null, 126)
                } finally {
                    android.support.v4.media.a_2.B(overlayContext, previousOverlaySize)
                }
                // The frame is drawn after both blocks have been closed, outside the matrix and
                // crop-path steps.
                style.drawFrame(scope, cropRect)
                return Unit
            }
        }
    }
}
