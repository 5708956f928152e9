/*
 * Re-invokes one of two selectable row composables, chosen by variant, with the stored item,
 * selected, enabled and onClick values and a Composer from p1. Variant 0 treats item as a UserInfo
 * for FriendSelectionItem, and every other variant treats it as an AudioQuality for QualityItem.
 * Both branches return Unit.
 */
package com.quaralio.lane.presentation.compose.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.AudioQuality;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.settings.AudioQualityScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final int variant;
    /**
     * Typed as Object because its class depends on variant; a UserInfo paired with a non-zero
     * variant, or an AudioQuality paired with 0, throws ClassCastException.
     */
    public final Object item;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;

    public ItemContentLambda(Object item, boolean selected, boolean enabled, Function0 onClick, int changedBits, int i) {
        this.variant = i;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                UserInfo friend = (UserInfo) this.item;
                // Both rows set the lowest changed bit and run updateChangedFlags.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // p2 is not read beyond this null check, so a null second argument throws
                // NullPointerException before the row is drawn.
                p2.getClass();
                InviteUsersScreenKt.FriendSelectionItem(friend, this.selected, this.enabled, this.onClick, (Composer) p1, i2);
                break;
            default:
                AudioQuality quality = (AudioQuality) this.item;
                int i22 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                p2.getClass();
                AudioQualityScreenKt.QualityItem(quality, this.selected, this.enabled, this.onClick, (Composer) p1, i22);
                break;
        }
        return Unit.INSTANCE;
    }
}
