/*
 * Shows a full-screen black form where the user types one line of text for importing from a chosen
 * platform and import type, then passes it to onSubmit. PlatformInputScreen first asks
 * getPlatformInputDetails for the title, placeholder and accent colour of the platform/type pair.
 * That accent colour drives the background glow, the field border, the cursor and the Next button.
 * The typed text lives in state remembered inside the screen, and Next appears only once that text
 * has a non-blank character. A pair with no branch in getPlatformInputDetails throws
 * IllegalArgumentException during composition.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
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
import com.quaralio.lane.presentation.theme.AppFontFamily

/**
 * The caller sees the typed text only through onSubmit, and onBack is the only other output. The
 * text is kept in this screen's own remember, so it survives recomposition but is lost when the
 * screen leaves composition.
 */
@Composable
fun PlatformInputScreen(
    platform: Platform,
    type: ImportType,
    onBack: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // Recomputed on every recomposition. It has to run inside composition because it reads string
    // resources, so titles follow the current locale.
    val details = getPlatformInputDetails(platform, type)
    // Starts empty, so the placeholder is drawn and the Next button stays hidden until the user
    // types.
    val input = remember { mutableStateOf("") }
    // Attached to the text field through its modifier. LaunchedEffect runs after the composition
    // is applied, so the requester is attached by the time requestFocus is called.
    val focusRequester = remember { FocusRequester() }
    // Shared with BasicTextField so that isFocused tracks the field's own focus, which selects the
    // border colour.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Keyed on Unit, so it runs once when the screen enters composition and the field takes focus
    // without a tap.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    Surface(modifier = Modifier.fillMaxSize(), color = Color.Black) {
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        // Brush.radialGradient takes its center and radius in pixels, so the screen size is
        // converted from dp. For example, a 400dp by 800dp screen at density 2.5 gives 1000 by
        // 2000 px. The glow then centres at (500, 400) px with a 600 px radius.
        val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
        val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

        Box(modifier = Modifier.fillMaxSize()) {
            // Radial glow in the platform colour behind the content
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(details.glowColor.copy(alpha = 0.1f), Color.Black),
                            center = Offset(screenWidthPx / 2, screenHeightPx * 0.2f),
                            radius = screenHeightPx * 0.3f
                        )
                    )
            )

            // safeDrawingPadding keeps the controls clear of system bars, cutouts and the
            // keyboard, while the glow box beside it still fills the whole screen behind them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Only calls onBack. The typed text is neither cleared nor submitted here.
                IconButton(
                    onClick = onBack
                ) {
                    Icon(
                        Icons.AutoMirrored.Default.KeyboardArrowLeft,
                        contentDescription = "Back",
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // details.title is an AnnotatedString, so the platform name keeps its bold accent
                // span inside the headline style.
                Text(
                    text = details.title,
                    style = MaterialTheme.typography.headlineLarge,
                    fontFamily = AppFontFamily,
                    lineHeight = 40.sp,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )

                Spacer(modifier = Modifier.height(48.dp))

                val borderColor by animateColorAsState(
                    targetValue = if (isFocused) {
                        details.glowColor
                    } else {
                        details.glowColor.copy(alpha = 0.5f)
                    },
                    label = "BorderColorAnimation"
                )

                // The border is applied before the padding, so it sits on the outer 56dp edge
                // while the text is inset 16dp inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .border(1.dp, borderColor.copy(alpha = borderColor.alpha * 0.7f), RoundedCornerShape(14.dp))
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // singleLine keeps the value to one line. The decorationBox must call
                    // innerTextField on every pass, or the field itself is not drawn. The
                    // placeholder is added only while input.value is empty.
                    BasicTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        textStyle = LocalTextStyle.current.copy(
                            color = MaterialTheme.colorScheme.onSurface
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        singleLine = true,
                        interactionSource = interactionSource,
                        cursorBrush = SolidColor(details.glowColor),
                        decorationBox = { innerTextField ->
                            if (input.value.isEmpty()) {
                                Text(
                                    text = details.placeholder,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                    fontFamily = AppFontFamily
                                )
                            }
                            innerTextField()
                        }
                    )
                }

                Spacer(modifier = Modifier.height(30.dp))

                // Blank input such as three spaces keeps the button hidden. A value that passes is
                // submitted as typed, untrimmed, so " abc " reaches onSubmit with its spaces.
                val shouldShowNextButton = input.value.isNotBlank()

                AnimatedVisibility(
                    visible = shouldShowNextButton,
                    modifier = Modifier.fillMaxWidth(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Copies the theme's default button colours and replaces only the container
                    // colour with the accent at 70% alpha. Content and disabled colours stay as
                    // theme defaults.
                    val buttonColors = ButtonDefaults.buttonColors().copy(
                        containerColor = details.glowColor.copy(alpha = 0.7f)
                    )

                    // input.value is read at click time, so the latest text is submitted.
                    Button(
                        onClick = { onSubmit(input.value) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp),
                        colors = buttonColors
                    ) {
                        Text(
                            text = "Next",
                            fontFamily = AppFontFamily,
                            fontSize = 16.sp
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Maps a platform and import type to the screen's title, placeholder and accent colour with nested
 * when expressions. The supported pairs are Spotify PLAYLIST, SoundCloud LIKED_TRACKS, PLAYLIST
 * and USER_PROFILE, and Yandex PLAYLIST. Any other pair throws IllegalArgumentException. It is
 * composable because it calls stringResource.
 */
@Composable
private fun getPlatformInputDetails(
    platform: Platform,
    type: ImportType,
): PlatformInputDetails {
    // Accent colours, created on each call. Each is used for the title span, the glow, the border,
    // the cursor and the button.
    val soundCloudColor = Color(0xFFFF5500)
    val yandexColor = Color(0xFFFFCC00)
    val spotifyColor = Color(0xFF1DB954)

    return when (platform) {
        Platform.Spotify -> when (type) {
            ImportType.PLAYLIST -> {
                // The title is part1, a space, the bold accent-coloured platform name, then part2
                // appended with no separator. Any spacing before part2 has to come from the
                // resource text itself.
                val spotifyPlaylistTitle1 =
                    stringResource(R.string.platform_input_title_spotify_playlist_part1)
                PlatformInputDetails(
                    title = buildAnnotatedString {
                        append("$spotifyPlaylistTitle1 ")
                        withStyle(SpanStyle(color = spotifyColor, fontWeight = FontWeight.Bold)) {
                            append("Spotify")
                        }
                        append(stringResource(R.string.platform_input_title_spotify_playlist_part2))
                    },
                    placeholder = stringResource(R.string.platform_input_placeholder_playlist_url),
                    glowColor = spotifyColor,
                )
            }

            else -> throw IllegalArgumentException("Unsupported import type for Spotify")
        }

        Platform.SoundCloud -> when (type) {
            // Liked tracks use the profile-URL placeholder rather than the playlist-URL one used
            // by the PLAYLIST branches.
            ImportType.LIKED_TRACKS -> {
                val soundCloudLikedPart1 =
                    stringResource(R.string.platform_input_title_soundcloud_liked_part1)
                PlatformInputDetails(
                    title = buildAnnotatedString {
                        append("$soundCloudLikedPart1 ")
                        withStyle(SpanStyle(color = soundCloudColor, fontWeight = FontWeight.Bold)) {
                            append("SoundCloud")
                        }
                        append(stringResource(R.string.platform_input_title_soundcloud_liked_part2))
                    },
                    placeholder = stringResource(R.string.platform_input_placeholder_profile_url),
                    glowColor = soundCloudColor,
                )
            }

            // Same title layout as the Spotify playlist branch, with the SoundCloud playlist
            // resources and colour.
            ImportType.PLAYLIST -> {
                val soundCloudPlaylistPart1 =
                    stringResource(R.string.platform_input_title_soundcloud_playlist_part1)
                PlatformInputDetails(
                    title = buildAnnotatedString {
                        append("$soundCloudPlaylistPart1 ")
                        withStyle(SpanStyle(color = soundCloudColor, fontWeight = FontWeight.Bold)) {
                            append("SoundCloud")
                        }
                        append(stringResource(R.string.platform_input_title_soundcloud_playlist_part2))
                    },
                    placeholder = stringResource(R.string.platform_input_placeholder_playlist_url),
                    glowColor = soundCloudColor,
                )
            }

            // Profile import uses the url-or-username placeholder, the only branch that does.
            ImportType.USER_PROFILE -> {
                val soundCloudProfilePart1 =
                    stringResource(R.string.platform_input_title_soundcloud_profile_part1)
                PlatformInputDetails(
                    title = buildAnnotatedString {
                        // Unlike the other branches, part1 is appended without a trailing space,
                        // so any gap before "SoundCloud" depends on the resource text.
                        append(soundCloudProfilePart1)
                        withStyle(SpanStyle(color = soundCloudColor, fontWeight = FontWeight.Bold)) {
                            append("SoundCloud")
                        }
                        append(stringResource(R.string.platform_input_title_soundcloud_profile_part2))
                    },
                    placeholder = stringResource(R.string.platform_input_placeholder_url_or_username),
                    glowColor = soundCloudColor,
                )
            }

            else -> throw IllegalArgumentException("Unsupported import type for SoundCloud")
        }

        Platform.Yandex -> when (type) {
            ImportType.PLAYLIST -> {
                // The title text comes from the same two resources as the Spotify playlist title,
                // with "Yandex Music" placed between them in the Yandex colour.
                val yandexPlaylistTitle1 =
                    stringResource(R.string.platform_input_title_spotify_playlist_part1)
                PlatformInputDetails(
                    title = buildAnnotatedString {
                        // The newline after part1 and its space puts the platform name at the
                        // start of a second line, leaving the space trailing on the first line.
                        append("$yandexPlaylistTitle1 \n")
                        withStyle(SpanStyle(color = yandexColor, fontWeight = FontWeight.Bold)) {
                            append("Yandex Music")
                        }
                        append(stringResource(R.string.platform_input_title_spotify_playlist_part2))
                    },
                    placeholder = stringResource(R.string.platform_input_placeholder_playlist_url),
                    glowColor = yandexColor,
                )
            }

            else -> throw IllegalArgumentException("Unsupported import type for Yandex Music")
        }

        else -> throw IllegalArgumentException("Unsupported platform")
    }
}
