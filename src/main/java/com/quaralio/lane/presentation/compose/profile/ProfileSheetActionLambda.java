/*
 * A Function0 click handler with six behaviours chosen by kind. Each is a one-step call on the
 * stored target with the stored argument, and every branch returns Unit.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.runtime.MutableState;

import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.domain.model.UserBadgeDefinition;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.sheets.SheetContent;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lanecropper.ImagePicker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSheetActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Pairs by kind: 0 takes an ImagePicker and a MutableState, 1 a Function1 and a MutableState,
     * 2 and 3 a SheetViewModel with a badge or a user, 4 a Function1 with a badge, and any other
     * value a Function1 with a TrackData.
     */
    public ProfileSheetActionLambda(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.target;
        switch (i) {
            case 0:
                ((MutableState) argument).setValue(ImageEditTarget.AVATAR);
                ((ImagePicker) receiver).pick();
                return unit;
            case 1:
                ((Function1) receiver).invoke((UserBadgeDefinition) ((MutableState) argument).getValue());
                return unit;
            case 2:
                SheetViewModel sheetViewModel = (SheetViewModel) receiver;
                UserBadgeDefinition badge = (UserBadgeDefinition) argument;
                // Both sheet cases write contentState via SheetViewModel; that write is what
                // changes the sheet content.
                sheetViewModel.showBadgeDetails(badge);
                return unit;
            case 3:
                SheetViewModel sheetViewModel2 = (SheetViewModel) receiver;
                sheetViewModel2.showUserPlaylists((UserInfo) argument);
                return unit;
            case 4:
                ((Function1) receiver).invoke((UserBadgeDefinition) argument);
                return unit;
            default:
                ((Function1) receiver).invoke((TrackData) argument);
                return unit;
        }
    }
}
