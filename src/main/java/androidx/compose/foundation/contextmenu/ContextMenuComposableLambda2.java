/*
 * Holds the arguments of one of six composable calls and replays that call each time it is invoked
 * with a Composer and an Int. The int kind picks the branch in invoke: 0 is a context menu item, 1
 * and 3 are tri-state checkboxes from the material and material3 libraries, 2 and 4 are exposed
 * dropdown menus from those two libraries, and any other value is an icon button. The untyped
 * fields first, second and third carry different types for each kind. Each constructor must
 * therefore be paired with the kind whose branch casts those fields back to the types it stored.
 * Every branch passes changed with its lowest bit set, passes changedFlags unchanged, and returns
 * Unit.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback; `kind` selects which composable is re-invoked with the captured arguments.
public final class ContextMenuComposableLambda2 implements Function2 {
    /**
     * Values 0 to 4 select explicit branches, and any other value runs the default branch,
     * including the 5 that the icon-button constructor sets.
     */
    public final int kind;
    /**
     * Holds the title, the toggle state, the menu scope or the button colors, depending on kind.
     * invoke casts it without checks, so a mismatched type throws ClassCastException only when the
     * callback runs, not when it is built.
     */
    public final Object first;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * second and third also change meaning with kind, and the checkbox kinds read them in opposite
     * roles.
     */
    public final Object second;
    public final Object third;
    /**
     * Both flag words are forwarded to the replayed composable, and only changed is altered, by
     * setting bit 0 before updateChangedFlags.
     */
    public final int changed;
    public final int changedFlags;

    /**
     * Fixes kind 0 and stores title, colors and content in first, second and third, the slots the
     * context-menu-item branch reads back.
     */
    public ContextMenuComposableLambda2(String title, boolean z, ContextMenuColors colors, Modifier modifier, Function3 content, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.first = title;
        this.enabled = z;
        this.second = colors;
        this.modifier = modifier;
        this.third = content;
        this.onClick = function0;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Takes kind from its last parameter and puts the ScrollState in second, so it fits kinds 2
     * and 4, the branches that cast second to ScrollState.
     */
    public ContextMenuComposableLambda2(Object obj, boolean z, Function0 function0, Modifier modifier, ScrollState scrollState, Function3 function3, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.second = scrollState;
        this.third = function3;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Casts the first argument to Composer and replays the call chosen by kind. The flags passed
     * on come from the captured fields, not from the Int argument; for example, a changed of 4 is
     * passed as updateChangedFlags(5).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String title = (String) this.first;
                ContextMenuColors colors = (ContextMenuColors) this.second;
                Function3 content = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ContextMenuUiKt.ContextMenuItem(title, enabled, colors, modifier, content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 1:
                ToggleableState state = (ToggleableState) this.first;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                // The material TriStateCheckbox takes the interaction source before the colors, so
                // kind 1 reads second as the source and third as the colors.
                CheckboxColors checkboxColors = (CheckboxColors) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckboxKt.TriStateCheckbox(state, onClick, modifier, enabled, interactionSource, checkboxColors, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 2:
                ExposedDropdownMenuBoxScope scope = (ExposedDropdownMenuBoxScope) this.first;
                ScrollState scrollState = (ScrollState) this.second;
                Function3 content2 = (Function3) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 2 and 4 call ExposedDropdownMenu as a member of the captured scope, so
                // first must be that library's scope instance, and enabled becomes the menu's
                // first argument.
                scope.ExposedDropdownMenu(enabled, onClick, modifier, scrollState, content2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 3:
                ToggleableState state2 = (ToggleableState) this.first;
                // The material3 TriStateCheckbox wants the colors before the interaction source,
                // which is the reverse of kind 1, so here second is the colors.
                androidx.compose.material3.CheckboxColors checkboxColors2 = (androidx.compose.material3.CheckboxColors) this.second;
                MutableInteractionSource interactionSource2 = (MutableInteractionSource) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.material3.CheckboxKt.TriStateCheckbox(state2, onClick, modifier, enabled, checkboxColors2, interactionSource2, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            case 4:
                androidx.compose.material3.ExposedDropdownMenuBoxScope scope2 = (androidx.compose.material3.ExposedDropdownMenuBoxScope) this.first;
                ScrollState scrollState2 = (ScrollState) this.second;
                Function3 content3 = (Function3) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                scope2.ExposedDropdownMenu(enabled, onClick, modifier, scrollState2, content3, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
            default:
                // Reached for kind 5 and for any value outside 0 to 4. onClick leads the
                // IconButton argument list, and third must be a two-argument content lambda.
                IconButtonColors iconButtonColors = (IconButtonColors) this.first;
                MutableInteractionSource interactionSource3 = (MutableInteractionSource) this.second;
                Function2<Composer, Integer, Unit> content4 = (Function2<Composer, Integer, Unit>) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                IconButtonKt.IconButton(onClick, modifier, enabled, iconButtonColors, interactionSource3, content4, composer6, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves the tri-state checkbox kinds 1 and 3, so the caller must pass obj and obj2 in the
     * order that kind's branch reads second and third.
     */
    public ContextMenuComposableLambda2(ToggleableState state, Function0 function0, Modifier modifier, boolean z, Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = state;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.second = obj;
        this.third = obj2;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Fixes kind 5 so that invoke takes the default branch and replays IconButton.
     */
    public ContextMenuComposableLambda2(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, MutableInteractionSource interactionSource, Function2 function2, int i, int i2) {
        this.kind = 5;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.first = iconButtonColors;
        this.second = interactionSource;
        this.third = function2;
        this.changed = i;
        this.changedFlags = i2;
    }
}
