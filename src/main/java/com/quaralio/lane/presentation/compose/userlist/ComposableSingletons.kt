/*
 * Small shared composables: a centered progress spinner and a blank fixed-height spacer, both
 * callable only as lazy list items through the LazyItemScope receiver, plus a back-arrow icon.
 */
package com.quaralio.lane.presentation.compose.userlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.progressItem() {
    // Full width with 16dp padding gives the spinner a row of its own, centered horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun backIcon() {
    // The auto-mirrored arrow flips in right-to-left layouts; the description is the accessibility
    // label.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
}

@Composable
fun LazyItemScope.spacerItem() {
    // Takes 120dp of vertical space as its own item and draws nothing.
    Spacer(Modifier.height(120.dp))
}
