package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun arrowBackContent() {
    // AutoMirrored flips the arrow in right-to-left layouts; a null description leaves it unread
    // by screen readers.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null
    )
}

@Composable
fun emptyContent() {}

@Composable
fun emptyContentAlt() {}

@Composable
fun doneContent() {
    Icon(
        imageVector = Icons.Filled.Done,
        contentDescription = null
    )
}

@Composable
fun dragHandleContent() {
    BottomSheetDefaults.DragHandle()
}
