/*
 * Turns a subscribe click into a plan name: it reads the selected plan index from the shared
 * MutableIntState at click time and passes the matching name to
 * PremiumViewModel.onSubscribeClicked.
 */
package com.quaralio.lane.presentation.compose.premium;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SubscribeClickAction implements Function0 {
  public final PremiumViewModel viewModel;

  public final MutableIntState state;

  public SubscribeClickAction(PremiumViewModel viewModel, MutableIntState state) {
    this.viewModel = viewModel;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    String planType;
    // The state is read when the click happens, not at construction, so the latest selection is
    // always used.
    int index = state.getIntValue();
    // Selected plan index: 0 = yearly, 1 = monthly, anything else = lifetime
    planType = index != 0 ? index != 1 ? "lifetime" : "monthly" : "yearly";
    // For example, a state of 1 sends "monthly", while 2 or a negative value both send "lifetime".
    viewModel.onSubscribeClicked(planType);
    return Unit.INSTANCE;
  }
}
