/*
 * Wraps one UserInfo as a two-argument composable lambda. The fixed index picks what it renders:
 * index 0 renders the user name text, index 1 the avatar, and any other value the display name.
 */
package com.quaralio.lane.presentation.compose.userlist;

import androidx.compose.runtime.Composer;

import com.quaralio.lane.domain.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserListScreenComposable implements Function2 {
    public final int index;
    public final UserInfo info;

    public UserListScreenComposable(UserInfo userInfo, int n) {
        this.index = n;
        this.info = userInfo;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.index;
        Composer composer = (Composer)object;
        // The second argument is unboxed here, so passing null throws NullPointerException; a
        // first argument that is not a Composer throws ClassCastException.
        int n2 = (Integer)object2;
        switch (n) {
            default: {
                UserListScreenKt.UserListDisplayName(this.info, composer, n2);
                break;
            }
            case 1: {
                UserListScreenKt.UserListAvatar(this.info, composer, n2);
                break;
            }
            case 0: {
                UserListScreenKt.UserListUserNameText(this.info, composer, n2);
                break;
            }
        }
        // Returns Unit so the call satisfies Function2's object result.
        return Unit.INSTANCE;
    }
}
