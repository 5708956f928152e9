/*
 * Dispatches a two-argument callback in one of two ways. Variants 0 and 1 pass a track and a
 * source string to PlayerViewModel.selectTrack. Any other variant navigates to an ArtistAlbums
 * route built from an artist id and an album name.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.navigation.ArtistAlbums;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerAlbumCallback implements Function2<Object, Object, Unit> {
    // Selects which bundled lambda runs.
    public final int variant;
    public final Object receiver;

    public PlayerAlbumCallback(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Unit invoke(Object p1, Object p2) {
        // Cases 0 and 1 run identical code. Both require a PlayerViewModel receiver, while the
        // default requires a NavHostController, and a mismatch throws ClassCastException.
        switch (variant) {
            case 0: {
                TrackData track = (TrackData) p1;
                String source = (String) p2;
                track.getClass();
                source.getClass();
                ((PlayerViewModel) this.receiver).selectTrack(track, source);
                break;
            }
            case 1: {
                TrackData track = (TrackData) p1;
                String source = (String) p2;
                track.getClass();
                source.getClass();
                ((PlayerViewModel) this.receiver).selectTrack(track, source);
                break;
            }
            default: {
                String artistId = (String) p1;
                String albumName = (String) p2;
                // Both strings are null-checked before the route is built, so a null artist id or
                // album name throws NullPointerException without navigating.
                artistId.getClass();
                albumName.getClass();
                ((NavHostController) this.receiver).navigate(new ArtistAlbums(artistId, albumName));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
