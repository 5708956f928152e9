/*
 * Renders the screen where the user picks what to import from an already chosen source platform.
 * ImportOptionsScreen asks getPlatformDetails for the platform's display name, accent color and
 * ordered option list. It then draws an accent-tinted glow behind a back button, a title and one
 * ImportOptionItem per option. Tapping an item passes that option's ImportType to onSelect, and
 * the back button calls onBack; the screen keeps no state of its own. getPlatformDetails is
 * composable because it reads string resources, so it can only be called during composition.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.QueueMusic
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.theme.appFontFamily

/**
 * Stateless screen: all navigation goes out through the two callbacks, and what it shows depends
 * only on platform.
 */
@Composable
fun ImportOptionsScreen(
    platform: Platform,
    onBack: () -> Unit,
    onSelect: (ImportType) -> Unit
) {
    // Looked up again on every recomposition rather than remembered, so the option texts come
    // straight from the current string resources.
    val platformDetails = getPlatformDetails(platform)

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current

        // Brush.radialGradient takes its center and radius in pixels, so the screen size is
        // converted from dp through the current density.
        val screenHeight = configuration.screenHeightDp.dp
        val screenWidth = configuration.screenWidthDp.dp
        val screenWidthPx = with(density) { screenWidth.toPx() }
        val screenHeightPx = with(density) { screenHeight.toPx() }

        // The glow is declared before the Column, so it is drawn underneath the content.
        Box (
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Glow in the platform's color, centered above the top edge and fading out downwards
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((configuration.screenHeightDp / 2).dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.radialGradient(
                            colorStops = arrayOf(
                                0.00f to platformDetails.color.copy(alpha = 0.25f),
                                0.10f to platformDetails.color.copy(alpha = 0.20f),
                                0.50f to platformDetails.color.copy(alpha = 0.10f),
                                1.00f to Color.Transparent
                            ),
                            center = Offset(x = screenWidthPx / 2, y = -screenHeightPx * 0.50f),
                            radius = screenWidthPx * 1.6f
                        )
                    )
            )

            // systemBarsPadding applies only to the content, so the glow box, which lacks it,
            // still extends under the status bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only invokes onBack; any popping of the back stack happens in the caller.
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null
                    )
                }

                Spacer(Modifier.height(16.dp))

                // The title is assembled from three pieces: the localized opening plus a space,
                // the platform name in a bold accent-colored span, and a literal question mark.
                val titleText = buildAnnotatedString {
                    // The space is appended in code, so the string resource must not end with one
                    // or the title shows two.
                    append(stringResource(R.string.import_from_platform_title_start) + " ")
                    // The span repeats the 27sp size used by the Text style below, so the name
                    // differs from the rest of the title only in color, weight and font family.
                    withStyle(
                        style = SpanStyle(
                            color = platformDetails.color,
                            fontSize = 27.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        )
                    ) {
                        append(platformDetails.name)
                    }
                    append("?")
                }

                Text(
                    text = titleText,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    fontFamily = appFontFamily,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 27.sp,
                    )
                )

                Spacer(Modifier.height(48.dp))

                // Items are stacked with a fixed 24dp gap; no scrolling is set up, so the list
                // relies on having few options.
                Column(
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The list order from getPlatformDetails is the display order, and each click
                    // lambda captures its own option's type.
                    platformDetails.importOptions.forEach { option ->
                        ImportOptionItem(
                            vector = option.icon,
                            title = option.title,
                            subtitle = option.subtitle,
                            onClick = { onSelect(option.type) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * One tappable row: a rounded icon tile on the left and a title with a dimmed subtitle beside it.
 */
@Composable
fun ImportOptionItem(
    vector: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onPressed(onClick)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // clip comes before background, so the surface color is painted inside the 16dp rounded
        // shape rather than as a square.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = vector,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }

        Spacer(Modifier.width(20.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontFamily = appFontFamily,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(Modifier.height(4.dp))

            // The subtitle uses onSurfaceVariant at 70% alpha, so it reads as secondary to the
            // title.
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                modifier = Modifier,
                lineHeight = 18.sp,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontFamily = appFontFamily
                )
            )
        }
    }
}

/**
 * Maps a Platform to its display name, accent color and import options. Because the when is the
 * return value and has no else branch, any new Platform value needs a branch here before the code
 * compiles.
 */
@Composable
private fun getPlatformDetails(platform: Platform): PlatformDetails {
    // The colors are local values built on each call; they are used only to fill PlatformDetails.
    val spotifyGreen = Color(0xFF1DB954)
    val soundCloudOrange = Color(0xFFFF7700)
    val telegramBlue = Color(0xFF28A8EA)
    val yandexBlue = Color(0xFFFFCC00)

    return when (platform) {
        // Two options, liked tracks and playlist; the playlist uses the generic subtitle string.
        Platform.Spotify -> PlatformDetails(
            name = "Spotify",
            color = spotifyGreen,
            importOptions = listOf(
                ImportOption(
                    title = stringResource(R.string.import_option_liked_tracks_title),
                    subtitle = stringResource(R.string.import_option_liked_tracks_subtitle),
                    icon = Icons.Outlined.FavoriteBorder,
                    type = ImportType.LIKED_TRACKS
                ),
                ImportOption(
                    title = stringResource(R.string.import_option_playlist_title),
                    subtitle = stringResource(R.string.import_option_playlist_subtitle_generic),
                    icon = Icons.AutoMirrored.Outlined.QueueMusic,
                    type = ImportType.PLAYLIST
                )
            )
        )

        // Same two options as above, but the playlist subtitle comes from a string specific to
        // this platform.
        Platform.SoundCloud -> PlatformDetails(
            name = "SoundCloud",
            color = soundCloudOrange,
            importOptions = listOf(
                ImportOption(
                    title = stringResource(R.string.import_option_liked_tracks_title),
                    subtitle = stringResource(R.string.import_option_liked_tracks_subtitle),
                    icon = Icons.Outlined.FavoriteBorder,
                    type = ImportType.LIKED_TRACKS
                ),
                ImportOption(
                    title = stringResource(R.string.import_option_playlist_title),
                    subtitle = stringResource(R.string.import_option_playlist_subtitle_soundcloud),
                    icon = Icons.AutoMirrored.Outlined.QueueMusic,
                    type = ImportType.PLAYLIST
                )
            )
        )

        // The only branch with a single option, and the only one that yields
        // ImportType.ALL_TRACKS.
        Platform.Telegram -> PlatformDetails(
            name = "Telegram",
            color = telegramBlue,
            importOptions = listOf(
                ImportOption(
                    title = stringResource(R.string.import_option_telegram_tracks_title),
                    subtitle = stringResource(R.string.import_option_telegram_tracks_subtitle),
                    icon = Icons.AutoMirrored.Outlined.QueueMusic,
                    type = ImportType.ALL_TRACKS
                )
            )
        )

        // The options match the first branch exactly. As in every branch, the name is a hardcoded
        // literal rather than a string resource, so it is not translated.
        Platform.Yandex -> PlatformDetails(
            name = "Yandex Music",
            color = yandexBlue,
            importOptions = listOf(
                ImportOption(
                    title = stringResource(R.string.import_option_liked_tracks_title),
                    subtitle = stringResource(R.string.import_option_liked_tracks_subtitle),
                    icon = Icons.Outlined.FavoriteBorder,
                    type = ImportType.LIKED_TRACKS
                ),
                ImportOption(
                    title = stringResource(R.string.import_option_playlist_title),
                    subtitle = stringResource(R.string.import_option_playlist_subtitle_generic),
                    icon = Icons.AutoMirrored.Outlined.QueueMusic,
                    type = ImportType.PLAYLIST
                )
            )
        )
    }
}
