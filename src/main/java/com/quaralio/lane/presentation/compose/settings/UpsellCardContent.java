/*
 * Composable lambda that draws one of two upsell cards from ManageSubscriptionScreenKt, using the
 * stored pricing and click action. Kind 0 draws LifetimeUpsellCard and any other kind draws
 * SexyUpsellCard. invoke takes the Composer and a boxed int, but both calls take their flags from
 * the stored $changed rather than from that int.
 */
package com.quaralio.lane.presentation.compose.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quaralio.lane.domain.model.UserPricing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpsellCardContent implements Function2 {
    /**
     * Change flags captured at construction and passed again on every invoke, so each redraw
     * reuses the same starting flags.
     */
    public final int $changed;
    public final int kind;
    public final UserPricing userPricing;
    public final Function0 onClick;

    /**
     * The two ints arrive as changed flags first and kind second, the reverse of the field order.
     */
    public UpsellCardContent(UserPricing userPricing, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.userPricing = userPricing;
        this.onClick = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                UserPricing pricing = this.userPricing;
                // The lowest bit of $changed is set before it passes through
                // RecomposeScopeImplKt.updateChangedFlags; for example, 6 becomes 7.
                ManageSubscriptionScreenKt.LifetimeUpsellCard(pricing, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            default:
                UserPricing pricing2 = this.userPricing;
                ManageSubscriptionScreenKt.SexyUpsellCard(pricing2, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
