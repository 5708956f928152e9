/*
 * Renders the import entry screen: a layered radial-gradient backdrop, the user's avatar and
 * names, and a stack of platform buttons that each pass a Platform value out through
 * onPlatformSelected. The skip and back actions are drawn only when their callbacks are non-null.
 * The screen touches ImportViewModel only when it leaves composition, resetting the model's UI
 * state and auth flag so the next visit starts from a fresh ImportUiState. PlatformButton is the
 * private row used for every platform entry.
 */
package com.quaralio.lane.presentation.compose.timport

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.presentation.theme.AppFontFamily

/**
 * Shows the user and the platform choices; navigation is left to the caller through the callbacks.
 * Because model has a default and user does not, callers that rely on the Hilt-provided model must
 * pass the later arguments by name.
 */
@Composable
fun ImportTracksScreen(
    model: ImportViewModel = hiltViewModel(),
    user: User,
    onPlatformSelected: (Platform) -> Unit,
    onFinish: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null
) {
    // Keyed on Unit, so the effect is set up once per entry into composition and its onDispose
    // runs once when the screen leaves. Writing a new ImportUiState to the flow and clearing
    // awaitingAuth means a later visit does not show a previous import's progress or wait for an
    // auth result.
    DisposableEffect(Unit) {
        onDispose {
            model.uiStateFlow.value = ImportUiState()
            model.awaitingAuth = false
        }
    }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        Box(Modifier.fillMaxSize()) {

            /// START BACKGOUND
            val configuration = LocalConfiguration.current
            val density = LocalDensity.current
            // Converts dp to pixels, because Brush.radialGradient takes its center and radius in
            // pixels of the box it paints.
            val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
            val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }
            // Integer division happens in dp before conversion, so an odd height drops half a dp,
            // e.g. 851 dp gives 425 dp. This matches the height of both gradient boxes below.
            val halfHeightPx = with(density) { (configuration.screenHeightDp / 2).dp.toPx() }

            // Both gradients share this radius, so their fade lengths scale with screen width. For
            // example, a width of 1080 px gives a radius of 1728 px.
            val ellipseRadius = screenWidthPx * 1.6f


            //верхний клин
            val topGradient = Brush.radialGradient(
                colorStops = arrayOf(
                    0.0f to Color.White.copy(alpha = 0.2f),
                    0.1f to Color.White.copy(alpha = 0.15f),
                    0.5f to Color.White.copy(alpha = 0.05f),
                    1.0f to Color.Transparent
                ),
                center = Offset(x = screenWidthPx / 2, y = -screenHeightPx * 0.5f),
                radius = ellipseRadius
            )
            // The top gradient's center lies half a screen height above this box. With a 2400 px
            // screen, the center is at -1200 px and the box's top edge sits 1200 px away, about
            // 0.69 of a 1728 px radius, so only the faint outer stops are visible. The bottom
            // edge, 2400 px away, is past the radius and fully transparent.
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height((configuration.screenHeightDp / 2).dp)
                    .background(topGradient)
            )

            //нижний клин
            val bottomGradient = Brush.radialGradient(
                colorStops = arrayOf(
                    0.0f to Color(0xFFD782FF).copy(alpha = 0.09f),
                    0.2f to Color(0xFFD782FF).copy(alpha = 0.03f),
                    0.7f to Color(0xFFD782FF).copy(alpha = 0.01f),
                    1.0f to Color.Transparent
                ),
                center = Offset(
                    x = screenWidthPx / 2,
                    y = halfHeightPx * 1.5f
                ),
                radius = ellipseRadius
            )
            // Brush coordinates are local to this box, which is half the screen tall. The center
            // at 1.5 × halfHeightPx therefore falls half a box height below its bottom edge, e.g.
            // at 1800 px in a 1200 px box, so the violet glow rises from below the screen.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height((configuration.screenHeightDp / 2).dp)
                    .background(bottomGradient)
            )
            //END BACKGROUND


            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
                    .statusBarsPadding(), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(32.dp))

                // Clipping with RoundedCornerShape(50) rounds the corners by half the 80 dp side,
                // which gives a circle. Crop fills that circle without letterboxing non-square
                // avatars.
                AsyncImage(
                    model = user.avatarUrl,
                    contentDescription = "Аватар пользователя", // Важно для доступности!
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(50)),
                    contentScale = ContentScale.Crop
                )

                Spacer(Modifier.height(16.dp))


                Text(
                    text = user.displayedName,
                    style = MaterialTheme.typography.titleLarge,
                    fontFamily = AppFontFamily
                )
                // The user name is shown with an "@" prefix in a smaller, muted style under the
                // display name.
                Text(
                    text = "@" + user.userName,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.sp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = AppFontFamily
                )

                Spacer(Modifier.height(60.dp))

                Text(
                    text = stringResource(R.string.import_tracks_title_main),
                    style = MaterialTheme.typography.headlineSmall,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.import_tracks_subtitle),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(32.dp))

                Column(verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    PlatformButton(
                        text = "Spotify",
                        iconRes = R.drawable.ic_spotify,
                        onClick = { onPlatformSelected(Platform.Spotify) }
                    )
                    PlatformButton(
                        text = "SoundCloud",
                        iconRes = R.drawable.ic_soundcloud,
                        onClick = { onPlatformSelected(Platform.SoundCloud) },
                    )
                    // The Yandex Music entry is left out when the user's country code equals "UA".
                    // A null or any other code still shows it.
                    if (user.countryCode != "UA") {
                        PlatformButton(
                            text = "Yandex Music",
                            iconRes = R.drawable.ic_yandex_music,
                            onClick = { onPlatformSelected(Platform.Yandex) }
                        )
                    }
                    // The Telegram entry selects Platform.Telegram (bot import).
                    PlatformButton(
                        text = "Telegram",
                        iconRes = R.drawable.telegram,
                        onClick = { onPlatformSelected(Platform.Telegram) }
                    )

                }

                // The weighted spacer takes all space left in the full-height column, which pushes
                // the optional skip button to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                // With no onFinish, no skip button is drawn and the column ends at the spacer.
                onFinish?.let {
                    TextButton(
                        onClick = it, modifier = Modifier
                            .padding(
                                PaddingValues(
                                    bottom = 16.dp
                                )
                            )
                    ) {
                        // The button's content is drawn by the shared skipButtonContent lambda,
                        // which receives the TextButton's RowScope as this.
                        ComposableSingletonsImportTracksScreen.skipButtonContent(this)
                    }
                }
            }

            // Drawn outside the padded column and aligned to the top-start corner of the outer
            // Box. systemBarsPadding keeps it clear of the status bar.
            onBack?.let {
                IconButton(
                    onClick = it,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .systemBarsPadding()
                        .padding(8.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.telegram),
                        contentDescription = null
                    )
                }
            }
        }

    }
}

/**
 * A full-width outlined row with the label on the left and the platform icon on the right. The
 * whole surface is the click target.
 */
@Composable
private fun PlatformButton(text: String, iconRes: Int, onClick: () -> Unit) {
    // clip comes before clickable, so the press ripple stays inside the rounded corners instead of
    // filling a rectangle. The surface itself is transparent, so the gradient background shows
    // through inside the border.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
            RoundedCornerShape(16.dp)
            ).clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        color = Color.Transparent,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 25.dp, vertical = 18.dp),

            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text, style = MaterialTheme.typography.bodyLarge.copy(fontFamily = AppFontFamily))
            // The weighted spacer takes the row's leftover width, so icons line up at the right
            // edge whatever the label length.
            Spacer(Modifier.weight(1f))
            // The fixed tint replaces each drawable's own colors, so every platform icon is drawn
            // in the same near-black.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Black.copy(alpha = 0.8f)
            )
        }
    }
}
