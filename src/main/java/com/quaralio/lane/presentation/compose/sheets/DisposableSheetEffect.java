/*
 * Supplies the body of a disposable effect. Each call returns a new result object carrying the
 * playlist-edit and image-upload view models captured at construction. The mode only chooses which
 * of two result classes is built, and both classes receive the same two references in the same
 * order.
 */
package com.quaralio.lane.presentation.compose.sheets;

import androidx.compose.runtime.DisposableEffectScope;

import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel;
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel;

import kotlin.jvm.functions.Function1;

public final class DisposableSheetEffect implements Function1 {
    public final int mode;
    public final PlaylistEditViewModel playlistEditViewModel;
    public final ImageUploadViewModel imageUploadViewModel;

    public DisposableSheetEffect(PlaylistEditViewModel playlistEditViewModel, ImageUploadViewModel imageUploadViewModel, int mode) {
        this.mode = mode;
        this.playlistEditViewModel = playlistEditViewModel;
        this.imageUploadViewModel = imageUploadViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((DisposableEffectScope) obj).getClass();

                // The getClass call just above only dereferences the scope, so a null argument
                // fails with NullPointerException. The scope is not used otherwise.
                return new GlobalActionBottomSheetKt$GlobalActionBottomSheet$lambda$21$1$32$0$$inlined$onDispose$1(
                        this.playlistEditViewModel,
                        this.imageUploadViewModel
                );

            default:
                ((DisposableEffectScope) obj).getClass();

                return new GlobalActionBottomSheetKt$GlobalActionBottomSheet$lambda$21$1$42$0$$inlined$onDispose$1(
                        this.playlistEditViewModel,
                        this.imageUploadViewModel
                );

        }
    }
}
