/*
 * Builds the settings page as a Scaffold with a transparent back bar over a vertically scrolling
 * Column. The Column holds a title, the premium banner, section titles with navigation rows, a
 * sign-out row and the app version. Premium status comes from the isPremium flow of
 * SettingsViewModel and picks the banner's text; the other rows only forward taps to the screen's
 * callbacks. Signing out goes through a local confirm flag: the red row sets it, the dialog shows
 * while it is true, and only the dialog's confirm button reaches viewModel.signOut. LaneProBanner,
 * SettingsSectionTitle and the private SettingsRow are the building blocks the page repeats.
 */
package com.quaralio.lane.presentation.compose.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.R
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.presentation.theme.AppFontFamily
import com.quaralio.lane.presentation.theme.TitleFontFamily

/**
 * Settings home: the premium banner, track quality, privacy, sign out (after a confirm dialog) and
 * the app version. A long press on the title shares the app's logs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onPrivacy: () -> Unit,
    onAudioQuality: () -> Unit,
    onManageSubscription: () -> Unit,
    onSignOut: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    val isPremium by viewModel.isPremium.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    // Held with remember, not rememberSaveable, so an open dialog closes if the screen is
    // recreated, for example on rotation.
    var showSignOutDialog by remember { mutableStateOf(false) }
    // Read once and kept for the life of the composition. runCatching turns a failed package
    // lookup into null, and a null versionName also falls back to an empty string, so the footer
    // then reads just "Lane ".
    val version = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    }

    if (showSignOutDialog) {
        // Each button lowers the flag before acting, so the dialog goes away on the next
        // recomposition. Confirm then hands onSignOut to viewModel.signOut, which decides when the
        // callback runs.
        AlertDialog(
            onDismissRequest = { showSignOutDialog = false },
            confirmButton = {
                TextButton(onClick = { showSignOutDialog = false; viewModel.signOut(onSignOut) }) { Text("Выйти") }
            },
            dismissButton = {
                TextButton(onClick = { showSignOutDialog = false }) { Text("Отмена") }
            },
            title = { Text("Выйти из аккаунта?") }
        )
    }

    // The padding from Scaffold is applied before the scroll modifier, so the area under the top
    // bar stays outside the scrolling viewport.
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.settings_title),
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .pointerInput(Unit) {
                        // pointerInput is keyed on Unit, so the gesture detector starts once and
                        // keeps the haptics and context it captured then. A long press gives
                        // haptic feedback and passes that context to LaneLogger.shareLogs.
                        detectTapGestures(onLongPress = {
                            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                            LaneLogger.shareLogs(context)
                        })
                    }
            )

            LaneProBanner(isPremium = isPremium, onClick = onManageSubscription)
            Spacer(Modifier.height(24.dp))

            SettingsSectionTitle(stringResource(R.string.settings_track_title))
            SettingsRow(stringResource(R.string.settings_track_quality), onAudioQuality)
            Spacer(Modifier.height(24.dp))

            SettingsSectionTitle(stringResource(R.string.settings_section_security))
            SettingsRow(stringResource(R.string.settings_item_privacy), onPrivacy)
            Spacer(Modifier.height(12.dp))
            // The only row that passes a color: the error color tints both its text and its arrow,
            // and its tap opens the confirm dialog instead of navigating.
            SettingsRow("Выйти из аккаунта", { showSignOutDialog = true }, MaterialTheme.colorScheme.error)
            Spacer(Modifier.height(24.dp))

            SettingsSectionTitle(stringResource(R.string.section_title_versions))
            Text(
                text = "Lane $version",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = AppFontFamily,
                fontSize = 13.sp
            )
            // Leaves 120dp of empty scroll space under the version line.
            Spacer(Modifier.height(120.dp))
        }
    }
}

/**
 * The premium banner: an invitation to subscribe, or the subscriber's note once premium.
 */
@Composable
fun LaneProBanner(isPremium: Boolean, onClick: () -> Unit) {
    // clip comes before clickable, so the ripple follows the 20dp rounded corners. The image uses
    // matchParentSize, so the text column alone sets the banner's height and the cropped image
    // fills whatever that height turns out to be.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
    ) {
        Image(
            painter = painterResource(R.drawable.lane_pro_banner),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize()
        )
        // The 35% black background of this column lies between the image and the white text.
        Column(Modifier.background(Color.Black.copy(alpha = 0.35f)).fillMaxWidth().padding(20.dp)) {
            Text(
                text = stringResource(R.string.settings_premium_title),
                color = Color.White,
                fontFamily = TitleFontFamily,
                fontSize = 20.sp
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(
                    if (isPremium) R.string.premium_subscriber_description else R.string.settings_premium_banner_description
                ),
                color = Color.White.copy(alpha = 0.85f),
                fontFamily = AppFontFamily,
                fontSize = 13.sp
            )
            // Only non-subscribers get the extra call-to-action line; subscribers see the title
            // and the subscriber description alone.
            if (!isPremium) {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.settings_premium_text),
                    color = Color.White,
                    fontFamily = AppFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 15.sp
                )
            }
        }
    }
}

@Composable
fun SettingsSectionTitle(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontFamily = AppFontFamily,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(bottom = 10.dp)
    )
}

/**
 * The title's weight(1f) pushes the arrow to the end whatever the title's length. The default
 * color is the theme's onSurface, read at the call site when no color is passed.
 */
@Composable
private fun SettingsRow(title: String, onClick: () -> Unit, color: Color = MaterialTheme.colorScheme.onSurface) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(13.dp))
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.4f))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = color, fontSize = 15.sp, fontFamily = AppFontFamily, modifier = Modifier.weight(1f))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = color)
    }
}
