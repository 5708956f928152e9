/*
 * Builds the body of a sheet that reports an import cap. It shows the source platform's icon with
 * an arrow to the app logo, up to four cover images in a 2x2 grid, and a paragraph that bolds the
 * cap, the imported count and the remaining count. Below that are a gradient confirm button and a
 * dismiss text button. ImportLimitBottomSheet works out the remaining count once and passes values
 * to three private helpers, each drawing one piece. No state is held here, and user actions leave
 * only through onConfirm and onDismiss.
 */
package com.quaralio.lane.presentation.compose.sheets

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.compose.timport.Platform
import com.quaralio.lane.presentation.theme.bodyFontFamily
import com.quaralio.lane.presentation.theme.displayFontFamily

/**
 * The two callbacks are the only outputs. price decides the button wording, and an empty items
 * list hides the cover grid.
 */
@Composable
fun ImportLimitBottomSheet(
    importLimit: Int,
    importedCount: Int,
    items: List<String>,
    platform: Platform,
    price: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val gradient = Brush.horizontalGradient(
        colors = listOf(Color(0xFFFF9987), Color(0xFFFFD28F))
    )
    
    // The result can be negative when more tracks were imported than the cap allows.
    val notImported = importLimit - importedCount
    // Clamps at zero so the text never shows a negative count. For example, cap 50 with 70
    // imported gives -20, shown as 0, while cap 50 with 30 imported gives 20.
    val remaining = if (notImported < 0) 0 else notImported
    val scheme = MaterialTheme.colorScheme
    // Resources is read from the composition because the plural labels below come from
    // getQuantityString, which picks the plural form from a count.
    val resources = LocalResources.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        
        // --- TOP: ICONS ---
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left side of the row: the source platform, which the arrow points away from toward
            // the app logo on the right.
            PlatformIcon(platform)
            
            Spacer(modifier = Modifier.width(16.dp))
            
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = scheme.onSurfaceVariant.copy(alpha = 0.5f)
            )
            
            Spacer(modifier = Modifier.width(16.dp))
            
            // Target Logo
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Color.Unspecified draws the logo with its own colors instead of tinting it.
                Icon(
                    painter = painterResource(R.drawable.lane_logo_24),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }
        }

        Spacer(Modifier.height(32.dp))

        // --- MIDDLE: COVER GRID ---
        if (items.isNotEmpty()) {
            // take(4) caps the grid at four covers. With fewer items, getOrNull returns null for
            // the empty slots. For example, two items leave the whole bottom row as two plain
            // black tiles.
            val displayItems = items.take(4)
            Box(
                modifier = Modifier
                    .size(160.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(scheme.surfaceVariant)
            ) {
                // Equal weights split the 160dp square around the 2dp gaps, so each tile is (160 -
                // 2) / 2 = 79dp on a side.
                Column(Modifier.fillMaxSize()) {
                    // 2x2 grid of up to four covers
                    Row(Modifier.weight(1f)) {
                        CoverItem(displayItems.getOrNull(0), Modifier.weight(1f))
                        Spacer(Modifier.width(2.dp))
                        CoverItem(displayItems.getOrNull(1), Modifier.weight(1f))
                    }
                    Spacer(Modifier.height(2.dp))
                    Row(Modifier.weight(1f)) {
                        CoverItem(displayItems.getOrNull(2), Modifier.weight(1f))
                        Spacer(Modifier.width(2.dp))
                        CoverItem(displayItems.getOrNull(3), Modifier.weight(1f))
                    }
                }
            }
        }

        // This spacer stays even when the grid is skipped, so an empty list leaves 64dp between
        // the icons and the title.
        Spacer(Modifier.height(32.dp))

        // --- TEXT ---
        Text(
            text = stringResource(R.string.import_limit_title),
            color = scheme.onSurface,
            fontSize = 26.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontWeight = FontWeight.Bold,
                fontFamily = displayFontFamily
            )
        )

        Spacer(Modifier.height(16.dp))

        // The paragraph is assembled from four string resources with spaces added by hand, so each
        // part must not end in its own trailing space. The cap's plural form follows importLimit
        // and the last plural follows remaining. For example, cap 50 and imported 70 bolds "50",
        // then "70", then shows "0" in the error color.
        val annotatedText = buildAnnotatedString {
            append(stringResource(R.string.import_limit_desc_part1) + " ")
            withStyle(SpanStyle(color = scheme.onSurface, fontWeight = FontWeight.Bold)) {
                append(importLimit.toString() + " ")
                append(resources.getQuantityString(R.plurals.tracks_plural, importLimit))
            }
            append(stringResource(R.string.import_limit_desc_part2) + " ")
            withStyle(SpanStyle(color = scheme.onSurface, fontWeight = FontWeight.Bold)) {
                append(importedCount.toString())
            }
            // The period ends the first sentence, and the blank line splits the paragraph in two.
            append(".\n\n")
            append(stringResource(R.string.import_limit_desc_part3) + " ")
            // The error color singles out the remaining count from the other bold values, which
            // use onSurface.
            withStyle(SpanStyle(color = scheme.error, fontWeight = FontWeight.Bold)) {
                append(remaining.toString() + " ")
                append(resources.getQuantityString(R.plurals.tracks_plural, remaining) + " ")
            }
            append(stringResource(R.string.import_limit_desc_part4))
        }

        Text(
            text = annotatedText,
            color = scheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.bodyLarge.copy(fontFamily = bodyFontFamily)
        )

        Spacer(Modifier.height(32.dp))

        // --- BUTTON ---
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(gradient)
                .onPressed(onConfirm),
            contentAlignment = Alignment.Center
        ) {
            // When price is non-null, it is formatted into the button text. When it is null, a
            // separate string without a price is used.
            val buttonText = if (price != null) {
                stringResource(R.string.import_limit_button_with_price, price)
            } else {
                stringResource(R.string.import_limit_button_no_price)
            }
            
            Text(
                text = buttonText,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = bodyFontFamily
            )
        }

        Spacer(Modifier.height(12.dp))

        // --- FOOTER ---
        TextButton(onClick = onDismiss) {
            // TextButton's content lambda has a RowScope receiver, which is what lets this
            // extension be called here.
            continueLimitedLabel(resources, importedCount)
        }
        
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * importedCount is passed twice: first as the quantity that selects the plural form, then as the
 * format argument substituted into it.
 */
@Composable
private fun RowScope.continueLimitedLabel(
    resources: Resources,
    importedCount: Int
) {
    val continueLimitedText = resources.getQuantityString(
        R.plurals.import_limit_action_continue_limited,
        importedCount,
        importedCount
    )
    Text(
        text = continueLimitedText,
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
        fontSize = 14.sp,
        fontFamily = bodyFontFamily
    )
}

@Composable
private fun PlatformIcon(platform: Platform) {
    // Because this when is used as an expression, it must cover every Platform case, so any new
    // Platform value needs its own drawable and color branch here. The color is only used as a
    // faint background, not as a tint.
    val (iconRes, color) = when (platform) {
        Platform.Spotify -> R.drawable.ic_spotify to Color(0xFF1DB954)
        Platform.SoundCloud -> R.drawable.ic_soundcloud to Color(0xFFFF5500)
        Platform.Telegram -> R.drawable.telegram to Color(0xFF28A8EA)
        Platform.Yandex -> R.drawable.ic_yandex_music to Color(0xFFFFCC00)
    }
    
    // The circle matches the 48dp logo circle on the other side of the arrow, keeping the row
    // symmetrical.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Each tile fills the weighted space it is given. The black background is all that shows when url
 * is null.
 */
@Composable
private fun CoverItem(url: String?, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        if (url != null) {
            // Crop fills the square tile and trims whatever overflows, so covers with other aspect
            // ratios don't leave gaps.
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
