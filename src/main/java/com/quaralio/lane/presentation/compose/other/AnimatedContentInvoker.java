/*
 * Three-argument lambda with two fixed shapes set by its constructors. Each constructor stores
 * kind 0 or 1, and the two Object fields hold different types per kind. Kind 0 forwards the long,
 * haptic feedback and context with the visibility scope, composer and flags to errorScreenAction.
 * Kind 1 forwards density, content scale and the long with the measure scope, measurable and
 * constraints to ExtensionsKt.a.
 */
package com.quaralio.lane.presentation.compose.other;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.media3.ui.compose.modifiers.ExtensionsKt;

import kotlin.jvm.functions.Function3;

public final class AnimatedContentInvoker implements Function3 {
	public final int kind;
	public final long color;
	public final Object densityOrHaptic;
	public final Object contextOrScale;

	/**
	 * Builds kind 0; densityOrHaptic then holds a HapticFeedback and contextOrScale holds a
	 * Context.
	 */
	public AnimatedContentInvoker(long j, HapticFeedback hapticFeedback, Context context) {
		this.kind = 0;
		this.color = j;
		this.densityOrHaptic = hapticFeedback;
		this.contextOrScale = context;
	}

	/**
	 * Builds kind 1; the same fields then hold a Density and a ContentScale.
	 */
	public AnimatedContentInvoker(Density density, ContentScale contentScale, long j) {
		this.kind = 1;
		this.densityOrHaptic = density;
		this.contextOrScale = contentScale;
		this.color = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.kind) {
			case 0:
				HapticFeedback hapticFeedback = (HapticFeedback) this.densityOrHaptic;
				Context context = (Context) this.contextOrScale;
				AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
				Composer composer = (Composer) obj2;
				// Unboxing throws if the flags argument is null.
				int intValue = (Integer) obj3;
				return OtherElementsKt.errorScreenAction(this.color, hapticFeedback, context, animatedVisibilityScope, composer, intValue);
			default:
				Density density = (Density) this.densityOrHaptic;
				ContentScale contentScale = (ContentScale) this.contextOrScale;
				MeasureScope measureScope = (MeasureScope) obj;
				Measurable measurable = (Measurable) obj2;
				Constraints constraints = (Constraints) obj3;
				return ExtensionsKt.a(density, contentScale, this.color, measureScope, measurable, constraints);
		}
	}
}
