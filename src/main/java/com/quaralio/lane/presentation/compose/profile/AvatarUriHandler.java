/*
 * Handles a Uri picked for the avatar. It measures the file through the content resolver and
 * rejects anything over 10 MB with a toast. Otherwise it passes the Uri, cropper, upload view
 * model, success callback and both Compose states into a new
 * EditProfileScreenKt$EditProfileScreen$imagePicker$1$1$2, which it hands to BuildersKt.c with the
 * stored scope. If the Uri cannot be opened, it shows an error toast instead. The constructor sets
 * all seven fields once, and invoke only forwards them.
 */
package com.quaralio.lane.presentation.compose.profile;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel;
import com.quaralio.lanecropper.ImageCropper;

import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AvatarUriHandler implements Function1 {
    public final CoroutineScope scope;
    public final ImageCropper cropper;
    public final ImageUploadViewModel uploadViewModel;
    public final Function0 onSuccess;
    public final MutableState imageState;
    public final State sizeState;
    public final Context context;

    public AvatarUriHandler(Context context, CoroutineScope coroutineScope, ImageCropper imageCropper, ImageUploadViewModel imageUploadViewModel, Function0 function0, MutableState mutableState, State state) {
        this.context = context;
        this.scope = coroutineScope;
        this.cropper = imageCropper;
        this.uploadViewModel = imageUploadViewModel;
        this.onSuccess = function0;
        this.imageState = mutableState;
        this.sizeState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        try {
            Context context = this.context;
            Uri uri = (Uri) value;
            // d stays 0.0 when openFileDescriptor returns null, so a Uri without a descriptor
            // passes the size check and still reaches BuildersKt.c.
            double d = 0.0d;
            try {
                ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                if (openFileDescriptor != null) {
                    long statSize;
                    // The descriptor is closed on both paths: closeFinally gets the thrown error
                    // before it is rethrown, or null once the size has been read.
                    try {
                        statSize = openFileDescriptor.getStatSize();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(openFileDescriptor, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(openFileDescriptor, null);
                    // size in megabytes
                    d = statSize / 1048576.0d;
                }
                // Example: a 15,728,640-byte file gives 15.0 and is rejected, while exactly
                // 10,485,760 bytes gives 10.0 and is accepted, because the test is strictly
                // greater than.
                if (d > 10.0d) {
                    Toast.makeText(context, context.getString(com.quaralio.lane.R.string.file_too_large), Toast.LENGTH_LONG).show();
                    return unit;
                }
                BuildersKt.c(this.scope, null, new EditProfileScreenKt$EditProfileScreen$imagePicker$1$1$2(context, uri, this.cropper, this.uploadViewModel, this.onSuccess, this.imageState, this.sizeState, null), 3);
                return unit;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(context, context.getString(com.quaralio.lane.R.string.file_access_error), Toast.LENGTH_LONG).show();
                return unit;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
