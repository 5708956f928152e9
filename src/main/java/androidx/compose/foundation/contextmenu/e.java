/*
 * Stores up to four captured arguments plus two bit masks, and later replays one of sixteen
 * numbered composable calls, or a default call, with a Composer supplied at invoke time. Each
 * constructor fixes kind and places its arguments into the untyped slots first, second, third and
 * callback. invoke switches on kind and casts those slots back to the parameter types of the
 * chosen target. The constructor's slot placement and the casts in the matching case must agree,
 * because a mismatch only shows up as a ClassCastException when invoke runs. Fields are final, so
 * one instance always replays the same call.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import com.quaralio.lane.domain.model.HomePlaylistItem;
import com.quaralio.lane.domain.model.LibraryItem;
import com.quaralio.lane.domain.model.SectionType;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.artist.ArtistAlbumsScreenKt;
import com.quaralio.lane.presentation.compose.artist.ArtistProfileViewModel;
import com.quaralio.lane.presentation.compose.artist.ArtistTracksScreenKt;
import com.quaralio.lane.presentation.compose.artist.ArtistTracksViewModel;
import com.quaralio.lane.presentation.compose.home.HomeScreenKt;
import com.quaralio.lane.presentation.compose.library.LibraryScreenKt;
import com.quaralio.lane.presentation.compose.other.OtherElementsKt;
import com.quaralio.lane.presentation.compose.rip.RipScreenKt;
import com.quaralio.lane.presentation.compose.rip.RipViewModel;
import com.quaralio.lane.presentation.compose.search.SearchScreenKt;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportPreviewScreenKt;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda for several composables; "kind" selects which one is restarted.
public final class e implements Function2 {
   /**
    * Its type depends entirely on kind: a Function0 in many cases, but the content Function2 in
    * kind 4, a ColorProducer in kind 6, Typography in kind 5 and Material 3 Shapes in kind 7.
    */
   public final Object callback;
   /**
    * These three slots are untyped; for example, kind 10 reads first as HomePlaylistItem, third as
    * SectionType and second as Modifier.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Stored changed mask; most cases OR in 1 and pass the result through updateChangedFlags, while
    * kinds 11, 12 and 15 forward it exactly as stored.
    */
   public final int changedBits;
   /**
    * Forwarded unchanged as the final argument in every case.
    */
   public final int defaultBits;
   /**
    * Selects the branch in invoke; values 0 to 15 have their own case, and any other value, such
    * as 16, reaches the default ImportPreviewScreen call.
    */
   public final int kind;

   /**
    * Fixed to kind 12; the label goes into third and the modifier into second because case 12
    * reads them from those slots when calling ClickableIcon.
    */
   public e(Painter painter, String label, Modifier modifier, Function0 onClick, int changedBits, int defaultBits) {
      this.kind = 12;
      this.first = painter;
      this.third = label;
      this.second = modifier;
      this.callback = onClick;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * Fixed to kind 4, matching case 4, which passes second as the Modifier, first as the
    * Selection, third as the selection callback and callback as the content.
    */
   public e(Modifier modifier, Selection selection, Function1 onSelectionChange, Function2 content, int changedBits, int defaultBits) {
      this.kind = 4;
      this.second = modifier;
      this.first = selection;
      this.third = onSelectionChange;
      this.callback = content;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * General slot order first, callback, second, third; the caller-supplied kind must name a case
    * whose casts fit these positions, e.g. kind 0 expects a ContextMenuState first and a Function0
    * callback.
    */
   public e(Object first, Object callback, Object second, Object third, int changedBits, int defaultBits, int kind) {
      this.kind = kind;
      this.first = first;
      this.callback = callback;
      this.second = second;
      this.third = third;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   // The flag only distinguishes this overload; third and second are passed in swapped order.
   public e(Object first, Object callback, Object third, Object second, int changedBits, int defaultBits, int kind, boolean swapped) {
      this.kind = kind;
      this.first = first;
      this.callback = callback;
      this.third = third;
      this.second = second;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * Places the second positional argument in third, the layout kind 10 needs for its SectionType;
    * typing the third parameter as Function0 lets overload resolution tell this form apart from
    * the all-Object one.
    */
   public e(Object first, Object third, Function0 callback, Object second, int changedBits, int defaultBits, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.callback = callback;
      this.second = second;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * Order first, second, callback, third, with third typed as Function so that a trailing lambda
    * argument selects this overload, as fits case 13's Function2 content.
    */
   public e(Object first, Object second, Function0 callback, Function third, int changedBits, int defaultBits, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.callback = callback;
      this.third = third;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * Parameter order mirrors LazyLayout's argument order, with the prefetch state stored in first;
    * kinds 2 and 3 both read it and differ only in whether third is cast to a content Function2 or
    * a LazyLayoutMeasurePolicy.
    */
   public e(Function0 callback, Modifier modifier, LazyLayoutPrefetchState prefetchState, Object third, int changedBits, int defaultBits, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.second = modifier;
      this.first = prefetchState;
      this.third = third;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         // OR-ing 1 sets the lowest bit before updateChangedFlags converts the mask; for example,
         // a stored 0b0110 becomes 0b0111 first.
         ContextMenuAreaKt.ContextMenu((ContextMenuState)this.first, (Function0)this.callback, (Modifier)this.second, (Function1)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 1:
         ContextMenuUiKt.ContextMenuPopup((PopupPositionProvider)this.first, (Function0)this.callback, (Modifier)this.second, (Function1)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 2:
         LazyLayoutKt.LazyLayout((Function0)this.callback, (Modifier)this.second, (LazyLayoutPrefetchState)this.first, (Function2)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 3:
         LazyLayoutKt.LazyLayout((Function0)this.callback, (Modifier)this.second, (LazyLayoutPrefetchState)this.first, (LazyLayoutMeasurePolicy)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 4:
         SelectionContainerKt.SelectionContainer((Modifier)this.second, (Selection)this.first, (Function1)this.third, (Function2)this.callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 5:
         // The Material theme takes colors, typography, shapes, so here callback holds Typography
         // and second holds Shapes; case 7's Material 3 theme swaps these two slots.
         MaterialThemeKt.MaterialTheme((Colors)this.first, (Typography)this.callback, (Shapes)this.second, (Function2)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 6:
         IconKt.Icon((Painter)this.first, (ColorProducer)this.callback, (String)this.third, (Modifier)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 7:
         androidx.compose.material3.MaterialThemeKt.MaterialTheme((ColorScheme)this.first, (androidx.compose.material3.Shapes)this.callback, (androidx.compose.material3.Typography)this.second, (Function2)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 8:
         ArtistAlbumsScreenKt.ArtistAlbumsScreen((PaddingValues)this.first, (Function1)this.third, (Function0)this.callback, (ArtistProfileViewModel)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 9:
         ArtistTracksScreenKt.ArtistTracksScreen((PaddingValues)this.first, (Function0)this.callback, (SheetViewModel)this.second, (ArtistTracksViewModel)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 10:
         HomeScreenKt.HomePlaylistItemView((HomePlaylistItem)this.first, (SectionType)this.third, (Function0)this.callback, (Modifier)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 11:
         // Unlike most cases, changedBits is passed as stored, with no OR of 1 and no
         // updateChangedFlags call; the same holds for kinds 12 and 15.
         LibraryScreenKt.LibraryItemRow((LibraryItem)this.first, (Function0)this.callback, (Function0)this.third, (Modifier)this.second, (Composer)composer, this.changedBits, this.defaultBits);
         break;
      case 12:
         OtherElementsKt.ClickableIcon((Painter)this.first, (String)this.third, (Modifier)this.second, (Function0)this.callback, (Composer)composer, this.changedBits, this.defaultBits);
         break;
      case 13:
         // Here second must hold a boxed Integer rather than a Modifier, because CleanActionRow
         // takes an Integer in that position.
         OtherElementsKt.CleanActionRow((String)this.first, (Integer)this.second, (Function0)this.callback, (Function2)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 14:
         RipScreenKt.RipScreen((PaddingValues)this.first, (Function0)this.callback, (Function1)this.third, (RipViewModel)this.second, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
         break;
      case 15:
         SearchScreenKt.trackResultItem((TrackData)this.first, (Function0)this.callback, (Function0)this.second, (Function0)this.third, (Composer)composer, this.changedBits, this.defaultBits);
         break;
      default:
         // Any kind outside 0 to 15 lands here, so an unexpected kind value runs
         // ImportPreviewScreen instead of failing.
         ImportPreviewScreenKt.ImportPreviewScreen((ImportViewModel)this.first, (PaddingValues)this.second, (Function0)this.callback, (Function0)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
      }

      // Every branch ends here, so the result is always Unit.INSTANCE, whichever target ran.
      return Unit.INSTANCE;
   }
}
