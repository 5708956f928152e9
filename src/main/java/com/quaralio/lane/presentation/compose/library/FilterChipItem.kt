/*
 * Draws one library filter chip for a lazy list: the filter at the given index becomes a rounded,
 * clickable box with a label whose background and text colors animate between a selected and an
 * unselected look. It compares the filter with the selected one, picks colors by isDark, remembers
 * a click callback that hands the filter to onSelect, then emits a layout node with a Text child.
 * The composer's group and node calls must stay paired and in this order.
 */
package com.quaralio.lane.presentation.compose.library

import androidx.compose.animation.SingleValueAnimationKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.AppFontFamily
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

class FilterChipItem(
    private val filters: List<LibraryFilter>,
    private val selected: LibraryFilter,
    private val isDark: Boolean,
    private val onSelect: (LibraryFilter) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, i: Int, composer: Composer, num: Int) {
        // Record which of the scope and index arguments changed.
        var dirty = num
        // Bits 6 hold the scope's change state; when the caller left them zero, the composer is
        // asked, and 4 (changed) or 2 (same) is stored.
        if ((num and 6) == 0) {
            dirty = num or (if (composer.changed(lazyItemScope)) 4 else 2)
        }
        // Bits 48 do the same for the index, storing 32 or 16.
        if ((num and 48) == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        // Example: with num 0 and both arguments unchanged, dirty is 18, and 18 and 147 is 18, not
        // 146, so the first argument is true; it is false only when bit 128 is also set.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val filter = filters[i]
            composer.startReplaceGroup(621743435)
            val isSelected = filter == selected
            // Labels follow enum order, and an ordinal above 3 throws.
            val labelRes = when (filter.ordinal) {
                0 -> R.string.filter_all
                1 -> R.string.filter_playlists
                2 -> R.string.filter_artists
                3 -> R.string.filter_albums
                else -> throw NoWhenBranchMatchedException()
            }
            // A selected chip uses a solid color chosen by isDark, and an unselected chip passes
            // that same color through Color.c with 0.05f.
            val bgTarget = if (isSelected) {
                if (isDark) Color.f else Color.b
            } else {
                Color.c(if (isDark) Color.f else Color.b, 0.05f)
            }
            val bgColorState = SingleValueAnimationKt.animateColorAsState_euL9pac(bgTarget, null, "bgColor", null, composer, 384, 10)
            // Selected text takes the opposite color from the selected background, while
            // unselected text uses the background's base color.
            val textColorState = SingleValueAnimationKt.animateColorAsState_euL9pac(
                if (isSelected) {
                    if (isDark) Color.b else Color.f
                } else {
                    if (isDark) Color.f else Color.b
                },
                null,
                "textColor",
                null,
                composer,
                384,
                10
            )
            // Clip comes before background, so the fill stays inside the rounded shape.
            val chipModifier = BackgroundKt.b(ClipKt.a(
                Modifier.Companion_2, RoundedCornerShapeKt.a
            ), bgColorState.value.a, RectangleShapeKt.a)
            // The callback is rebuilt when onSelect or the filter's ordinal changes, or when the
            // slot still holds the empty marker; otherwise the remembered one is reused.
            val changed = (composer.changed(onSelect) or composer.changed(filter.ordinal))
            var onClick = composer.rememberedValue()
            if (changed || onClick == Composer.Companion.b) {
                onClick = object : Function0<Unit> {
                    override fun invoke() {
                        onSelect.invoke(filter)
                    }
                }
                composer.updateRememberedValue(onClick)
            }
            // Padding is applied after clickable, so the padded area stays inside the touch
            // target.
            val paddedModifier = PaddingKt.g(ClickableKt.e(chipModifier, false, null, onClick as Function0<*>, 15), 15f, 5f)
            val measurePolicy = BoxKt.c(Alignment.Companion.f, false)
            val compositeKeyHash = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeModifier = ComposedModifierKt.d(composer, paddedModifier)
            val nodeConstructor = ComposeUiNode.Companion.b_2
            // Emitting a node needs an applier; without one this throws.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // Measure policy, locals, key hash and modifier are written to the node before its
            // Text child is emitted.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
            Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e)
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
            Updater.c(composer, ComposeUiNode.Companion.h)
            Updater.d(composer, nodeModifier, ComposeUiNode.Companion.d)
            val label = StringResources_androidKt.stringResource(labelRes, composer, 0)
            val textColor = textColorState.value.a
            val typography = MaterialTheme.a.getTypography(composer, 0)
            val textStyle = typography.k
            val fontFamily = AppFontFamily
            // The label is drawn at 13 sp in AppFontFamily, with a different weight when the chip
            // is selected.
            val weight = if (isSelected) FontWeight.o else FontWeight.m
            TextKt.Text_Nvy7gAk(
                label, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null,
                TextStyle.a(textStyle, 0L, TextUnitKt.c(13), weight, fontFamily, 0L, null, 0L, null, null, 16777177),
                composer, 0, 0,
                131066
            )
            // The node and the replace group are closed in the reverse order of opening.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
