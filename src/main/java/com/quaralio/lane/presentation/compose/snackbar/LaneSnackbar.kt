/*
 * Renders a snackbar message as a card in the theme's inverse colors, with an optional 40dp
 * rounded cover before the text. Only the Default kind of SnackbarMessage is accepted here, and
 * the text has no line limit, so a long message wraps.
 */
package com.quaralio.lane.presentation.compose.snackbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaralio.lane.presentation.compose.other.OptimizedShimmerAsyncImage
import com.quaralio.lane.presentation.theme.AppFontFamily

/** The bottom snackbar: the message, with the cover of the item it is about when there is one. */
@Composable
fun LaneSnackbar(message: SnackbarMessage.Default, modifier: Modifier = Modifier) {
    // The 12dp horizontal padding is part of the modifier chain the Card receives, so it acts as a
    // margin from the screen sides; a caller's modifier comes first in that chain.
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.inverseSurface),
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp)
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null, empty or blank url skips both the image and its 12dp spacer, so the text
            // then starts right at the card's 12dp padding.
            if (!message.imageUrl.isNullOrBlank()) {
                OptimizedShimmerAsyncImage(
                    model = message.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp))
                )
                Spacer(Modifier.width(12.dp))
            }
            Text(
                text = message.message,
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = AppFontFamily,
                fontSize = 14.sp
            )
        }
    }
}
