/*
 * Bundles several three-argument lambdas behind one Function3. For cases 0 to 12, invoke forwards
 * the two stored objects, plus the scope, Composer and Integer it receives, to one named
 * composable and returns that call's result. Any other case treats the arguments as a SpanStyle
 * and start and end offsets. It resolves a Typeface through the stored resolver and sets a
 * TypefaceSpan on the stored Spannable. The two constructors differ only in parameter order, so
 * the object placed in each slot must match the casts of the chosen case.
 */
package androidx.compose.foundation.contextmenu;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavController;

import com.quaralio.lane.FirstAuthSetupActivity;
import com.quaralio.lane.domain.model.DownloadState;
import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.LaneArtistItem;
import com.quaralio.lane.domain.model.LaneTrackComment;
import com.quaralio.lane.presentation.compose.album.AlbumDetailScreenKt;
import com.quaralio.lane.presentation.compose.artist.ArtistAlbumsScreenKt;
import com.quaralio.lane.presentation.compose.artist.ArtistScreenKt;
import com.quaralio.lane.presentation.compose.comments.CommentsSheetContentKt;
import com.quaralio.lane.presentation.compose.other.OtherElementsKt;
import com.quaralio.lane.presentation.compose.queue.QueueSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Several scoped composable lambdas merged into one class; caseIndex selects which one runs.
public final class h implements Function3 {
    /**
     * Selects the branch: 0–12 call named composables, and every other value runs the
     * typeface-span branch.
     */
    public final int caseIndex;
    /**
     * First stored object, cast per case; in the span branch it is the resolver invoked with four
     * arguments.
     */
    public final Object first;
    /**
     * Second stored object, cast per case; in the span branch it is the Spannable that receives
     * the new span.
     */
    public final Object second;

    /**
     * Declares second as a Function1; of the branches, only cases 0, 3, 4 and 12 cast second to
     * Function1.
     */
    public h(int caseIndex, Object first, Function1 second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Cases 0–12 return whatever the called composable returns, while the default branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        switch (this.caseIndex) {
            case 0:
                // The call order differs from the slot order: second is passed before first in
                // every named case except 3 and 4, which pass first then second.
                return ContextMenuUiKt.b((Function1) this.second, (ContextMenuColors) this.first, (ColumnScope) var1,
                        (Composer) var2, (Integer) var3);
            case 1:
                return FirstAuthSetupActivity.scaffoldContent((State) this.second, (FirstAuthSetupActivity) this.first,
                        (PaddingValues) var1, (Composer) var2, (Integer) var3);
            case 2:
                return AlbumDetailScreenKt.releaseFooterItem((LaneAlbumItem) this.second, (MutableState) this.first,
                        (LazyItemScope) var1, (Composer) var2, (Integer) var3);
            case 3:
                return ArtistAlbumsScreenKt.albumItemContent((LaneAlbumItem) this.first, (Function1) this.second,
                        (LazyItemScope) var1, (Composer) var2, (Integer) var3);
            case 4:
                return ArtistScreenKt.artistHeaderContent((LaneArtistItem) this.first, (Function1) this.second,
                        (AnimatedVisibilityScope) var1, (Composer) var2, (Integer) var3);
            case 5:
                return ArtistScreenKt.artistTracksItem((Function2) this.second, (LaneArtistItem) this.first,
                        (LazyItemScope) var1, (Composer) var2, (Integer) var3);
            case 6:
                return ArtistScreenKt.artistReleasesItem((Function3) this.second, (LaneArtistItem) this.first,
                        (LazyItemScope) var1, (Composer) var2, (Integer) var3);
            case 7:
                return ArtistScreenKt.artistNavigationItem((LaneArtistItem) this.second, (NavController) this.first,
                        (LazyItemScope) var1, (Composer) var2, (Integer) var3);
            case 8:
                // Cases 4, 8, 9 and 10 receive an AnimatedVisibilityScope. The others use
                // LazyItemScope, ColumnScope, PaddingValues or RowScope.
                return CommentsSheetContentKt.attachPhotoButtonContent((Function0) this.second,
                        (MutableState) this.first, (AnimatedVisibilityScope) var1, (Composer) var2, (Integer) var3);
            case 9:
                return CommentsSheetContentKt.attachmentPreviewContent((String) this.second, (Function0) this.first,
                        (AnimatedVisibilityScope) var1, (Composer) var2, (Integer) var3);
            case 10:
                return CommentsSheetContentKt.replyingToBarContent((LaneTrackComment) this.second,
                        (Function0) this.first, (AnimatedVisibilityScope) var1, (Composer) var2, (Integer) var3);
            case 11:
                return OtherElementsKt.downloadActionRowContent((DownloadState) this.second, (String) this.first,
                        (RowScope) var1, (Composer) var2, (Integer) var3);
            case 12:
                return QueueSheetContentKt.queueHeaderItem((Function1) this.second, (State) this.first,
                        (LazyItemScope) var1, (Composer) var2, (Integer) var3);
            default: {
                // Reached for case 13 and any other unmatched value. var2 and var3 are unboxed
                // into start and end, so a null there throws NullPointerException.
                Spannable spannable = (Spannable) this.second;
                androidx.compose.ui.text.platform.a_2 resolveTypeface =
                        (androidx.compose.ui.text.platform.a_2) this.first;
                SpanStyle style = (SpanStyle) var1;
                int start = (Integer) var2;
                int end = (Integer) var3;
                FontFamily fontFamily = style.f;
                FontWeight fontWeight = style.c;
                // A null weight on the style is replaced by FontWeight.l, so the resolver always
                // receives a weight.
                if (fontWeight == null) {
                    FontWeight.Companion.getClass();
                    fontWeight = FontWeight.l;
                }

                FontStyle fontStyle = style.d;
                int fontStyleValue;
                // Without a style set, the value 0 is used.
                if (fontStyle != null) {
                    fontStyleValue = fontStyle.a;
                } else {
                    FontStyle.Companion.getClass();
                    fontStyleValue = 0;
                }

                FontStyle resolvedStyle = new FontStyle(fontStyleValue);
                FontSynthesis fontSynthesis = style.e;
                int fontSynthesisValue;
                // Without a synthesis set, the value 65535 is used.
                if (fontSynthesis != null) {
                    fontSynthesisValue = fontSynthesis.a;
                } else {
                    FontSynthesis.Companion.getClass();
                    fontSynthesisValue = 65535;
                }

                // All four resolved values go to the stored resolver, and its result is cast to
                // Typeface, so any other return type throws ClassCastException.
                Typeface typeface = (Typeface) resolveTypeface.invoke(fontFamily, fontWeight, resolvedStyle,
                        new FontSynthesis(fontSynthesisValue));
                // The span covers the range from start to end on the stored Spannable, with flags
                // 33.
                spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the same fields as the other constructor, but takes second first and caseIndex last,
     * and leaves second typed as a plain Object.
     */
    public h(Object second, Object first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }
}
