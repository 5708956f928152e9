/*
 * Wraps a call to OnboardingTextField as a composable two-argument lambda. It passes the captured
 * title, subtitle, onNext callback, enabled flag, spacing and both changed values together with
 * the supplied Composer.
 */
package com.quaralio.lane.presentation.compose.onboarding;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingStepInvoker implements Function2 {
	public final String title;
	public final String subtitle;
	public final Function1 onNext;
	public final boolean enabled;
	public final float spacing;
	public final int changed;
	public final int changedTwo;

	public OnboardingStepInvoker(String str, String str2, Function1 function1, boolean z, float f, int i, int i2) {
		this.title = str;
		this.subtitle = str2;
		this.onNext = function1;
		this.enabled = z;
		this.spacing = f;
		this.changed = i;
		this.changedTwo = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// changed and changedTwo go through as stored, without any updateChangedFlags step.
		OnboardingStepsKt.OnboardingTextField(this.title, this.subtitle, this.onNext, this.enabled, this.spacing, composer, this.changed, this.changedTwo);
		return Unit.INSTANCE;
	}
}
