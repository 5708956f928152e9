/*
 * Picks between two premium screen composables by index and forwards the three call arguments to
 * the chosen one together with the captured content.
 */
package com.quaralio.lane.presentation.compose.premium;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Shared three-argument composable lambda of the premium screen, selected by index.
 */
public final class PremiumScreenLambda implements Function3 {
  public final int index;

  public final Object content;

  public PremiumScreenLambda(Object content, int index) {
    this.index = index;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (index) {
      case 0:
        // Index 0 needs content to be an AnnotatedString and p1 to be a RowScope. Every other
        // index treats content as a Function0 and p1 as a LazyItemScope, as PremiumEffectLambda
        // does when it builds a header with index 1.
        return PremiumScreenKt.rowTitleText((AnnotatedString) content, (RowScope) p1, (Composer) p2, (int) (Integer) p3);
      default:
        return PremiumScreenKt.premiumHeaderItem((Function0) content, (LazyItemScope) p1, (Composer) p2, (int) (Integer) p3);
    }
  }
}
