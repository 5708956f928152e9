/*
 * Packages one of four composable calls as a Function2 over a Composer and an Integer. The
 * constructors store a case number in a, a subject object in l, a flag, an object in c, a function
 * in d and two ints, and invoke casts these for the chosen target. Cases 0, 1 and the default
 * forward e and f as given, while case 2 first folds bit 1 into e through updateChangedFlags.
 * Every case returns Unit.INSTANCE.
 */
package androidx.compose.foundation;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quaralio.lanecropper.CropShape;
import com.quaralio.lanecropper.ui.ControlsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l implements Function2 {
    public final int a;
    public final Object l;
    public final boolean b;
    public final Function d;
    /**
     * Holds a Modifier in cases 0, 1 and the default, but a second Function2 in case 2, hence the
     * Object type.
     */
    public final Object c;
    public final int e;
    public final int f;

    /**
     * Fixes a at 1, the date-picker case; the subject stored in l is a Function0 here.
     */
    public l(Function0 subject, boolean flag, Modifier modifier, Function2 content, int changed, int changedFlags) {
        a = 1;
        l = subject;
        this.b = flag;
        this.c = modifier;
        this.d = content;
        this.e = changed;
        this.f = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedVal) {
        // The three shared fields are read once before the switch, and each case casts them to its
        // own types.
        int caseValue = this.a;
        Unit unit = Unit.INSTANCE;
        Object modifierValue = this.c;
        Function contentValue = this.d;
        Object subjectValue = l;
        switch (caseValue) {
            case 0:
                {
                    BasicTooltipState state = (BasicTooltipState) subjectValue;
                    Modifier modifierArg = (Modifier) modifierValue;
                    Function2 function = (Function2) contentValue;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changedVal).getClass();
                    // The Integer from invoke's second argument is only checked by a cast and
                    // dropped; e and f pass straight through, so e = 6 and f = 0 reach the tooltip
                    // call unchanged.
                    BasicTooltipKt.a(b, state, modifierArg, function, composerValue, e, f);
                    return unit;
                }
            case 1:
                {
                    Function0 function = (Function0) subjectValue;
                    Modifier modifierArg = (Modifier) modifierValue;
                    Function2 function1 = (Function2) contentValue;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changedVal).getClass();
                    DatePickerKt.f(function, b, modifierArg, function1, composerValue, e, f);
                    return unit;
                }
            case 2:
                {
                    SegmentedButtonDefaults defaults = (SegmentedButtonDefaults) subjectValue;
                    Function2 function = (Function2) contentValue;
                    Function2 function1 = (Function2) modifierValue;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changedVal).getClass();
                    SegmentedButtonDefaults instance = SegmentedButtonDefaults.INSTANCE;
                    // Only this case sets bit 1: e = 6 becomes 6 | 1 = 7 before
                    // updateChangedFlags, while f goes through untouched.
                    int changedArg = RecomposeScopeImplKt.updateChangedFlags(e | 1);
                    // Icon is called on the stored subject instance, with d first and c second,
                    // both as Function2.
                    defaults.Icon(b, function, function1, composerValue, changedArg, f);
                    return unit;
                }
            // Any a other than 0, 1 and 2 ends here, and in this case d must hold a Function0
            // rather than a Function2.
            default:
                {
                    CropShape shape = (CropShape) subjectValue;
                    Function0 function = (Function0) contentValue;
                    Modifier modifierArg = (Modifier) modifierValue;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changedVal).getClass();
                    ControlsKt.showCropShape(shape, b, function, modifierArg, composerValue, e, f);
                    return unit;
                }
        }
    }

    /**
     * General constructor taking the case number. Arguments are stored uncast, so a wrong type
     * only fails inside invoke.
     */
    public l(Object subject, boolean flag, Function content, Object modifier, int changed, int changedFlags, int caseIndex) {
        a = caseIndex;
        l = subject;
        b = flag;
        d = content;
        c = modifier;
        e = changed;
        f = changedFlags;
    }

    /**
     * Fixes a at 0, the tooltip case, with the flag given first.
     */
    public l(boolean flag, BasicTooltipState subject, Modifier modifier, Function2 content, int changed, int changedFlags) {
        a = 0;
        this.b = flag;
        l = subject;
        this.c = modifier;
        this.d = content;
        this.e = changed;
        this.f = changedFlags;
    }
}
