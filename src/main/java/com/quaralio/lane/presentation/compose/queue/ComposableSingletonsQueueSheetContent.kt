package com.quaralio.lane.presentation.compose.queue

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaralio.lane.R

// Lazy list item showing the "next up" section header of the queue sheet.
val nextUpHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(stringResource(R.string.queue_header_next_up))
}
