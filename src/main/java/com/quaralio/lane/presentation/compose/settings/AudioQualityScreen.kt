/*
 * Shows the track-quality settings screen as a single-choice list of the three AudioQuality tiers.
 * The Hilt-provided view model exposes the current tier and a premium state as flows, which are
 * collected with lifecycle awareness. The selected tier flows down into each row as a plain
 * selected flag. A tap on a row goes back up through setQuality together with the screen's onDone
 * callback, so the rows themselves keep only animation and click-handling state.
 */
package com.quaralio.lane.presentation.compose.settings

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.AudioQuality
import com.quaralio.lane.presentation.compose.other.ScreenTopGlow
import com.quaralio.lane.presentation.theme.BodyFontFamily
import com.quaralio.lane.presentation.theme.HeadingFontFamily

@Composable
fun AudioQualityScreen(
    onBack: () -> Unit,
    onDone: () -> Unit,
    model: AudioQualityViewModel = hiltViewModel()
) {
    // The State object itself is kept rather than its value, so the value is read inside
    // AudioQualityContent and a tier change recomposes that content rather than this whole screen.
    val qualityState = model.qualityState.collectAsStateWithLifecycle()
    val premium = model.premiumState.collectAsStateWithLifecycle()

    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The glow is placed before the Scaffold inside the Box, so it is drawn underneath it; the
        // Scaffold and top bar use transparent containers, which lets the glow show through.
        ScreenTopGlow(Color(0xFF448AFF))
        Scaffold(
            topBar = { AudioQualityTopBar(onBack) },
            containerColor = Color.Transparent
        ) { padding ->
            AudioQualityContent(model, onDone, qualityState, padding)
        }
    }
}

@Composable
private fun AudioQualityBackButton(onBack: () -> Unit) {
    // The icon has no content description, so accessibility services get no label for this back
    // button from this code.
    IconButton(onClick = onBack) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AudioQualityTopBar(onBack: () -> Unit) {
    // The bar title repeats the large heading string shown in the content below.
    TopAppBar(
        title = { Text(text = stringResource(R.string.settings_track_quality)) },
        navigationIcon = { AudioQualityBackButton(onBack) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

@Composable
private fun AudioQualityContent(
    model: AudioQualityViewModel, onDone: () -> Unit,
    qualityState: State<AudioQuality>, padding: PaddingValues
) {
    // Reading .value here subscribes this composable to the tier, so all three rows re-evaluate
    // their selected flag whenever the view model emits a new quality.
    val quality = qualityState.value

    Column(
        Modifier.fillMaxSize().padding(padding).padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.settings_track_quality),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontFamily = HeadingFontFamily,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.settings_quality_description),
            modifier = Modifier.padding(bottom = 32.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontFamily = BodyFontFamily,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        // Clipping this column to rounded corners also clips the animated backgrounds of the first
        // and last rows, so a selected row's highlight follows the card's curved edge.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The premium flags are fixed per tier here: BASIC is false while HIGH and ULTRA are
            // true. In QualityItem this flag only adds the diamond badge and does not change how
            // clicks behave.
            QualityItem(
                quality = AudioQuality.BASIC,
                selected = quality == AudioQuality.BASIC,
                premium = false,
                onClick = { model.setQuality(AudioQuality.BASIC, onDone) }
            )

            // The divider uses the screen background at half alpha, so it reads as a thin gap
            // between the rows of the card.
            HorizontalDivider(
                Modifier,
                1.dp,
                MaterialTheme.colorScheme.background.copy(alpha = 0.5f)
            )

            QualityItem(
                quality = AudioQuality.HIGH,
                selected = quality == AudioQuality.HIGH,
                premium = true,
                onClick = { model.setQuality(AudioQuality.HIGH, onDone) }
            )

            HorizontalDivider(
                Modifier,
                1.dp,
                MaterialTheme.colorScheme.background.copy(alpha = 0.5f)
            )

            QualityItem(
                quality = AudioQuality.ULTRA,
                selected = quality == AudioQuality.ULTRA,
                premium = true,
                onClick = { model.setQuality(AudioQuality.ULTRA, onDone) }
            )
        }
    }
}

@Composable
fun QualityItem(
    quality: AudioQuality,
    selected: Boolean,
    premium: Boolean,
    onClick: () -> Unit
) {
    // The row background animates over 300 ms between surfaceContainerHigh and transparent
    // whenever selected flips, so switching tiers fades one row out while the other fades in.
    val background by animateColorAsState(
        targetValue = if (selected) MaterialTheme.colorScheme.surfaceContainerHigh else Color.Transparent,
        animationSpec = tween(300),
        label = "bg"
    )

    Row(
        Modifier
            .fillMaxWidth()
            .background(background)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Radio-style selection indicator
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .border(
                    width = if (selected) 6.dp else 2.dp,
                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant.copy(
                        alpha = 0.5f
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    modifier = Modifier.size(12.dp),
                    tint = MaterialTheme.colorScheme.onPrimary,
                    contentDescription = null
                )
            }
        }

        Spacer(Modifier.width(16.dp))

        // Weight 1f gives the text column all of the width that remains after the 24 dp indicator
        // and the 16 dp spacer.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title comes from a string resource, and its weight switches between Bold and
                // Light so the selected tier also stands out in the text.
                Text(
                    text = stringResource(quality.titleRes),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontFamily = HeadingFontFamily,
                    fontSize = 16.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Light
                )
                if (premium) {
                    Spacer(Modifier.width(8.dp))
                    // The badge is the only element here with a content description, so screen
                    // readers announce "Premium" only on rows where premium is true.
                    Icon(
                        imageVector = Icons.Default.Diamond,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFFA8072),
                        contentDescription = "Premium"
                    )
                }
            }
            // The description is read directly from quality.description as a string, unlike the
            // title, which goes through stringResource.
            Text(
                text = quality.description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = BodyFontFamily,
                fontSize = 13.sp
            )
        }
    }
}
