/*
 * Lets one Function4 class stand in for many four-argument callbacks: the selector fixed at
 * construction decides which composable singleton from the artist, library, onboarding,
 * other-elements, search, import-preview or image-cropper code receives the arguments. Each branch
 * casts the four untyped arguments to the types its target expects and returns whatever that
 * target returns. Callers must pair a selector with arguments of matching shape, since a mismatch
 * surfaces as a ClassCastException, or as a NullPointerException when a null is unboxed.
 */
package com.quaralio.lane.presentation.compose.artist;

import android.view.MotionEvent;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.quaralio.lane.domain.model.DownloadState;
import com.quaralio.lane.presentation.compose.library.ComposableSingletons$LibraryScreenKt;
import com.quaralio.lane.presentation.compose.onboarding.ComposableSingletons$OnboardingStepsKt;
import com.quaralio.lane.presentation.compose.onboarding.UsernameCheckState;
import com.quaralio.lane.presentation.compose.other.ComposableSingletons$OtherElementsKt;
import com.quaralio.lane.presentation.compose.search.ComposableSingletons$SearchScreenKt;
import com.quaralio.lane.presentation.compose.timport.ComposableSingletons$ImportPreviewScreenKt;
import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.ui.ComposableSingletons$ImageCropperDialogKt;

import dev.romainguy.kotlin.math.Float2;

import io.github.sceneview.node.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Calls a four-argument composable singleton; the selector picks which one.
 * Selector 12 and above are touch callbacks that do nothing.
 */
public final class ComposableSingletonDispatcher implements Function4 {
    public final int selector;

    /**
     * The parameter is named differently from the field; the value is stored once in a final
     * field, so a dispatcher keeps the same target for its whole life.
     */
    public ComposableSingletonDispatcher(int mode) {
        this.selector = mode;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.selector) {
            case 0:
                // Casting an Object to int unboxes an Integer, so a null second or fourth argument
                // throws NullPointerException; selectors 0 to 3 and 8 to 10 expect a lazy-list
                // item scope plus an int.
                return ComposableSingletons$ArtistAlbumsScreenKt.paddedColumnItem(
                        (LazyItemScope) arg1, (int) arg2, (Composer) arg3, (int) arg4);
            case 1:
                return ComposableSingletons$ArtistScreenKt.trackRowItem(
                        (LazyItemScope) arg1, (int) arg2, (Composer) arg3, (int) arg4);
            case 2:
                return ComposableSingletons$ArtistScreenKt.artistCardItem(
                        (LazyItemScope) arg1, (int) arg2, (Composer) arg3, (int) arg4);

            case 3:
                return ComposableSingletons$LibraryScreenKt.renderItem(
                        (LazyItemScope) arg1, (int) arg2, (Composer) arg3, (int) arg4);

            case 4:
                // Selectors 4 to 7 expect an AnimatedContentScope followed by the animated
                // content's state value, here a UsernameCheckState.
                return ComposableSingletons$OnboardingStepsKt.usernameStatusContent(
                        (AnimatedContentScope) arg1, (UsernameCheckState) arg2, (Composer) arg3, (int) arg4);

            case 5:
                return ComposableSingletons$OtherElementsKt.renderDownloadStateFill(
                        (AnimatedContentScope) arg1, (DownloadState) arg2, (Composer) arg3,(int)  arg4);
            case 6:
                // The Boolean stays boxed, so a null state value reaches the target without an
                // unboxing failure at this call.
                return ComposableSingletons$OtherElementsKt.renderFavoriteIcon(
                        (AnimatedContentScope) arg1, (Boolean) arg2, (Composer) arg3, (int) arg4);
            case 7:
                return ComposableSingletons$OtherElementsKt.renderDownloadStateIcon(
                        (AnimatedContentScope) arg1, (DownloadState) arg2, (Composer) arg3, (int) arg4);

            case 8:
                return ComposableSingletons$SearchScreenKt.historyItemPlaceholder(
                        (LazyItemScope) arg1, (int) arg2, (Composer) arg3, (int) arg4);
            case 9:
                return ComposableSingletons$SearchScreenKt.historyRow(
                        (LazyItemScope) arg1, (int) arg2, (Composer) arg3, (int) arg4);

            case 10:
                return ComposableSingletons$ImportPreviewScreenKt.historyPlaceholderContent(
                        (LazyItemScope) arg1, (int) arg2, (Composer) arg3, (int) arg4);

            case 11:
                // Selector 11 alone takes a BoxScope and a CropState.
                return ComposableSingletons$ImageCropperDialogKt.cropBoxContent(
                        (BoxScope) arg1, (CropState) arg2, (Composer) arg3, (int) arg4);

            case 12:
            {
                // The casts still run, so the arguments must be two MotionEvents, a Node and a
                // Float2 even though only Unit.INSTANCE comes back; nulls pass these reference
                // casts.
                MotionEvent event = (MotionEvent) arg1;
                MotionEvent motionEvent = (MotionEvent) arg2;
                Node node = (Node) arg3;
                Float2 offset = (Float2) arg4;
                return Unit.INSTANCE;
            }

            default:
            {
                // Reached by every selector above 12 and by any negative selector, with the same
                // casts and result as selector 12.
                MotionEvent event = (MotionEvent) arg1;
                MotionEvent motionEvent = (MotionEvent) arg2;
                Node node = (Node) arg3;
                Float2 offset = (Float2) arg4;
                return Unit.INSTANCE;
            }
        }
    }
}
