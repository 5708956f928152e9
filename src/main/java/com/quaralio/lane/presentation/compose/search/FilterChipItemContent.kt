/*
 * Renders one chip in a horizontal lazy filter row, and is called by the row with its item scope
 * and an index. The index picks a SearchFilter from the shared items array. Comparing that filter
 * with selectedFilter sets the selected look, and a tap passes the filter to onSelect. SoundCloud
 * and Spotify get a brand colour, which drives an animated shadow glow while selected and a faint
 * border while unselected; other filters get neither.
 */
package com.quaralio.lane.presentation.compose.search

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.labelStyle
import com.quaralio.lane.presentation.theme.soundCloudColor
import com.quaralio.lane.presentation.theme.spotifyColor

/**
 * Item content of the filter chip row.
 * Spotify and SoundCloud chips show their icon and glow in their own colour while selected;
 * any other filter shows its label text.
 *
 * @param items          filters the row iterates over
 * @param selectedFilter currently selected search source
 * @param onSelect       callback to switch search source
 */
private class FilterChipItemContent(
    private val items: Array<Any?>,
    private val selectedFilter: SearchFilter,
    private val onSelect: (SearchFilter) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast expects every entry of items to be a SearchFilter; any other element throws
        // ClassCastException here.
        val filter = items[index] as SearchFilter
        val isSelected = filter == selectedFilter
        // A non-null colour marks a branded filter, and both the glow modifier and the border
        // below branch on this null check.
        val glowColor: Color? = when (filter) {
            SearchFilter.SoundCloud -> Color(soundCloudColor)
            SearchFilter.Spotify -> Color(spotifyColor)
            else -> null
        }
        val iconPainter = when (filter) {
            SearchFilter.Spotify -> painterResource(id = R.drawable.ic_spotify)
            SearchFilter.SoundCloud -> painterResource(id = R.drawable.ic_soundcloud)
            else -> painterResource(id = R.drawable.ic_soundcloud)
        }
        // When a branded chip becomes selected, the radius grows from 0 dp to 20 dp over 350 ms.
        // Non-branded filters always target 0 dp.
        val glowRadius by animateDpAsState(
            targetValue = if (isSelected && glowColor != null) 20.dp else 0.dp,
            animationSpec = tween(durationMillis = 350),
            label = "glow_radius",
        )
        // Selected chips use the full primary colour as container, and unselected ones use primary
        // at 0.3 alpha.
        val colorScheme = MaterialTheme.colorScheme
        FilterChip(
            selected = isSelected,
            onClick = { onSelect(filter) },
            label = {
                when (filter) {
                    // Branded filters show a 15 dp icon with no content description in place of
                    // label text.
                    SearchFilter.SoundCloud, SearchFilter.Spotify -> {
                        Image(
                            painter = iconPainter,
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                        )
                    }
                    else -> Text(
                        text = stringResource(filter.labelRes),
                        style = labelStyle,
                    )
                }
            },
            modifier = if (glowColor != null) {
                // The 0.7 alpha softens the brand colour for the glow. The animated radius is
                // captured here, so each recomposition builds a draw lambda with the current
                // value.
                val tint = glowColor.copy(alpha = 0.7f)
                val blurRadius = glowRadius
                // Soft shadow behind the chip while it is selected.
                Modifier.drawBehind {
                    // Drawing stops as soon as the chip is deselected, so only the growth on
                    // selection is ever drawn.
                    if (isSelected) {
                        drawIntoCanvas { canvas ->
                            val paint = Paint().asFrameworkPaint().apply {
                                // The paint's own colour is transparent, so the rounded rect adds
                                // no fill and only its shadow layer shows.
                                color = android.graphics.Color.TRANSPARENT
                                // Zero x and y offsets centre the shadow, so it spreads evenly on
                                // every side; blurRadius is converted from dp to pixels for the
                                // current density.
                                setShadowLayer(blurRadius.toPx(), 0f, 0f, tint.toArgb())
                            }
                            val corner = 8.dp.toPx()
                            // The rect spans the whole chip, using the draw scope's size, with 8
                            // dp corners.
                            canvas.nativeCanvas.drawRoundRect(
                                0f, 0f, size.width, size.height, corner, corner, paint,
                            )
                        }
                    }
                }
            } else {
                Modifier
            },
            colors = FilterChipDefaults.filterChipColors(
                containerColor = colorScheme.primary.copy(alpha = 0.3f),
                labelColor = colorScheme.onSurface,
                selectedContainerColor = colorScheme.primary,
                selectedLabelColor = colorScheme.onSurface,
            ),
            border = if (glowColor != null && !isSelected) {
                // Unselected branded chips get a 1 dp outline in the brand colour at 0.4 alpha,
                // while selected ones show the glow instead.
                BorderStroke(1.dp, glowColor.copy(alpha = 0.4f))
            } else {
                null
            },
        )
    }
}
