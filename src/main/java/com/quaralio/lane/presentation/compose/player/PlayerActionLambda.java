package com.quaralio.lane.presentation.compose.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// One class for several player actions; caseId selects which one runs.
public final class PlayerActionLambda implements Function0 {
    public final int caseId;
    public final PlayerViewModel viewModel;

    public PlayerActionLambda(PlayerViewModel playerViewModel, int i) {
        this.caseId = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        Object value;
        PlayerUiState updated;
        // 0 toggles shuffle, 1 toggles repeat, and any other value toggles the lyrics.
        switch (this.caseId) {
            case 0:
                this.viewModel.musicPlayerController.toggleShuffle();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.musicPlayerController.toggleRepeat();
                return Unit.INSTANCE;
            default:
                PlayerViewModel playerViewModel = this.viewModel;
                mutableStateFlow = playerViewModel.uiStateFlow;
                // Toggles only while lyrics exist; with no content the flag is left as
                // it is.
                if (((PlayerUiState) mutableStateFlow.getValue()).getLyrics() != null) {
                    // Toggle the lyricsVisible flag atomically, keeping all other fields.
                    do {
                        value = mutableStateFlow.getValue();
                        PlayerUiState state = (PlayerUiState) value;
                        // The first six fields are kept from state; only lyricsVisible flips.
                        updated = state.copy(state.getTrackStats(), state.isLoadingStats(), state.isLoadingEffect(), state.getLyrics(), state.isLoadingLyrics(), state.getLyricsError(), !state.getLyricsVisible());
                    } while (!mutableStateFlow.compareAndSet(value, updated));
                }
                return Unit.INSTANCE;
        }
    }
}
