/*
 * Composable lambda over one PlayerState. caseId 0 calls trackInfo, 1 calls trackActions, and any
 * other value calls miniPlayerContent. Each call gets the Composer and the unboxed flags exactly
 * as given.
 */
package com.quaralio.lane.presentation.compose.player;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.app.playback.PlayerState;

import kotlin.jvm.functions.Function2;

// One class for several composable lambdas; caseId selects which one runs.
public final class PlayerStateComposeLambda implements Function2 {
    public final int caseId;
    public final PlayerState playerState;

    /**
     * The argument order is (playerState, caseId).
     */
    public PlayerStateComposeLambda(PlayerState playerState, int i) {
        this.caseId = i;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        int i = this.caseId;
        PlayerState playerState = this.playerState;
        switch (i) {
            case 0:
                return FullScreenPlayerKt.trackInfo(playerState, composer, changed);
            case 1:
                return FullScreenPlayerKt.trackActions(playerState, composer, changed);
            // The default branch calls MiniPlayerKt rather than FullScreenPlayerKt, so every
            // caseId that is not 0 or 1 ends up here.
            default:
                return MiniPlayerKt.miniPlayerContent(playerState, composer, changed);
        }
    }
}
