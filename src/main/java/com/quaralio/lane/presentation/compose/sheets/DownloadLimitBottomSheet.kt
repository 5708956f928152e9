/*
 * Builds the body of a bottom sheet about a download limit, driven only by its three parameters
 * and holding no state of its own. The `user` parameter decides whether an avatar and name header
 * appears. Fixed string resources supply a two-part gradient title and a description. The
 * `onClick` lambda is wired to a gradient button through `onPressed`, and `price` controls a line
 * below the button that fades in or out. Recomposing with a different `price` is what triggers
 * that fade.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.theme.BodyFontFamily
import com.quaralio.lane.presentation.theme.DisplayFontFamily
import java.util.Locale

/**
 * Lays out one centred column of fixed sections. Only the header and the price line depend on the
 * inputs; every other section is always shown.
 */
@Composable
fun DownloadLimitBottomSheet(user: User?, price: String?, onClick: () -> Unit) {
    // Horizontal gradient used only as the button background. It is not wrapped in `remember`, so
    // a new `Brush` is built on every recomposition.
    val GradientA = Brush.horizontalGradient(
        listOf(Color(0xFF80F0FF), Color(0xFF908CFF))
    )
    // Uses `linearGradient` with its default start and end, so it runs diagonally across each
    // text's bounds. It is shared by both title lines so they match.
    val GradientB = Brush.linearGradient(
        colors = listOf(Color(0xFF9BEFFF), Color(0xFFA6A2FF))
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // A null `user` skips the avatar, the 16dp gap and the name together. Only the 24dp
        // spacers above and below remain, leaving a 48dp gap over the title.
        user?.let {
            AsyncImage(
                model = user.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(16.dp))
            // `Locale.ROOT` keeps the uppercasing independent of the device language, so
            // locale-specific case rules such as the Turkish dotted i do not change the name.
            Text(
                text = user.displayedName.uppercase(Locale.ROOT),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Bold,
                    fontFamily = BodyFontFamily,
                    letterSpacing = 0.5.em
                ),
                fontSize = 18.sp,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The title comes from two string resources. The first sits in a row after an emoji, and
        // the second is centred on its own line, 4dp below.
        Column (
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "☁️ ",
                    fontSize = 28.sp
                )
                Text(
                    text = stringResource(R.string.download_limit_title_part1),
                    style = TextStyle(
                        brush = GradientB,
                        fontSize = 30.sp,
                        fontFamily = DisplayFontFamily,
                    ),
                )
            }
            Text(
                text = stringResource(R.string.download_limit_title_part2),
                style = TextStyle(
                    brush = GradientB,
                    fontSize = 30.sp,
                    fontFamily = DisplayFontFamily,
                ),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.download_limit_description_header),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = BodyFontFamily
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The body text is drawn at 80% of `onSurfaceVariant`, with a 24sp line height for 15sp
        // text to space out wrapped lines.
        Text(
            text = stringResource(R.string.download_limit_description_body),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = BodyFontFamily,
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
            lineHeight = 24.sp
        )

        Spacer(modifier = Modifier.height(36.dp))
        // This box acts as the button. `clip` comes before `background`, so the gradient is drawn
        // inside the 12dp rounded corners rather than as a full rectangle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(GradientA)
                .onPressed(onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.download_limit_button),
                color = Color.Black.copy(alpha = 0.85f),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = BodyFontFamily
            )
        }

        Spacer(modifier = Modifier.height(12.dp))
        // Fixed-height slot so the sheet does not jump when the price appears
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp),
            contentAlignment = Alignment.Center
        ) {
            // The package-qualified name selects the plain `AnimatedVisibility` overload rather
            // than the `ColumnScope` extension that the enclosing `Column` would otherwise supply.
            androidx.compose.animation.AnimatedVisibility(
                visible = price != null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // While fading out, this content can recompose with `price` already null. In that
                // case the text is empty for the length of the fade.
                renderLimitPriceContent(price, this)
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Formats `price` into the `effect_limit_price_prefix` resource as its argument. A null price
 * produces an empty string instead of a formatted line.
 */
@Composable
private fun renderLimitPriceContent(price: String?, scope: AnimatedVisibilityScope) {
    Text(
        text = price?.let { stringResource(R.string.effect_limit_price_prefix, it) } ?: "",
        fontSize = 13.sp,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
        fontFamily = BodyFontFamily
    )
}
