/*
 * Keeps one back-arrow icon lambda in a singleton object, so the same instance is reused instead
 * of a new lambda being created at each call site.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsImportOptionsScreen {
  /**
   * Its content description is a fixed string rather than a string resource, so it does not follow
   * the device locale.
   */
  @JvmField
  val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Назад",
    )
  }
}
