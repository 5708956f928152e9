/*
 * Builds the content of a lazy row from a list and a click callback, both fixed at construction.
 * When Compose runs it against a LazyListScope, the kind picks between two sets of key,
 * content-type and content helper classes. Each set is handed the same list and registered through
 * scope.items together with the list's size, and only the content helper also receives the click
 * callback.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds a list of items to a lazy row: kind 0 for the albums row, any other kind for related artists.
 */
public final class ItemsSectionBuilder implements Function1 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;

    public ItemsSectionBuilder(int kind, List items, Function1 onItemClick) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        switch(this.kind) {
            case 0: {
                // Albums row
                scope.getClass();
                androidx.room.d keyProvider = new androidx.room.d(28);
                List items = this.items;
                // The size is read once here and passed as the item count, so a change to the list
                // after this call does not alter the count handed to scope.items.
                int size = items.size();
                ArtistScreenKt$AlbumsRow$lambda$0$0$$inlined$items$default$2 key = new ArtistScreenKt$AlbumsRow$lambda$0$0$$inlined$items$default$2(keyProvider, items);
                ArtistScreenKt$AlbumsRow$lambda$0$0$$inlined$items$default$3 contentType = new ArtistScreenKt$AlbumsRow$lambda$0$0$$inlined$items$default$3(items);
                // Key and content type are derived from the list alone; only the content helper
                // gets onItemClick.
                ArtistScreenKt$AlbumsRow$lambda$0$0$$inlined$items$default$4 content = new ArtistScreenKt$AlbumsRow$lambda$0$0$$inlined$items$default$4(items, this.onItemClick);
                scope.items(size, key, contentType, new ComposableLambdaImpl(802480018, content, true));
                break;
            }

            default: {
                // Related artists
                scope.getClass();
                androidx.room.d keyProvider = new androidx.room.d(26);
                List items = this.items;
                int size = items.size();
                ArtistScreenKt$RelatedArtistsSection$lambda$0$1$0$$inlined$items$default$2 key = new ArtistScreenKt$RelatedArtistsSection$lambda$0$1$0$$inlined$items$default$2(keyProvider, items);
                ArtistScreenKt$RelatedArtistsSection$lambda$0$1$0$$inlined$items$default$3 contentType = new ArtistScreenKt$RelatedArtistsSection$lambda$0$1$0$$inlined$items$default$3(items);
                ArtistScreenKt$RelatedArtistsSection$lambda$0$1$0$$inlined$items$default$4 content = new ArtistScreenKt$RelatedArtistsSection$lambda$0$1$0$$inlined$items$default$4(items, this.onItemClick);
                // Same call shape as the albums branch; only the helper classes and the number
                // given to the key provider differ.
                scope.items(size, key, contentType, new ComposableLambdaImpl(802480018, content, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
