/*
 * Zero-argument action that turns a successful share state into a link and hands it to onLink.
 * Both kinds do the same thing.
 */
package com.quaralio.lane.presentation.compose.other;

import com.quaralio.lane.presentation.compose.share.ShareState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareLinkAction implements Function0<Unit> {
	public final int kind;
	public final ShareState state;
	public final Function1 onLink;

	public ShareLinkAction(ShareState state, Function1 function1, int kind) {
		this.kind = kind;
		this.state = state;
		this.onLink = function1;
	}

	@Override
	public final Unit invoke() {
		String str;
		switch (this.kind) {
			case 0:
				ShareState shareState = this.state;
				// The state was captured at construction, so a later change to Success is not
				// seen; for any other state, onLink is not called.
				if (shareState instanceof ShareState.Success) {
					// The link is a fixed prefix followed directly by the share item's id.
					str = "https://share.example/" + ((ShareState.Success) shareState).getShareItem().getId();
					this.onLink.invoke(str);
				}
				return Unit.INSTANCE;
			default:
				ShareState shareState2 = this.state;
				if (shareState2 instanceof ShareState.Success) {
					str = "https://share.example/" + ((ShareState.Success) shareState2).getShareItem().getId();
					this.onLink.invoke(str);
				}
				return Unit.INSTANCE;
		}
	}
}
