/*
 * Holds one composable lambda for a log-in label, created once and reused wherever it is passed.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.AppFontFamily

object ComposableSingletonsPlatformAuthScreen {
  /**
   * Its RowScope receiver fits a button content slot, and it sets AppFontFamily on top of the
   * bodyLarge style.
   */
  @JvmField
  val logInButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.log_in),
      style = MaterialTheme.typography.bodyLarge,
      fontFamily = AppFontFamily,
    )
  }
}
