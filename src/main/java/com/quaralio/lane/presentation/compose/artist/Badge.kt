package com.quaralio.lane.presentation.compose.artist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.CaptionFontFamily

/** The marks an artist page shows under the name, built from the artist's custom badge list. */
sealed class BadgeType {
    class Legend(val text: String? = null) : BadgeType()
    class Rip(val formattedDate: String) : BadgeType()
    class Custom(val text: String? = null) : BadgeType()
}

@Composable
fun LegendBadge(text: String?) = BadgeChip(text ?: stringResource(R.string.badge_legend), Color(0xFFE5B94D))

/** The memorial mark: the date of death. */
@Composable
fun RipBadge(text: String) = BadgeChip("RIP · $text", Color(0xFF9E9E9E))

@Composable
fun DefaultBadge(text: String?) {
    if (text != null) BadgeChip(text, MaterialTheme.colorScheme.onSurface)
}

@Composable
private fun BadgeChip(text: String, color: Color) {
    Text(
        text,
        color = color,
        fontSize = 12.sp,
        fontFamily = CaptionFontFamily,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}
