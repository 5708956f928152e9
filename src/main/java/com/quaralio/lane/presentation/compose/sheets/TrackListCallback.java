/*
 * A two-argument callback that forwards a track and a list to the captured PlayerViewModel. kind 0
 * calls addTrackToPlaylists, and any other kind calls removeTrackFromPlaylists. Both return Unit.
 */
package com.quaralio.lane.presentation.compose.sheets;

import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.player.PlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TrackListCallback implements Function2 {
    public final /* synthetic */ PlayerViewModel viewModel;
    public final /* synthetic */ int kind;

    public /* synthetic */ TrackListCallback(final PlayerViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // The first argument must be TrackData and the second a List, or the casts throw
            // ClassCastException. The list's elements are not checked here; it is passed on as a
            // raw List.
            case 0: {
                final TrackData trackData = (TrackData)o;
                final List list = (List)o2;
                this.viewModel.addTrackToPlaylists(trackData, list);
                return Unit.INSTANCE;
            }
            default: {
                final TrackData trackData = (TrackData)o;
                final List list = (List)o2;
                this.viewModel.removeTrackFromPlaylists(trackData, list);
                return Unit.INSTANCE;
            }
        }
    }
}
