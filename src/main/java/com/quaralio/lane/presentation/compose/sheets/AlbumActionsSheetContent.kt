/*
 * Renders an album's action sheet: a 200 dp cover banner with the album name and artist line over
 * a darkening gradient, then a divider and library and share rows. It holds no state of its own;
 * each tap only calls the matching callback, so the caller must pass a new isInLibrary to flip the
 * library row. onArtistsClick has no row and is reached only by pressing the artist text.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.presentation.compose.other.ActionRow
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.theme.AppFontFamily

@Composable
fun AlbumActionsSheetContent(
    item: LaneAlbumItem,
    isInLibrary: Boolean,
    onLibraryClick: () -> Unit,
    onArtistsClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // The 16 dp padding is applied first, then safeDrawingPadding adds the system-bar and cutout
    // insets inside it, so the content clears both.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clipping the box rounds the corners of everything drawn inside it, both the cropped
        // cover and the gradient layer.
        Box(
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
        ) {
            AsyncImage(
                model = item.coverUrl,
                contentDescription = "",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )

            // Declared after the image, so it draws on top of it, fading from transparent to 90%
            // black so the white text stays readable; startY is in pixels, so where the darkening
            // begins varies with screen density.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.5f),
                                Color.Black.copy(alpha = 0.9f),
                            ),
                            startY = 200f,
                        )
                    )
            )

            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(12.dp),
            ) {
                // Kept to one line, and basicMarquee lets a name wider than the banner scroll.
                Text(
                    text = item.name,
                    modifier = Modifier.basicMarquee(),
                    color = Color.White,
                    fontSize = 22.sp,
                    fontFamily = AppFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // This line is the only way to trigger onArtistsClick, attached through onPressed,
                // and is dimmed to 70% white under the title.
                Text(
                    text = item.artistsDisplayedName,
                    modifier = Modifier
                        .basicMarquee()
                        .onPressed(onArtistsClick),
                    color = Color.White.copy(0.7f),
                    fontSize = 14.sp,
                    fontFamily = AppFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        HorizontalDivider()
        // Icon and label both follow isInLibrary: true gives the filled icon with the remove
        // label, false the outline icon with the add label, and the click handler is the same
        // either way.
        ActionRow(
            icon = painterResource(if (isInLibrary) R.drawable.ic_lib_filled else R.drawable.ic_lib_outline),
            label = stringResource(if (isInLibrary) R.string.action_remove_from_library else R.string.action_add_to_library),
            onClick = onLibraryClick,
        )
        ActionRow(
            icon = painterResource(R.drawable.ic_share),
            label = stringResource(R.string.action_share),
            onClick = onShareClick,
        )
    }
}
