/*
 * One Function1 that serves three profile-screen roles, chosen by kind. Kind 0 builds the dispose
 * handle for an image-upload effect, kind 1 opens a badge-details sheet, and any other kind starts
 * playback of the tapped track. viewModel and the input must both be the types that kind expects,
 * or the casts throw ClassCastException.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.ViewModel;

import com.quaralio.lane.app.playback.MusicPlayerController;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.domain.model.UserBadgeDefinition;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.sheets.SheetContent;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileActionFunction implements Function1 {
    /**
     * Any value other than 0 or 1 falls through to the track branch, so no kind is rejected.
     */
    public final int kind;
    public final ViewModel viewModel;

    public ProfileActionFunction(ViewModel model, int i) {
        this.kind = i;
        this.viewModel = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                ImageUploadViewModel imageViewModel = (ImageUploadViewModel) this.viewModel;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) input;
                // getClass throws NullPointerException on a null input, which makes it a non-null
                // check. The other branches use it the same way.
                disposableEffectScope.getClass();
                return new EditProfileScreenKt$EditProfileScreen$lambda$21$0$$inlined$onDispose$1(imageViewModel);
            case 1:
                SheetViewModel sheetViewModel = (SheetViewModel) this.viewModel;
                UserBadgeDefinition definition = (UserBadgeDefinition) input;
                definition.getClass();
                sheetViewModel.getClass();
                // Setting contentState replaces whatever sheet content was shown before.
                sheetViewModel.contentState.setValue(new SheetContent.BadgeDetails(definition));
                return Unit.INSTANCE;
            default:
                UserProfileViewModel profileViewModel = (UserProfileViewModel) this.viewModel;
                TrackData data = (TrackData) input;
                data.getClass();
                profileViewModel.getClass();
                MusicPlayerController musicPlayerController = profileViewModel.musicPlayerController;
                String songId = data.getSongId();
                UserInfo user = ((UserProfileUiState) profileViewModel.uiState.getValue()).user;
                // The play context is "status:" followed by the lane id, so lane id abc gives
                // "status:abc". If no user is loaded yet, the context becomes "status:null".
                musicPlayerController.playSingleTrackById(songId, "status:" + (user != null ? user.getLaneId() : null));
                return Unit.INSTANCE;
        }
    }
}
