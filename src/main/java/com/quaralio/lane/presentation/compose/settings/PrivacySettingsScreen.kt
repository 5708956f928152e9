/*
 * Shows a privacy settings page with three switches: public playlists, following and followers.
 * The user comes from the view model's userState, and each switch reads its value from that user's
 * privacySettings. Flipping a switch calls updatePrivacy with only that one field, and the page
 * redraws when userState emits a new user. SettingsSwitchItem draws each row; its caller owns the
 * checked value and the callback, and the row keeps only the state for its border colour
 * animation.
 */
package com.quaralio.lane.presentation.compose.settings

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.UserPrivacySettings
import com.quaralio.lane.presentation.compose.other.ScreenTopGlow
import com.quaralio.lane.presentation.theme.AppFontFamily

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacySettingsScreen(
    onBackClick: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    // Collection pauses when the lifecycle drops below STARTED. user can be null, as the safe call
    // below shows.
    val user by viewModel.userState.collectAsStateWithLifecycle()
    val primaryColor = MaterialTheme.colorScheme.primary
    val onBackgroundColor = MaterialTheme.colorScheme.onBackground
    // With no user, a default-constructed UserPrivacySettings fills the switches. Toggling still
    // calls updatePrivacy, and what that does without a user is up to the view model.
    val settings = user?.privacySettings ?: UserPrivacySettings()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The glow is drawn before the Scaffold, so it sits behind it. It only shows because the
        // Scaffold and top bar use transparent container colours.
        ScreenTopGlow(primaryColor)
        Scaffold(
            containerColor = Color.Transparent,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
                )
            }
        ) { p ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(p)
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The enclosing Column applies the Scaffold's inner padding first, so the content
                // clears the top bar, and then adds 20dp on each side. verticalScroll lets the
                // list run past the screen height.
                Text(
                    text = stringResource(R.string.privacy_settings_title),
                    fontSize = 28.sp,
                    lineHeight = 36.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    color = onBackgroundColor,
                    modifier = Modifier.padding(bottom = 32.dp)
                )

                SettingsSectionTitle(stringResource(R.string.privacy_section_playlists))
                // Only showPlaylists is passed, so updatePrivacy must give its other parameters
                // defaults. The other current values are not sent from here.
                SettingsSwitchItem(
                    title = stringResource(R.string.privacy_item_show_public_playlists_title),
                    description = stringResource(R.string.privacy_item_show_public_playlists_description),
                    checked = settings.showPlaylists,
                    onCheckedChange = { checked -> viewModel.updatePrivacy(showPlaylists = checked) }
                )

                Spacer(modifier = Modifier.height(24.dp))

                SettingsSectionTitle(stringResource(R.string.privacy_section_subscriptions))
                SettingsSwitchItem(
                    title = stringResource(R.string.privacy_item_show_following_title),
                    description = stringResource(R.string.privacy_item_show_following_description),
                    checked = settings.showFollowing,
                    onCheckedChange = { checked -> viewModel.updatePrivacy(showFollowing = checked) }
                )
                // This gap is 12dp, against 24dp between sections, so both subscription switches
                // read as one group under a single title.
                Spacer(
                    modifier = Modifier
                        .height(12.dp)
                )

                SettingsSwitchItem(
                    title = stringResource(R.string.privacy_item_show_followers_title),
                    description = stringResource(R.string.privacy_item_show_followers_description),
                    checked = settings.showFollowers,
                    onCheckedChange = { checked -> viewModel.updatePrivacy(showFollowers = checked) }
                )

                // The 120dp tail lets the last switch scroll well clear of the bottom edge.
                Spacer(modifier = Modifier.height(120.dp))
            }
        }
    }
}

/**
 * Draws one row: a title and a description on the left and a switch on the right. The border
 * colour moves between green (on) and red (off) when the checked value changes.
 */
@Composable
fun SettingsSwitchItem(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val onRedColor = Color(0xFFFF8A80)
    val onGreenColor = Color(0xFFA5F0C5)
    val activeColor = if (checked) onGreenColor else onRedColor
    // The target is the on or off colour at half alpha. For example, when checked is true it is
    // the green at alpha 0.5.
    val targetColor = activeColor.copy(alpha = 0.5f)
    // When checked flips, the colour tweens over 300ms toward the new target. On first composition
    // it starts at the target, so nothing animates.
    val animatedBorderColor by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(durationMillis = 300),
        label = "BorderColorAnimation"
    )

    // Clip comes before border and background, so both follow the 13dp rounded shape. Padding
    // comes last, so it sits inside the background. The border's copy(alpha = 0.5f) replaces the
    // animated colour's alpha rather than multiplying it, so the border stays at 0.5 alpha.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(13.dp))
            .border(0.5.dp, animatedBorderColor.copy(alpha = 0.5f), RoundedCornerShape(13.dp))
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.4f))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width left after the spacer and switch, so long
        // descriptions wrap instead of pushing the switch off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontFamily = AppFontFamily,
                modifier = Modifier.padding(bottom = 6.dp)
            )
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                lineHeight = 18.sp
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // scale(0.8f) shrinks only what is drawn; the switch's layout size and touch area stay
        // full size. The switch uses the same green and red as the border, so the thumb and the
        // border always match the checked state.
        Switch(
            checked = checked,
            modifier = Modifier.scale(0.8f),
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = onGreenColor,
                checkedTrackColor = onGreenColor.copy(alpha = 0.3f),
                checkedBorderColor = onGreenColor,
                checkedIconColor = Color.Green,
                uncheckedThumbColor = onRedColor,
                uncheckedTrackColor = onRedColor.copy(alpha = 0.15f),
                uncheckedBorderColor = onRedColor,
                uncheckedIconColor = Color.Green
            )
        )
    }
}
