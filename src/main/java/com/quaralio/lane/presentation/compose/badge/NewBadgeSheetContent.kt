/*
 * Renders a sheet announcing a newly earned badge: the user's avatar and name, a congratulation
 * line, and the badge image pulsing with a shadow tinted in its own colour between two faded
 * copies. Below come a localized description, an encouragement line and two action buttons. The
 * badge colour is parsed from a hex string with grey as the fallback. The description text is
 * chosen by the device language through pickLocalizedText. The caller decides what both buttons do
 * through onOpenProfile and onOk.
 */
package com.quaralio.lane.presentation.compose.badge

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.quaralio.lane.R
import com.quaralio.lane.domain.model.BadgeDescription
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.UserBadgeDefinition
import com.quaralio.lane.presentation.theme.BodyFontFamily
import com.quaralio.lane.presentation.theme.HeadingFontFamily

import java.util.Locale

/**
 * Holds no state apart from the infinite animation: all content comes from definition and user,
 * and both buttons only forward their clicks to the callbacks.
 */
@Composable
fun NewBadgeSheetContent(
    definition: UserBadgeDefinition,
    user: User,
    onOpenProfile: () -> Unit,
    onOk: () -> Unit,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "badge-glow")
    // Scale runs linearly from 1.0 to 1.05 over 1500 ms, then back, so one full pulse takes 3000
    // ms and keeps repeating while the sheet is composed.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "badge-scale",
    )
    // Parsing is wrapped in runCatching, so both the explicit length error and a
    // NumberFormatException from non-hex digits fall back to Color.Gray.
    val badgeColor =
        runCatching {
            val hex = definition.definition.badgeColor.removePrefix("#")
            // After a leading '#' is dropped, six digits get an opaque FF alpha prefix and eight
            // are used as given: "#336699" becomes "FF336699"; any other length, such as three,
            // throws.
            val normalized = when (hex.length) {
                6 -> "FF$hex"
                8 -> hex
                else -> throw IllegalArgumentException("Invalid color format: ${definition.definition.badgeColor}")
            }
            // Parsed as a Long because values like FF336699 exceed Int.MAX_VALUE; Color(Long)
            // reads the low 32 bits as ARGB.
            Color(normalized.toLong(16))
        }.getOrDefault(Color.Gray)

    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(24.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            model = user.avatarUrl,
            contentDescription = "Аватар",
            modifier = Modifier.size(60.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = user.displayedName,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Medium, fontFamily = HeadingFontFamily
                )
            )
        }

        // Поздравление
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text =
                buildAnnotatedString {
                    // Only the second string gets the heading font family span; the first keeps
                    // the Text's own style.
                    append(stringResource(R.string.new_badge_congrats_start))
                    withStyle(SpanStyle(fontFamily = HeadingFontFamily)) {
                        append(stringResource(R.string.new_badge_congrats_end))
                    }
                },
            lineHeight = 32.sp,
            style = MaterialTheme.typography.headlineMedium.copy(fontFamily = HeadingFontFamily),
            textAlign = TextAlign.Center
        )

        // Значок с анимацией
        Spacer(modifier = Modifier.height(24.dp))
        // Height is fixed at 80 dp, and scale and graphicsLayer change only drawing, so the pulse
        // never moves the text below.
        Box(modifier = Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
            AsyncImage(
                model = definition.definition.imageUrl,
                contentDescription = definition.definition.name,
                modifier = Modifier.height(60.dp).scale(scale).graphicsLayer {
                    // Тень в цвете значка
                    shadowElevation = 12.dp.toPx()
                    // Both the ambient and spot shadows use the parsed badge colour, with a 12 dp
                    // elevation for the glow.
                    ambientShadowColor = badgeColor
                    spotShadowColor = badgeColor
                },
            )
            // Two smaller, 30% opaque copies of the same image sit at the start and end edges;
            // their null contentDescription keeps them out of accessibility, as the centre image
            // already carries the badge name.
            AsyncImage(
                model = definition.definition.imageUrl,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart).height(40.dp).alpha(0.3f),
            )
            AsyncImage(
                model = definition.definition.imageUrl,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd).height(40.dp).alpha(0.3f),
            )
        }

        // Описание
        Spacer(modifier = Modifier.height(24.dp))
        // The text is chosen by the device language through pickLocalizedText below.
        Text(
            text = definition.definition.description.pickLocalizedText(),
            style = MaterialTheme.typography.bodyMedium.copy(fontFamily = BodyFontFamily),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.9f),
            textAlign = TextAlign.Center
        )

        // Поддержка
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.new_badge_encouragement),
            style = MaterialTheme.typography.bodySmall.copy(fontFamily = HeadingFontFamily),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            textAlign = TextAlign.Center
        )

        // Кнопки действий
        Spacer(modifier = Modifier.height(24.dp))
        OutlinedButton(
            onClick = onOpenProfile,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp)) {
            Text(stringResource(R.string.open_profile))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Inverse surface colours make this button contrast with the outlined one above it.
        Button(
            onClick = onOk,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.inverseSurface,
                contentColor = MaterialTheme.colorScheme.inverseOnSurface
            )
        ) {
            Text(stringResource(R.string.ok))
        }
    }
}

/**
 * Matches the default locale's language code: "ru" and "uk" pick their own text, and every other
 * language falls back to en.
 */
fun BadgeDescription.pickLocalizedText(): String =
    when (Locale.getDefault().language) {
        "ru" -> ru
        "uk" -> uk
        else -> en
    }
