/*
 * Clipboard, Context and message are fixed at construction, so the same confirmation text is shown
 * whatever string is copied.
 */
package com.quaralio.lane.presentation.compose.timport;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Copies the given text to the clipboard and shows a toast.
public final class ClipboardCopyAction implements Function1 {
    public final ClipboardManager clipboard;
    public final Context context;
    public final String message;
    public ClipboardCopyAction(ClipboardManager clipboard, Context context, String message) { this.clipboard = clipboard; this.message = message; this.context = context; }

    @Override public Object invoke(Object _0) {
        ((String) _0).getClass();
        // The clipboard takes an AnnotatedString, so the text is wrapped with an empty span list
        // and carries no styling.
        AnnotatedString anno = new AnnotatedString((String) _0, java.util.Collections.emptyList());
        clipboard.setText(anno);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
