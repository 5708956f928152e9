/*
 * Supplies the pieces of an artist page: icons and texts for header buttons, section headers,
 * spacers, and loading skeletons for the header, titles, track rows, section headers and a
 * horizontal row of album cards. Each skeleton shape is a Spacer that is sized, clipped to a
 * rounded or circular shape, then given shimmerEffect. Each lambda is built once on the singleton
 * object and exposed through @JvmField, so callers reuse one instance. The LazyItemScope.(Int)
 * members match the itemContent of indexed items, which is how albumsRowPlaceholder draws its
 * cards with albumCardPlaceholder.
 */
package com.quaralio.lane.presentation.compose.artist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.other.shimmerEffect

internal object ComposableSingletonsArtistScreenKt {
    @JvmField
    val popularTracksHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(R.string.section_popular_tracks), onShowAll = {})
    }

    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
    }

    @JvmField
    val unsubscribeText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.unsubscribe))
    }

    @JvmField
    val subscribeText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.subscribe))
    }

    /**
     * Reads MaterialTheme.colorScheme.onSurface during composition, so the tint follows whatever
     * theme is in effect where the icon is placed, unlike the fixed white of backIcon.
     */
    @JvmField
    val shuffleIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.shuffle),
            contentDescription = "Shuffle",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    @JvmField
    val playIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.PlayArrow, contentDescription = "Play", modifier = Modifier.size(32.dp))
    }

    /**
     * Dp subtraction yields a single 280.dp blank item.
     */
    @JvmField
    val headerSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(350.dp - 70.dp))
    }

    // Skeleton of the artist header (name, action buttons) while loading
    @JvmField
    val headerPlaceholder: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // fillMaxWidth(0.6f) measures against the column's width after its 16.dp horizontal
            // padding, and clip comes before shimmerEffect so whatever shimmerEffect draws is cut
            // to the rounded shape.
            Spacer(
                Modifier.fillMaxWidth(0.6f).height(48.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect()
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(140.dp).height(48.dp).clip(RoundedCornerShape(12.dp)).shimmerEffect())
                // The weighted spacer takes all width left after the fixed pieces and the 8.dp
                // gaps, pushing the 24.dp and 56.dp circles to the trailing edge.
                Spacer(Modifier.weight(1f))
                Spacer(Modifier.size(24.dp).clip(CircleShape).shimmerEffect())
                Spacer(Modifier.size(56.dp).clip(CircleShape).shimmerEffect())
            }
            // With spacedBy(16.dp) this adds 8.dp after a 16.dp gap, leaving 24.dp below the
            // button row.
            Spacer(Modifier.height(8.dp))
        }
    }

    /**
     * Padding comes first, so the half-width bar and its clipped shimmer cover only the area
     * inside the 16.dp and 12.dp padding.
     */
    @JvmField
    val titlePlaceholder: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(0.5f).height(28.dp)
                .clip(RoundedCornerShape(8.dp)).shimmerEffect()
        )
    }

    // Skeleton of a single track row while loading
    @JvmField
    val trackPlaceholder: @Composable LazyItemScope.(Int) -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(20.dp).height(20.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            Spacer(Modifier.width(16.dp))
            Spacer(Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            Spacer(Modifier.width(12.dp))
            // The text block is 16 + 8 + 14 = 38.dp tall, shorter than the 48.dp square, so the
            // row's content is 48.dp high and with 6.dp top and bottom padding each skeleton row
            // is 60.dp.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Spacer(Modifier.width(180.dp).height(16.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                Spacer(Modifier.width(120.dp).height(14.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            }
            Spacer(Modifier.weight(1f))
        }
    }

    @JvmField
    val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    @JvmField
    val sectionHeaderPlaceholder: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(100.dp).height(28.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect())
            // Pushes the 80.dp bar to the row's end, opposite the 100.dp bar.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.width(80.dp).height(16.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect())
        }
    }

    // Skeleton of an album card while loading
    @JvmField
    val albumCardPlaceholder: @Composable LazyItemScope.(Int) -> Unit = {
        Column(Modifier.width(160.dp)) {
            Spacer(Modifier.size(160.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect())
            Spacer(Modifier.height(8.dp))
            // Inside the 160.dp column this bar is 160.dp wide and the 0.5f bar below is 80.dp;
            // the whole card is 160 + 8 + 16 + 4 + 14 = 202.dp tall.
            Spacer(Modifier.fillMaxWidth().height(16.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            Spacer(Modifier.height(4.dp))
            Spacer(Modifier.fillMaxWidth(0.5f).height(14.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
        }
    }

    @JvmField
    val albumsRowPlaceholder: @Composable LazyItemScope.() -> Unit = {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // albumCardPlaceholder goes straight in because its LazyItemScope.(Int) type matches
            // itemContent; five 160.dp cards, four 16.dp gaps and 16.dp side padding span 800 + 64
            // + 32 = 896.dp.
            items(5, itemContent = albumCardPlaceholder)
        }
    }
}
