/*
 * Adapts six different composable calls to one two-argument function object. A constructor stores
 * a case number in a, up to four object arguments, a flag and an int. invoke later takes a
 * Composer and an Integer and forwards the stored values to the call that number picks. Fields d,
 * e, f and l are untyped, so each case casts them to the types its target expects, and a mismatch
 * only surfaces as a ClassCastException when invoke runs. invoke always returns Unit.INSTANCE.
 */
package androidx.compose.foundation;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;
import com.quaralio.lane.presentation.compose.rip.RipScreenKt;
import com.quaralio.lane.presentation.compose.sheets.AlbumActionsSheetContentKt;
import com.quaralio.lanecropper.ui.ControlsKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Field a picks the target: 0 tooltip, 1 time picker, 2 profile playlists, 3 rip input, 4 album
 * sheet, any other value the crop grid. b is the one boolean each target receives, and c is the
 * int passed last.
 */
public final class k implements Function2 {
    public final int a;
    public final Object d;
    public final Object e;
    public final Object f;
    public final boolean b;
    public final Function l;
    public final int c;

    /**
     * Fixes a at 1, so this constructor only builds the time-picker case; content lands in l as a
     * Function3, which case 1 casts back.
     */
    public k(boolean flag, Shape shape, Function0 action, TimePickerColors colors, Function3 content, int changedFlags) {
        a = 1;
        this.b = flag;
        this.d = shape;
        this.e = action;
        this.f = colors;
        this.l = content;
        this.c = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                {
                    PopupPositionProvider positionProvider = (PopupPositionProvider) this.d;
                    BasicTooltipState tooltipState = (BasicTooltipState) this.e;
                    CoroutineScope scope = (CoroutineScope) this.f;
                    Function2 content = (Function2) this.l;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    // The flag b goes fourth here, after the three object fields, which is the
                    // slot order of the constructor that takes the flag after three objects.
                    BasicTooltipKt.b(positionProvider, tooltipState, scope, b, content, composerValue, this.c);
                    break;
                }
            case 1:
                {
                    Shape shape = (Shape) this.d;
                    Function0 action = (Function0) this.e;
                    TimePickerColors colors = (TimePickerColors) this.f;
                    Function3 content = (Function3) this.l;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    TimePickerKt.h(b, shape, action, colors, content, composerValue, this.c);
                    break;
                }
            case 2:
                {
                    List items = (List) this.d;
                    Function1 onSelect = (Function1) this.e;
                    Function0 onFirst = (Function0) this.f;
                    Function0 onSecond = (Function0) this.l;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    UserProfileScreenKt.showPublicPlaylists(items, b, onSelect, onFirst, onSecond, composerValue, this.c);
                    break;
                }
            case 3:
                {
                    String text = (String) this.d;
                    Function1 onChange = (Function1) this.e;
                    Function0 onFirst = (Function0) this.f;
                    Function0 onSecond = (Function0) this.l;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    RipScreenKt.ripInputField(text, onChange, onFirst, b, onSecond, composerValue, this.c);
                    break;
                }
            case 4:
                {
                    LaneAlbumItem item = (LaneAlbumItem) this.d;
                    Function0 onLibraryClick = (Function0) this.e;
                    Function0 onArtistsClick = (Function0) this.f;
                    Function0 onShareClick = (Function0) this.l;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Unlike the other cases, c is ORed with 1 and run through updateChangedFlags
                    // before the call; for example c = 4 goes in as 4 | 1 = 5.
                    int changedValue = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                    AlbumActionsSheetContentKt.AlbumActionsSheetContent(item, b, onLibraryClick, onArtistsClick, onShareClick, composerValue, changedValue);
                    break;
                }
            // Any a outside 0 to 4 lands here, so the case number is not range-checked.
            default:
                {
                    Function0 onFirst = (Function0) this.d;
                    Rect rect = (Rect) this.e;
                    Function1 onSecond = (Function1) this.f;
                    Function1 onThird = (Function1) this.l;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    ControlsKt.showCropGrid(onFirst, rect, onSecond, b, onThird, composerValue, this.c);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Field layout used by cases 2 to 4: one object, then the flag, then three functions.
     * caseIndex is stored as given and the types are only checked by the casts in invoke.
     */
    public k(Object firstArg, boolean flag, Function secondArg, Function0 thirdArg, Function0 fourthArg, int changedFlags, int caseIndex) {
        a = caseIndex;
        d = firstArg;
        b = flag;
        e = secondArg;
        f = thirdArg;
        l = fourthArg;
        c = changedFlags;
    }

    /**
     * Layout used by case 0 and the default case: three objects, then the flag, then a function in
     * l, which invoke casts to Function2 or Function1 depending on the case.
     */
    public k(Object firstArg, Object secondArg, Object thirdArg, boolean flag, Function content, int changedFlags, int caseIndex) {
        a = caseIndex;
        d = firstArg;
        e = secondArg;
        f = thirdArg;
        b = flag;
        l = content;
        c = changedFlags;
    }
}
