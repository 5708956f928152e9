/*
 * Acts as a graphics-layer block whose kind chooses how the numeric alpha state is applied. The
 * state is read inside the block each time it runs, and its value is cast to Number so any numeric
 * state type works.
 */
package com.quaralio.lane.presentation.compose.other;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaLayerUpdater implements Function1 {
	public final int kind;
	public final State alphaState;

	public AlphaLayerUpdater(State state, int kind) {
		this.kind = kind;
		this.alphaState = state;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Unit unit = Unit.INSTANCE;
		GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
		switch (i) {
			case 0:
				graphicsLayerScope.getClass();
				// Inverts the value, so a state of 0.25 gives alpha 0.75 and a state of 1 gives 0.
				graphicsLayerScope.setAlpha(1.0f - ((Number) this.alphaState.getValue()).floatValue());
				break;
			case 1:
				graphicsLayerScope.getClass();
				graphicsLayerScope.setAlpha(((Number) this.alphaState.getValue()).floatValue());
				break;
			case 2:
				graphicsLayerScope.getClass();
				graphicsLayerScope.setAlpha(((Number) this.alphaState.getValue()).floatValue());
				break;
			case 3:
				graphicsLayerScope.getClass();
				graphicsLayerScope.setAlpha(((Number) this.alphaState.getValue()).floatValue());
				// After setting alpha, this case also touches the CompositingStrategy companion
				// and calls a0 with 1.
				CompositingStrategy.Companion.getClass();
				graphicsLayerScope.a0(1);
				break;
			case 4:
				graphicsLayerScope.getClass();
				graphicsLayerScope.setAlpha(((Number) this.alphaState.getValue()).floatValue());
				break;
			default:
				graphicsLayerScope.getClass();
				State state = this.alphaState;
				// The same state value is handed to both l and t; alpha is not set in this branch.
				graphicsLayerScope.l(((Number) state.getValue()).floatValue());
				graphicsLayerScope.t(((Number) state.getValue()).floatValue());
				break;
		}
		return unit;
	}
}
