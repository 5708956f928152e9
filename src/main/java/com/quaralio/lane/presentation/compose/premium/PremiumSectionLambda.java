/*
 * Holds two one-argument behaviours of the premium screens, with content and extra reinterpreted
 * per index. Index 0 handles a click offset in an AnnotatedString and may open an ACTION_VIEW
 * intent through the captured Context. Any other index fills a LazyListScope with the success
 * screen's header, body and footer items.
 */
package com.quaralio.lane.presentation.compose.premium;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Both captured objects must match the index at call time. Index 0 expects an AnnotatedString and
 * a Context, while any other index expects a Function0 and a State; a mismatch only throws when
 * invoke runs.
 */
public final class PremiumSectionLambda implements Function1 {
  public final int index;

  public final Object content;

  public final Object extra;

  public PremiumSectionLambda(Object content, Object extra, int index) {
    this.index = index;
    this.content = content;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (index) {
      case 0:
        {
          // Opens the link annotated as "TERMS" at the clicked offset
          AnnotatedString text = (AnnotatedString) content;
          Context context = (Context) extra;
          int offset = (Integer) p1;
          // The clicked offset is passed to text.c as both bounds together with the tag "TERMS",
          // and the result goes through CollectionsKt.z; only a non-null Range leads to an intent.
          AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.z(text.c(offset, offset, "TERMS"));
          if (range != null) {
            // range.a is cast to String and parsed as the Uri. When no range is found, the click
            // does nothing and still returns Unit.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) range.a)));
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Function0 onContinue = (Function0) content;
          State state = (State) extra;
          LazyListScope scope = (LazyListScope) p1;
          // The lambda captures onContinue and state, so each list build creates a header that is
          // bound to the current callback and state.
          Function3 header = (itemScope, composer, changed) -> PremiumSuccessScreenKt.successHeaderItem(onContinue, state,
              (LazyItemScope) itemScope, (Composer) composer, (Integer) changed);
          // The order of these three calls sets the list order: header, then success body, then
          // success footer.
          LazyListScope.f(scope, null, new ComposableLambdaImpl(-1901631920, header, true), 3);
          LazyListScope.f(scope, null, ComposableSingletons$PremiumSuccessScreenKt.successBodyItem, 3);
          LazyListScope.f(scope, null, ComposableSingletons$PremiumSuccessScreenKt.successFooterItem, 3);
          return Unit.INSTANCE;
        }
    }
  }
}
