/*
 * Holds fixed composable lambdas: four identical back-arrow icons, a swap-vertical icon, a
 * placeholder list row and an error list row. Each is created once when the object initialises, so
 * passing one to a composable always hands over the same instance.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.other.ErrorScreen
import com.quaralio.lane.presentation.compose.other.HistoryItemPlaceholder

object ComposableSingletonsImportPreviewScreen {
  @JvmField
  val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Назад",
    )
  }

  /**
   * This has the same content as backIcon, but it is a separate lambda object, so the two compare
   * unequal even though they draw the same arrow.
   */
  @JvmField
  val secondBackIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Назад",
    )
  }

  /**
   * This is tinted onSurfaceVariant so it looks secondary, while the back icons keep the default
   * tint taken from the current content colour.
   */
  @JvmField
  val reverseListIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.SwapVert,
      contentDescription = "Перевернуть список",
      tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )
  }

  // Placeholder row shown while the preview list is loading
  @JvmField
  val historyPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = {
    HistoryItemPlaceholder()
  }

  /**
   * It takes no index, unlike the placeholder row, so its type matches a single item content
   * block. Its message comes from a string resource, so it is localised.
   */
  @JvmField
  val loadErrorItem: @Composable LazyItemScope.() -> Unit = {
    ErrorScreen(stringResource(R.string.import_preview_load_error))
  }

  /**
   * This is a third identical back arrow and a distinct instance.
   */
  @JvmField
  val thirdBackIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Назад",
    )
  }

  /**
   * This is a fourth identical back arrow and a distinct instance.
   */
  @JvmField
  val fourthBackIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Назад",
    )
  }
}
