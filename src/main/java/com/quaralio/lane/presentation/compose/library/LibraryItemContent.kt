/*
 * Renders one entry of the library list: the liked-songs playlist gets a favorites card, and every
 * other item gets a row with tap and options callbacks. A tap navigates through the NavController
 * to the playlist, artist or album screen, while the options callback puts the item into the view
 * model's selectedItemForSheet. Both callbacks are remembered in composer slots and rebuilt only
 * when the values they capture change.
 */
package com.quaralio.lane.presentation.compose.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.quaralio.lane.domain.model.LibraryItem
import com.quaralio.lane.presentation.navigation.AlbumDetails
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.PlaylistDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

class LibraryItemContent(
    private val items: List<LibraryItem>,
    private val controller: NavController,
    private val model: LibraryViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, i: Int, composer: Composer, num: Int) {
        // Record which of the scope and index arguments changed.
        var dirty = num
        // This uses the same change-bit scheme as the filter chips: 4 or 2 for the scope, 32 or 16
        // for the index.
        if ((num and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or num
        }
        if ((num and 48) == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val item = items[i]
            composer.startReplaceGroup(-676957806)
            val empty = Composer.Companion.b
            // The item with id lane_likes must be a LibraryItem.Playlist, because it is cast both
            // here and in its callback, and any other type throws.
            if (item.id == "lane_likes") {
                // Each branch has its own group key, so the remembered slots of the card and of
                // the row are not mixed up when an item moves between branches.
                composer.startReplaceGroup(-676913322)
                val songCount = (item as LibraryItem.Playlist).songCount
                val changed = composer.changedInstance(controller) or composer.changedInstance(item)
                var onClick = composer.rememberedValue()
                if (changed || onClick == empty) {
                    onClick = object : Function0<Unit> {
                        override fun invoke() {
                            NavController.b(controller, PlaylistDetails((item as LibraryItem.Playlist).playlistId))
                        }
                    }
                    composer.updateRememberedValue(onClick)
                }
                FavoritesPlaylistCard(null, onClick as Function0<Unit>?, null, songCount, composer, 0, 5)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-676543213)
                val changed = composer.changedInstance(item) or composer.changedInstance(controller)
                var onClick = composer.rememberedValue()
                if (changed || onClick == empty) {
                    onClick = object : Function0<Unit> {
                        override fun invoke() {
                            // The type checks are separate, so an item of any other subtype builds
                            // no route and the tap does nothing.
                            if (item is LibraryItem.Playlist) {
                                NavController.b(controller, PlaylistDetails(item.playlistId))
                            }
                            if (item is LibraryItem.Artist) {
                                NavController.b(controller, ArtistProfile(item.artistId))
                            }
                            if (item is LibraryItem.Album) {
                                NavController.b(controller, AlbumDetails(item.albumId))
                            }
                        }
                    }
                    composer.updateRememberedValue(onClick)
                }
                val function0 = onClick as Function0<*>
                // This second remembered slot follows the first, and the composer returns slots in
                // call order, so the two lookups must keep this order.
                val optionsChanged = composer.changedInstance(model) or composer.changedInstance(item)
                var onOptions = composer.rememberedValue()
                if (optionsChanged || onOptions == empty) {
                    onOptions = object : Function0<Unit> {
                        override fun invoke() {
                            model.selectedItemForSheet.value = item
                        }
                    }
                    composer.updateRememberedValue(onOptions)
                }
                LibraryItemRow(item, function0, onOptions as Function0<*>, LazyItemScope.c(lazyItemScope, Modifier.Companion_2), composer)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            return
        }
        // This line is reached only when the composer reports nothing to redo, because the
        // executed path returns before it.
        composer.skipToGroupEnd()
    }
}
