/*
 * Wraps a stored callback as a no-argument action, either calling a one-argument handler with its
 * own index (0, 1 or 2) or calling a no-argument action for any other index.
 */
package com.quaralio.lane.presentation.compose.premium;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback that passes a fixed plan index (0, 1, 2) to a handler, or runs a plain action.
 */
public final class IndexedCallback implements Function0 {
  public final int index;

  public final Function callback;

  public IndexedCallback(Function callback, int index) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // The kind of callback is checked only here, at call time. Indices 0 to 2 need a Function1
    // that accepts an Integer, and any other index needs a Function0; a mismatched pair builds
    // fine but throws ClassCastException on the first click.
    switch (index) {
      case 0:
        ((Function1) callback).invoke(0);
        return Unit.INSTANCE;
      case 1:
        ((Function1) callback).invoke(1);
        return Unit.INSTANCE;
      case 2:
        ((Function1) callback).invoke(2);
        return Unit.INSTANCE;
      default:
        ((Function0) callback).invoke();
        return Unit.INSTANCE;
    }
  }
}
