/*
 * Handles a picked image Uri. It reads the file size through the content resolver and shows a
 * toast and stops when the file cannot be opened or exceeds the limit. Otherwise it passes the
 * scope and a block to BuildersKt.c; the block carries the Uri with the cropper, upload view
 * model, picker state, sheet state, sheet view model and navigation controller. Every path that
 * does not throw returns Unit. The two modes run identical checks and differ only in which block
 * class they build.
 */
package com.quaralio.lane.presentation.compose.sheets;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel;
import com.quaralio.lanecropper.ImageCropper;

import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ImagePickedHandler implements Function1 {
    public final int mode;
    public final Context context;
    /**
     * This is the toast text for an oversized file. It is shown exactly as given and is not looked
     * up as a resource.
     */
    public final String sizeLimitMessage;
    public final CoroutineScope scope;
    public final ImageCropper cropper;
    public final ImageUploadViewModel uploadViewModel;
    public final State pickerState;
    public final SheetState sheetState;
    public final SheetViewModel sheetViewModel;
    public final NavController navController;

    public ImagePickedHandler(Context context, String str, CoroutineScope coroutineScope, ImageCropper imageCropper,
                              ImageUploadViewModel imageUploadViewModel, State state, SheetState sheetState, SheetViewModel sheetViewModel,
                              NavController navController, int mode) {
        this.mode = mode;
        this.context = context;
        this.sizeLimitMessage = str;
        this.scope = coroutineScope;
        this.cropper = imageCropper;
        this.uploadViewModel = imageUploadViewModel;
        this.pickerState = state;
        this.sheetState = sheetState;
        this.sheetViewModel = sheetViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        ParcelFileDescriptor openFileDescriptor;
        try {
            // Mode 0 and every other value share the same size checks, and only the final block
            // differs. A change to the limit or to the error handling must therefore be made in
            // both branches.
            switch (this.mode) {
                case 0:
                    Context context = this.context;
                    Uri uri = (Uri) obj;
                    // Dereferences the Uri so that a null one throws NullPointerException before
                    // any file access.
                    uri.getClass();
                    // Holds the size in megabytes. It stays 0.0 when the resolver returns no
                    // descriptor, so such a file passes the limit check.
                    double d = 0.0d;
                    try {
                        // The file is opened read-only just to learn its size, and the descriptor
                        // is closed again right after the size is read.
                        openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                    } catch (FileNotFoundException e) {
                        // A Uri that cannot be opened is logged, and a toast is shown.
                        e.printStackTrace();
                        Toast.makeText(this.context, this.context.getString(com.quaralio.lane.R.string.file_access_error), Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                    if (openFileDescriptor != null) {
                        long statSize;
                        try {
                            // If reading the size fails, closeFinally closes the descriptor and
                            // attaches any close error to the original throwable as suppressed,
                            // and the original is rethrown.
                            statSize = openFileDescriptor.getStatSize();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(openFileDescriptor, th);
                                throw th2;
                            }
                        }
                        try {
                            // Dividing bytes by 1048576 (1024 × 1024) gives megabytes. For
                            // example, 6291456 bytes becomes 6.0 and is rejected, while 5242880
                            // bytes becomes exactly 5.0 and passes because the test is strictly
                            // greater. getStatSize returns -1 when the size is unknown, which
                            // gives a negative value that also passes.
                            d = statSize / 1048576.0d;
                            openFileDescriptor.close();
                        } catch (FileNotFoundException e) {
                            // This handler only catches FileNotFoundException. Any other
                            // IOException from close() leaves invoke through the outer catch.
                            e.printStackTrace();
                            Toast.makeText(this.context, this.context.getString(com.quaralio.lane.R.string.file_access_error), Toast.LENGTH_LONG).show();
                            return Unit.INSTANCE;
                        }
                    }
                    // Reject images larger than 5 MB.
                    if (d > 5.0d) {
                        Toast.makeText(this.context, this.sizeLimitMessage, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    } else {
                        // Passes the scope and a new block to BuildersKt.c. The block carries the
                        // original Uri and every captured collaborator, including this same scope,
                        // and invoke then returns Unit.
                        BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$imagePicker$1$1$2(
                                this.context,
                                (Uri) obj,
                                this.cropper,
                                this.uploadViewModel,
                                this.scope,
                                this.pickerState,
                                this.sheetState,
                                this.sheetViewModel,
                                this.navController,
                                null
                        ), 3);
                        return Unit.INSTANCE;
                    }

                // Runs the same steps as mode 0, including the strict 5.0 megabyte limit applied
                // after the bytes are divided by 1048576.
                default:
                    Context context2 = this.context;
                    Uri uri2 = (Uri) obj;
                    uri2.getClass();
                    double d2 = 0.0d;
                    try {
                        openFileDescriptor = context2.getContentResolver().openFileDescriptor(uri2, "r");
                    } catch (FileNotFoundException e2) {
                        e2.printStackTrace();
                        Toast.makeText(this.context, this.context.getString(com.quaralio.lane.R.string.file_access_error), Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                    if (openFileDescriptor != null) {
                        long statSize2;
                        try {
                            statSize2 = openFileDescriptor.getStatSize();
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                CloseableKt.closeFinally(openFileDescriptor, th3);
                                throw th4;
                            }
                        }
                        try {
                            d2 = statSize2 / 1048576.0d;
                            openFileDescriptor.close();
                        } catch (FileNotFoundException e2) {
                            e2.printStackTrace();
                            Toast.makeText(this.context, this.context.getString(com.quaralio.lane.R.string.file_access_error), Toast.LENGTH_LONG).show();
                            return Unit.INSTANCE;
                        }
                    }
                    // Reject images larger than 5 MB.
                    if (d2 > 5.0d) {
                        Toast.makeText(this.context, this.sizeLimitMessage, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    } else {
                        // Differs from mode 0 only in the block class. Its constructor arguments
                        // are the same values in the same order.
                        BuildersKt.c(this.scope, null, new GlobalActionBottomSheetKt$GlobalActionBottomSheet$8$2$imagePicker$2$1$2(
                                this.context,
                                (Uri) obj,
                                this.cropper,
                                this.uploadViewModel,
                                this.scope,
                                this.pickerState,
                                this.sheetState,
                                this.sheetViewModel,
                                this.navController,
                                null
                        ), 3);
                        return Unit.INSTANCE;
                    }

            }
        } catch (Throwable undeclared) {
            // The outer catch also covers the Toast and BuildersKt.c calls. A runtime failure
            // there reaches the caller as is, instead of being turned into a toast.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as from close()) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
