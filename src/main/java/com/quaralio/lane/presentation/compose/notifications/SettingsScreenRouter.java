/*
 * Composable slot lambda that routes one captured zero-argument action to one of twelve content
 * functions, chosen by variant. The targets span the notification center, audio quality,
 * subscription, privacy, settings, playlist-actions sheet and user-list screens. invoke takes a
 * composer and a changed-flags int and returns whatever the chosen function returns.
 */
package com.quaralio.lane.presentation.compose.notifications;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.presentation.compose.settings.AudioQualityScreenKt;
import com.quaralio.lane.presentation.compose.settings.ManageSubscriptionScreenKt;
import com.quaralio.lane.presentation.compose.settings.PrivacySettingsScreenKt;
import com.quaralio.lane.presentation.compose.settings.SettingsScreenKt;
import com.quaralio.lane.presentation.compose.sheets.PlaylistActionsSheetContentKt;
import com.quaralio.lane.presentation.compose.userlist.UserListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenRouter implements Function2 {
   public final int variant;
   public final Function0 action;

   public SettingsScreenRouter(int variant, Function0 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // The flags arrive boxed as the second argument, so a null or non-Integer value throws
      // before any content is drawn.
      int changed = (Integer)second;
      // The variant picks which screen's content is composed
      switch (this.variant) {
         case 0:
            // Even variants from 0 to 8 pick a screen's navigation icon. The odd variant after
            // each one picks that screen's second slot: a retry, dialog, confirm or dismiss
            // button.
            return NotificationCenterScreenKt.navigationIconContent(this.action, composer, changed);
         case 1:
            return NotificationCenterScreenKt.retryButtonContent(this.action, composer, changed);
         case 2:
            return AudioQualityScreenKt.navigationIconContent(this.action, composer, changed);
         case 3:
            return AudioQualityScreenKt.dialogButtonContent(this.action, composer, changed);
         case 4:
            return ManageSubscriptionScreenKt.navigationIconContent(this.action, composer, changed);
         case 5:
            return ManageSubscriptionScreenKt.confirmButtonContent(this.action, composer, changed);
         case 6:
            return PrivacySettingsScreenKt.navigationIconContent(this.action, composer, changed);
         case 7:
            return PrivacySettingsScreenKt.dismissButtonContent(this.action, composer, changed);
         case 8:
            return SettingsScreenKt.navigationIconContent(this.action, composer, changed);
         case 9:
            return SettingsScreenKt.confirmButtonContent(this.action, composer, changed);
         case 10:
            return PlaylistActionsSheetContentKt.actionRowContent(this.action, composer, changed);
         // Any variant outside 0 to 10, such as 11 or -1, draws the user list's navigation icon.
         default:
            return UserListScreenKt.navigationIconContent(this.action, composer, changed);
      }
   }
}
