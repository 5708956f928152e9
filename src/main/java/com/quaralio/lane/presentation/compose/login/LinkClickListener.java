/*
 * Handles a tap at a character offset in annotated text: it finds string annotations tagged "URL"
 * that cover that offset and, if one is found, opens its item with the Compose UriHandler. It
 * returns Unit so it can serve as a one-argument Kotlin callback.
 */
package com.quaralio.lane.presentation.compose.login;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LinkClickListener implements Function1 {

    public final AnnotatedString annotatedString;
    public final UriHandler uriHandler;

    public LinkClickListener(AnnotatedString annotatedString, UriHandler uriHandler) {
        this.annotatedString = annotatedString;
        this.uriHandler = uriHandler;
    }

    @Override
    public Object invoke(Object offset) {
        int targetOffset = (int) offset;
        // The query range [offset, offset] matches annotations covering that one character; only
        // the first match in the returned list is opened.
        AnnotatedString.Range annotation = (AnnotatedString.Range) CollectionsKt.firstOrNull(
                annotatedString.getStringAnnotations("URL", targetOffset, targetOffset)
        );
        if (annotation != null) {
            String url = (String) annotation.getItem();
            uriHandler.openUri(url);
        }
        return Unit.INSTANCE;
    }
}
