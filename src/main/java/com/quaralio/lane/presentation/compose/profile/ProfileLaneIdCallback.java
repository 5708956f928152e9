/*
 * Click handler that hands profile data to a callback. Kinds 0 and 1 both pass the user's lane id
 * string, and any other kind passes the whole UserInfo, so the callback must accept what its kind
 * sends.
 */
package com.quaralio.lane.presentation.compose.profile;

import com.quaralio.lane.domain.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileLaneIdCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UserInfo userInfo;

    public ProfileLaneIdCallback(Function1 function, UserInfo info, int i) {
        this.kind = i;
        this.callback = function;
        this.userInfo = info;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 dereference userInfo, so for them it must be non-null.
                String laneId = this.userInfo.getLaneId();
                this.callback.invoke(laneId);
                break;
            }
            case 1: {
                String laneId = this.userInfo.getLaneId();
                this.callback.invoke(laneId);
                break;
            }
            default:
                this.callback.invoke(this.userInfo);
                break;
        }
        return Unit.INSTANCE;
    }
}
