/*
 * Handles a picked image Uri. It measures the file's size through the content resolver and rejects
 * the image with a toast when the file cannot be opened or is over 5 MB. Otherwise it launches
 * pickCommentImage in the captured coroutine scope with the view model and cropper. invoke returns
 * as soon as the coroutine is launched, without waiting for it.
 */
package com.quaralio.lane.presentation.compose.comments;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel;
import com.quaralio.lanecropper.ImageCropper;

import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ImagePickResultHandler implements Function1<Uri, Unit> {
    public final Context $context;
    public final String $imageSizeTooLarge;
    public final CoroutineScope $scope;
    public final ImageCropper $cropper;
    public final ImageUploadViewModel $viewModel;

    public ImagePickResultHandler(Context context, String str, CoroutineScope coroutineScope, ImageCropper imageCropper, ImageUploadViewModel imageUploadViewModel) {
        this.$context = context;
        this.$imageSizeTooLarge = str;
        this.$scope = coroutineScope;
        this.$cropper = imageCropper;
        this.$viewModel = imageUploadViewModel;
    }

    @Override
    public final Unit invoke(Uri uri) {
        double d;
        try {
            // Only FileNotFoundException is caught; any other exception from opening the file
            // propagates to the caller.
            ParcelFileDescriptor openFileDescriptor = this.$context.getContentResolver().openFileDescriptor(uri, "r");
            if (openFileDescriptor != null) {
                long statSize;
                // If getStatSize throws, the descriptor is closed first and the original error is
                // rethrown. On success the descriptor is closed with no error.
                try {
                    statSize = openFileDescriptor.getStatSize();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(openFileDescriptor, th);
                    throw th;
                }
                // size in megabytes
                d = statSize / 1048576.0d;
                CloseableKt.closeFinally(openFileDescriptor, null);
            } else {
                // With no descriptor the size stays at zero, so the image passes the size check
                // and is still launched.
                d = 0.0d;
            }
        } catch (FileNotFoundException e) {
            // A missing file is logged and a toast is shown; nothing is launched.
            e.printStackTrace();
            Toast.makeText(this.$context, this.$context.getString(com.quaralio.lane.R.string.file_access_error), Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        // The 5 MB limit itself is allowed: 5,242,880 bytes gives 5.0 and passes, while 6,291,456
        // bytes gives 6.0 and is rejected with the $imageSizeTooLarge text.
        if (d > 5.0d) {
            Toast.makeText(this.$context, this.$imageSizeTooLarge, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        // Crops and uploads in the sheet's scope (pickCommentImage).
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ImagePickFlowKt.pickCommentImage(this.$context, uri, this.$viewModel, this.$cropper, continuation));
        return Unit.INSTANCE;
    }
}
