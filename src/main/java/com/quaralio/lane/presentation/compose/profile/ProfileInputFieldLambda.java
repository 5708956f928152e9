/*
 * Stores every argument of one LaneInputTextField_o6X0Ruk call so invoke can repeat that call with
 * a new Composer. Apart from the composer and the two changed-flag words, each argument is passed
 * exactly as captured. The repeated call therefore sees the same text, value, callbacks, colors
 * and line limits as the first call.
 */
package com.quaralio.lane.presentation.compose.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileInputFieldLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final boolean readOnly;
    public final int keyboardType;
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final long placeholderColor;
    /**
     * changedFlags, changedFlags1 and defaultFlags are the three int flag words of the captured
     * call; they keep the values passed at construction, not anything invoke receives.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final String text;

    public ProfileInputFieldLambda(String text, TextFieldValue value, Function1 onValueChange, Modifier modifier, Function2 leadingContent, Function2 trailingContent, boolean singleLine, int maxLines, int minLines, boolean readOnly, int keyboardType, long textColor, long backgroundColor, long borderColor, long placeholderColor, int changedFlags, int changedFlags1, int defaultFlags) {
        this.text = text;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.readOnly = readOnly;
        this.keyboardType = keyboardType;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.placeholderColor = placeholderColor;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first flags word has bit 1 OR-ed in before going through updateChangedFlags;
        // the second goes through updateChangedFlags without that bit, and defaultFlags is passed
        // as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The argument order must match the parameters of LaneInputTextField_o6X0Ruk exactly, with
        // the composer after placeholderColor and the three flag words last.
        EditProfileScreenKt.LaneInputTextField_o6X0Ruk(this.text, this.value, this.onValueChange, this.modifier, this.leadingContent, this.trailingContent, this.singleLine, this.maxLines, this.minLines, this.readOnly, this.keyboardType, this.textColor, this.backgroundColor, this.borderColor, this.placeholderColor, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
