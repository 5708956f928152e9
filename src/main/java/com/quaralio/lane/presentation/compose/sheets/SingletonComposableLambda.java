/*
 * A shared two-argument callback whose behaviour is set by the kind passed at construction; it
 * captures nothing else. Most kinds treat the arguments as a Composer and an Integer, forward them
 * to a content function of one of several screens, and return what that function returns. Kind 1
 * reads the second argument as TrackData and returns its song id. Kind 3 returns an animation spec
 * whatever the arguments. Any kind below 0 or above 24 returns Unit without touching its
 * arguments.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.presentation.compose.snackbar.ComposableSingletons$LaneSnackbarKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$ImportOptionsScreenKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$ImportPreviewScreenKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$ImportTracksScreenKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$PlatformInputScreenKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$TelegramImportScreenKt;
import com.quaralio.lane.presentation.compose.userlist.ComposableSingletons$UserListScreenKt;
import com.quaralio.lanecropper.ui.ComposableSingletons$ControlsKt;
import com.quaralio.lanecropper.ui.ComposableSingletons$ImageCropperDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SingletonComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 24 map to specific content or values; every other
     * value reaches the default.
     */
    public final /* synthetic */ int kind;

    /**
     * kind is the only state, so two instances with the same kind behave identically and can be
     * reused freely.
     */
    public /* synthetic */ SingletonComposableLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                // The Composer and Integer casts throw ClassCastException if the arguments do not
                // match what this kind expects.
                return ComposableSingletons$GlobalActionBottomSheetKt.fourthContent((Composer) o, (Integer) o2);
            case 1: {
                // List key: the track's song id.
                final TrackData trackData = (TrackData) o2;
                // The first argument is ignored here, and the second must be TrackData or the cast
                // fails.
                return trackData.getSongId();
            }
            case 2:
                return GlobalActionBottomSheetKt.sheetContent((Composer) o, (Integer) o2);
            case 3:
                // Size change animation, whatever the initial and target sizes.
                return AnimationSpecKt.e(300, 0, null, 6);
            case 4:
                return ComposableSingletons$LaneSnackbarKt.firstContent((Composer) o, (Integer) o2);
            case 5:
                return ComposableSingletons$ImportOptionsScreenKt.firstContent((Composer) o, (Integer) o2);
            case 6:
                // The ImportPreviewScreen contents are not mapped in numeric order. Kinds 6 to 10
                // call fifth, sixth, second, fourth and third, so check the called member, not its
                // position, when adding or changing a kind.
                return ComposableSingletons$ImportPreviewScreenKt.fifthContent((Composer) o, (Integer) o2);
            case 7:
                return ComposableSingletons$ImportPreviewScreenKt.sixthContent((Composer) o, (Integer) o2);
            case 8:
                return ComposableSingletons$ImportPreviewScreenKt.secondContent((Composer) o, (Integer) o2);
            case 9:
                return ComposableSingletons$ImportPreviewScreenKt.fourthContent((Composer) o, (Integer) o2);
            case 10:
                return ComposableSingletons$ImportPreviewScreenKt.thirdContent((Composer) o, (Integer) o2);
            case 11:
                return ComposableSingletons$ImportTracksScreenKt.secondContent((Composer) o, (Integer) o2);
            case 12:
                return ComposableSingletons$PlatformInputScreenKt.secondContent((Composer) o, (Integer) o2);
            case 13:
                return ComposableSingletons$TelegramImportScreenKt.firstContent((Composer) o, (Integer) o2);
            case 14:
                return ComposableSingletons$UserListScreenKt.secondContent((Composer) o, (Integer) o2);
            case 15:
                // The Controls contents are also out of order. Kinds 15 to 20 call third, second,
                // sixth, fourth, fifth and first.
                return ComposableSingletons$ControlsKt.thirdContent((Composer) o, (Integer) o2);
            case 16:
                return ComposableSingletons$ControlsKt.secondContent((Composer) o, (Integer) o2);
            case 17:
                return ComposableSingletons$ControlsKt.sixthContent((Composer) o, (Integer) o2);
            case 18:
                return ComposableSingletons$ControlsKt.fourthContent((Composer) o, (Integer) o2);
            case 19:
                return ComposableSingletons$ControlsKt.fifthContent((Composer) o, (Integer) o2);
            case 20:
                return ComposableSingletons$ControlsKt.firstContent((Composer) o, (Integer) o2);
            case 21:
                // Kinds 21 to 24 call the ImageCropperDialog contents first, fourth, fifth and
                // third, in that order.
                return ComposableSingletons$ImageCropperDialogKt.firstContent((Composer) o, (Integer) o2);
            case 22:
                return ComposableSingletons$ImageCropperDialogKt.fourthContent((Composer) o, (Integer) o2);
            case 23:
                return ComposableSingletons$ImageCropperDialogKt.fifthContent((Composer) o, (Integer) o2);
            case 24:
                return ComposableSingletons$ImageCropperDialogKt.thirdContent((Composer) o, (Integer) o2);
            default: {
                // Touch callbacks for scene nodes that do nothing.
                return Unit.INSTANCE;
            }
        }
    }
}
