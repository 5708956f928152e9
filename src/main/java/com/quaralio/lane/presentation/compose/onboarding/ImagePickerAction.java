package com.quaralio.lane.presentation.compose.onboarding;

import com.quaralio.lanecropper.ImagePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind, including unknown values, calls picker.pick() the same way; kind only tells
 * instances apart.
 */
public final class ImagePickerAction implements Function0 {
	public final int kind;
	public final ImagePicker picker;

	public ImagePickerAction(ImagePicker u, int kind) {
		this.kind = kind;
		this.picker = u;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				this.picker.pick();
				break;
			case 1:
				this.picker.pick();
				break;
			default:
				this.picker.pick();
				break;
		}
		return Unit.INSTANCE;
	}
}
