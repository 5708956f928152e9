/*
 * Holds ready-made composable lambdas for an artist's album listing: a back-arrow icon, three
 * section headers built by SectionHeader from string resources, 16.dp and 60.dp spacers, and a
 * loading row drawn by AlbumListPlaceholder. Each lambda is created once when the object
 * initializes, so callers pass the same instance on each composition instead of a new closure.
 * Their receiver types decide where they fit: LazyItemScope.() for a single list item,
 * LazyItemScope.(Int) for indexed items.
 */
package com.quaralio.lane.presentation.compose.artist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaralio.lane.R

internal object ComposableSingletonsArtistAlbumsScreenKt {
    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "\u041d\u0430\u0437\u0430\u0434")
    }

    @JvmField
    val latestReleaseHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(R.string.section_latest_release))
    }

    @JvmField
    val latestReleaseSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    @JvmField
    val albumsHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(R.string.albums_title_default))
    }

    @JvmField
    val albumsSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    @JvmField
    val singlesHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(R.string.section_singles))
    }

    @JvmField
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(60.dp))
    }

    // Placeholder row shown while albums are loading
    @JvmField
    val albumPlaceholder: @Composable LazyItemScope.(Int) -> Unit = {
        AlbumListPlaceholder(Modifier.padding(horizontal = 16.dp))
    }
}
