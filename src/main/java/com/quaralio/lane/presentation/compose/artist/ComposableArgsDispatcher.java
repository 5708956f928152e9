/*
 * Packs a text, a set of changed bits and a variant number into one Function2 object, so a single
 * class can stand in for many text-only composables from the badge, home, player, playlist form,
 * queue, settings and import screens. When Compose calls it with a composer, the variant picks the
 * target, and every target gets the text and composer together with the changed bits captured at
 * construction.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.presentation.compose.home.HomeScreenKt;
import com.quaralio.lane.presentation.compose.player.FullScreenPlayerKt;
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditFormKt;
import com.quaralio.lane.presentation.compose.queue.QueueSheetContentKt;
import com.quaralio.lane.presentation.compose.settings.SettingsScreenKt;
import com.quaralio.lane.presentation.compose.timport.ImportTracksScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a composable that takes a single text argument; the variant picks which one.
 */
public final class ComposableArgsDispatcher implements Function2 {
    public final int variant;
    public final String text;
    public final int changedBits;

    /**
     * Parameter order is text, changedBits, variant, which differs from the field order, so
     * callers must pass the variant last.
     */
    public ComposableArgsDispatcher(String text, int changedBits, int variant) {
        this.variant = variant;
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer comp = (Composer)composer;
        // Cast to Integer rather than unboxed, so a null changed value does not throw here and
        // reaches the default target as null.
        Integer ch = (Integer)changed;
        switch (this.variant) {
            case 0:
                // OR-ing 1 into changedBits sets the low bit, which Compose reads as a force flag,
                // before updateChangedFlags adjusts the bits; variants 0, 1, 2 and 9 do this, so
                // changedBits 6 goes in as 7.
                BadgeKt.RipBadge(text, comp, RecomposeScopeImplKt.updateChangedFlags(1 | changedBits));
                return Unit.INSTANCE;

            case 1:
                BadgeKt.DefaultBadge(text, comp, RecomposeScopeImplKt.updateChangedFlags(1 | changedBits));
                return Unit.INSTANCE;

            case 2:
                BadgeKt.LegendBadge(text, comp, RecomposeScopeImplKt.updateChangedFlags(1 | changedBits));
                return Unit.INSTANCE;

            case 3:
                // Variants 3 through 8 hand changedBits to the target as stored, without setting
                // the low bit or calling updateChangedFlags.
                HomeScreenKt.showSectionTitle(text, comp, changedBits);
                return Unit.INSTANCE;

            case 4:
                FullScreenPlayerKt.playerInfoText(text, comp, changedBits);
                return Unit.INSTANCE;

            case 5:
                PlaylistEditFormKt.recomposeRequirementLine(text, comp, changedBits);
                return Unit.INSTANCE;

            case 6:
                PlaylistEditFormKt.recomposeRequirementText(text, comp, changedBits);
                return Unit.INSTANCE;

            case 7:
                PlaylistEditFormKt.recomposeSectionTitle(text, comp, changedBits);
                return Unit.INSTANCE;

            case 8:
                QueueSheetContentKt.renderSectionHeader(text, comp, changedBits);
                return Unit.INSTANCE;

            case 9:
                SettingsScreenKt.SettingsSectionTitle(text, comp, RecomposeScopeImplKt.updateChangedFlags(1 | changedBits));
                return Unit.INSTANCE;

            // Any variant above 9, or below 0, lands here. This is the only case that also
            // receives the changed argument.
            default:
                return ImportTracksScreenKt.platformButtonContent(text, changedBits, comp, ch);
        }
    }
}
