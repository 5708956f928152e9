/*
 * Holds a muted skip label and a back-arrow icon as shared composable lambdas that are created
 * once per process.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R

object ComposableSingletonsImportTracksScreen {
  /**
   * The RowScope receiver lets this be passed directly as a Material3 button content slot. The
   * onSurfaceVariant colour makes the label look less prominent than the primary action.
   */
  @JvmField
  val skipButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.skip),
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.bodyLarge,
    )
  }

  @JvmField
  val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Назад",
    )
  }
}
