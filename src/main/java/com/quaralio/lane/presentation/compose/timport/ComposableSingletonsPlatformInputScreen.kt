/*
 * Holds a back-arrow icon and a next label as shared composable lambdas, each created once when
 * the object initialises.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.AppFontFamily

object ComposableSingletonsPlatformInputScreen {
  @JvmField
  val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Назад",
    )
  }

  /**
   * No style is given, so the label keeps the text style around it and changes only the font
   * family to AppFontFamily.
   */
  @JvmField
  val nextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.next),
      fontFamily = AppFontFamily,
    )
  }
}
