/*
 * One Function0 class serves two click actions, and each constructor fixes which one through kind.
 * Kind 0 holds an image picker, a fallback callback and two states; kind 1 holds the edit-profile
 * view model and three text field states. The fields are typed as Object or State so both shapes
 * fit. invoke casts them back according to kind, so a field only means what that kind's
 * constructor stored in it.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.quaralio.lanecropper.ImagePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionLambda implements Function0 {
    /**
     * 0 comes from the picker constructor and 1 from the view model constructor; invoke treats any
     * value other than 0 as the save case.
     */
    public final int kind;
    public final Object receiver;
    public final MutableState state;
    public final Object argument;
    public final State otherState;

    public ProfileActionLambda(EditProfileViewModel viewModel, MutableState state, MutableState argument, MutableState otherState) {
        this.kind = 1;
        this.receiver = viewModel;
        this.state = state;
        this.argument = argument;
        this.otherState = otherState;
    }

    public ProfileActionLambda(ImagePicker imagePicker, Function0 argument, State otherState, MutableState state) {
        this.kind = 0;
        this.receiver = imagePicker;
        this.argument = argument;
        this.otherState = otherState;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (i) {
            case 0:
                ImagePicker imagePicker = (ImagePicker) target;
                Function0 function0 = (Function0) this.argument;
                // The Boolean in otherState is read at click time. When true, HEADER is stored as
                // the edit target before pick() starts the picker; when false, the fallback
                // callback runs and state is left unchanged.
                boolean booleanValue = ((Boolean) this.otherState.getValue()).booleanValue();
                if (booleanValue) {
                    this.state.setValue(ImageEditTarget.HEADER);
                    imagePicker.pick();
                } else {
                    function0.invoke();
                }
                return unit;
            default:
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) target;
                MutableState mutableState2 = (MutableState) this.argument;
                MutableState mutableState3 = (MutableState) this.otherState;
                // The texts are read at click time, in the order state, argument, otherState. They
                // are passed to saveProfile in that same order.
                String name = ((TextFieldValue) this.state.getValue()).getText();
                String username = ((TextFieldValue) mutableState2.getValue()).getText();
                String statusText = ((TextFieldValue) mutableState3.getValue()).getText();
                editProfileViewModel.saveProfile(name, username, statusText);
                return unit;
        }
    }
}
