/*
 * Routes one shared composable lambda call to one of thirty content functions, chosen by the
 * integer index fixed at construction. The targets come from the premium success, badge selection,
 * edit profile, rip, search, audio quality, manage subscription, privacy settings, settings and
 * global action sheet screens. Each call to invoke casts its first argument to a Composer and
 * unboxes its second as an int. It passes both unchanged to the selected function and returns that
 * function's result, so the dispatcher adds no behaviour of its own beyond the choice.
 */
package com.quaralio.lane.presentation.compose.premium;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.presentation.compose.profile.ComposableSingletons$BadgeSelectionDialogKt;
import com.quaralio.lane.presentation.compose.profile.ComposableSingletons$EditProfileScreenKt;
import com.quaralio.lane.presentation.compose.rip.ComposableSingletons$RipScreenKt;
import com.quaralio.lane.presentation.compose.search.ComposableSingletons$SearchScreenKt;
import com.quaralio.lane.presentation.compose.settings.ComposableSingletons$AudioQualityScreenKt;
import com.quaralio.lane.presentation.compose.settings.ComposableSingletons$ManageSubscriptionScreenKt;
import com.quaralio.lane.presentation.compose.settings.ComposableSingletons$PrivacySettingsScreenKt;
import com.quaralio.lane.presentation.compose.settings.ComposableSingletons$SettingsScreenKt;
import com.quaralio.lane.presentation.compose.sheets.ComposableSingletons$GlobalActionBottomSheetKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda that forwards to one of several singleton contents, selected by index.
 */
public final class ComposableSingletonDispatcher implements Function2 {
  /**
   * Set once in the constructor and never changed, so one instance always forwards to the same
   * function. Values 0 to 28 each name a case, and any other value, including negatives or 29,
   * falls through to the default arrowBackContent.
   */
  public final int index;

  public ComposableSingletonDispatcher(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p2 must be a non-null Integer, because a null fails the unboxing with a NullPointerException
    // and another type fails the cast with a ClassCastException; p1 must be a Composer for the
    // same reason.
    switch (index) {
      case 0:
        // ComposableSingletons$PremiumSuccessScreenKt resolves without an import because it sits
        // in this same package; the other screen classes come from the imports above.
        return ComposableSingletons$PremiumSuccessScreenKt.backIcon((Composer) p1, (int) (Integer) p2);
      case 1:
        return ComposableSingletons$BadgeSelectionDialogKt.titleLabel((Composer) p1, (int) (Integer) p2);
      case 2:
        return ComposableSingletons$EditProfileScreenKt.backIconContent((Composer) p1, (int) (Integer) p2);
      // Indices 3 to 6 all go to the rip screen, which supplies two differently built close icons,
      // a tinted one and a placeholder text.
      case 3:
        return ComposableSingletons$RipScreenKt.closeIconContent((Composer) p1, (int) (Integer) p2);
      case 4:
        return ComposableSingletons$RipScreenKt.tintedCloseIconContent((Composer) p1, (int) (Integer) p2);
      case 5:
        return ComposableSingletons$RipScreenKt.placeholderTextContent((Composer) p1, (int) (Integer) p2);
      case 6:
        return ComposableSingletons$RipScreenKt.localizedCloseIconContent((Composer) p1, (int) (Integer) p2);
      // Indices 7 to 14 cover eight search screen contents, from the clear and history icons to
      // the placeholder and search icon.
      case 7:
        return ComposableSingletons$SearchScreenKt.clearSearchIcon((Composer) p1, (int) (Integer) p2);
      case 8:
        return ComposableSingletons$SearchScreenKt.removeHistoryIcon((Composer) p1, (int) (Integer) p2);
      case 9:
        return ComposableSingletons$SearchScreenKt.moreOptionsIcon((Composer) p1, (int) (Integer) p2);
      case 10:
        return ComposableSingletons$SearchScreenKt.removeHistoryEntryIcon((Composer) p1, (int) (Integer) p2);
      case 11:
        return ComposableSingletons$SearchScreenKt.openIcon((Composer) p1, (int) (Integer) p2);
      case 12:
        return ComposableSingletons$SearchScreenKt.clearHistoryIcon((Composer) p1, (int) (Integer) p2);
      case 13:
        return ComposableSingletons$SearchScreenKt.searchPlaceholder((Composer) p1, (int) (Integer) p2);
      case 14:
        return ComposableSingletons$SearchScreenKt.searchIcon((Composer) p1, (int) (Integer) p2);
      // Indices 15 to 25 cover the four settings screens, with each contributing an emptyContent
      // and a backIconContent, and manage subscription adding warning, title and text contents.
      case 15:
        return ComposableSingletons$AudioQualityScreenKt.emptyContent((Composer) p1, (int) (Integer) p2);
      case 16:
        return ComposableSingletons$AudioQualityScreenKt.backIconContent((Composer) p1, (int) (Integer) p2);
      case 17:
        return ComposableSingletons$ManageSubscriptionScreenKt.warningIconContent((Composer) p1, (int) (Integer) p2);
      case 18:
        return ComposableSingletons$ManageSubscriptionScreenKt.titleContent((Composer) p1, (int) (Integer) p2);
      case 19:
        return ComposableSingletons$ManageSubscriptionScreenKt.textContent((Composer) p1, (int) (Integer) p2);
      case 20:
        return ComposableSingletons$ManageSubscriptionScreenKt.emptyContent((Composer) p1, (int) (Integer) p2);
      case 21:
        return ComposableSingletons$ManageSubscriptionScreenKt.backIconContent((Composer) p1, (int) (Integer) p2);
      case 22:
        return ComposableSingletons$PrivacySettingsScreenKt.emptyContent((Composer) p1, (int) (Integer) p2);
      case 23:
        return ComposableSingletons$PrivacySettingsScreenKt.backIconContent((Composer) p1, (int) (Integer) p2);
      case 24:
        return ComposableSingletons$SettingsScreenKt.emptyContent((Composer) p1, (int) (Integer) p2);
      case 25:
        return ComposableSingletons$SettingsScreenKt.backIconContent((Composer) p1, (int) (Integer) p2);
      // Indices 26 to 28 and the default all belong to the global action bottom sheet, so an
      // out-of-range index still lands on a sheet content rather than failing.
      case 26:
        return ComposableSingletons$GlobalActionBottomSheetKt.emptyContentAlt((Composer) p1, (int) (Integer) p2);
      case 27:
        return ComposableSingletons$GlobalActionBottomSheetKt.dragHandleContent((Composer) p1, (int) (Integer) p2);
      case 28:
        return ComposableSingletons$GlobalActionBottomSheetKt.emptyContent((Composer) p1, (int) (Integer) p2);
      default:
        return ComposableSingletons$GlobalActionBottomSheetKt.arrowBackContent((Composer) p1, (int) (Integer) p2);
    }
  }
}
