/*
 * Runs LaneTheme with the stored dark-theme, dynamic-color, content and defaults arguments when
 * Compose invokes it with a Composer, then returns Unit. The second invoke argument is never read.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaneThemeContent implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public LaneThemeContent(boolean darkTheme, boolean dynamicColor, Function2 content, int changed, int defaults) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags, not the incoming ones, are ORed with 1 and then passed through
        // updateChangedFlags. For example, a stored changed value of 6 becomes 7 before the
        // update.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThemeKt.LaneTheme(this.darkTheme, this.dynamicColor, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
