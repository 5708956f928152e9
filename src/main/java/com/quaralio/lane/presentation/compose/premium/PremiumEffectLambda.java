/*
 * Holds three one-argument behaviours of the premium screen, chosen by index, with target
 * reinterpreted per case. Index 0 reacts to a lifecycle event with the view model, and index 1
 * fills a LazyListScope with the screen's three items. Any other index writes a selected integer
 * into a MutableIntState.
 */
package com.quaralio.lane.presentation.compose.premium;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * Shared one-argument lambda of the premium screen, selected by index.
 */
public final class PremiumEffectLambda implements Function1 {
  public final int index;

  public final Object target;

  public PremiumEffectLambda(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (index) {
      case 0:
        {
          // On resume: re-check the payment status
          PremiumViewModel viewModel = (PremiumViewModel) target;
          // The view model's scope and a new checkPaymentStatus block are passed to BuildersKt.c
          // on every call. p1 is ignored here, and the returned onPauseOrDispose object is handed
          // back as the result.
          BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, new PremiumViewModel$checkPaymentStatus$1(viewModel, null), 3);
          return new PremiumScreenKt$PremiumScreen$lambda$7$0$$inlined$onPauseOrDispose$1();
        }
      case 1:
        {
          Function0 onClose = (Function0) target;
          LazyListScope scope = (LazyListScope) p1;
          // Index 1 makes the header call PremiumScreenKt.premiumHeaderItem with onClose, tying
          // the close action to the header item.
          PremiumScreenLambda header = new PremiumScreenLambda(onClose, 1);
          // The three calls run in order, so the header comes first, the body second and the
          // footer last in the list.
          LazyListScope.f(scope, null, new ComposableLambdaImpl(-197407900, header, true), 3);
          LazyListScope.f(scope, null, ComposableSingletons$PremiumScreenKt.bodyItem, 3);
          LazyListScope.f(scope, null, ComposableSingletons$PremiumScreenKt.footerItem, 3);
          return Unit.INSTANCE;
        }
      default:
        {
          MutableIntState state = (MutableIntState) target;
          // p1 must be a non-null Integer, or the unboxing throws. Any index other than 0 or 1
          // reaches this branch.
          int selected = (Integer) p1;
          state.h(selected);
          return Unit.INSTANCE;
        }
    }
  }
}
