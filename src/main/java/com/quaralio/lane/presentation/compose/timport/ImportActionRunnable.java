/*
 * Runs no-argument actions against a captured owner. Kinds 0 to 2 treat the owner as an
 * ImportViewModel: kind 0 hands the Telegram finishing task to its scope, and kinds 1 and 2
 * rewrite its uiState flow. Any other kind treats the owner as a Context and opens a fixed address
 * through a VIEW intent.
 */
package com.quaralio.lane.presentation.compose.timport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// Several lambda bodies share this class; kind selects which one runs.
public final class ImportActionRunnable implements Function0 {
    public final int kind;
    public final Object owner;
    public ImportActionRunnable(Object owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override public Object invoke() {
        switch (kind) {
            case 0:
                 {
                     ImportViewModel viewModel = (ImportViewModel) owner;
                     BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, new ImportViewModel$finishTelegramImport$1(viewModel, null), 3);
                     break;
                 }
            case 1:
                 {
                     MutableStateFlow state = ((ImportViewModel) owner).uiState;
                     Object value;
                     // Retry loop. Each pass rereads the state and builds the copy from it, so a
                     // concurrent write makes compareAndSet fail and the loop tries again instead
                     // of overwriting that write. The copy sets the step to AuthStep.WebView.
                     while (!state.compareAndSet(value = state.getValue(),
                             ImportUiState.copy((ImportUiState) value, AuthStep.WebView, false, null, null, false, null,
                             null, null, false, null, false, 4094))) {}
                     return Unit.INSTANCE;
                 }
            case 2:
                 {
                     MutableStateFlow state = ((ImportViewModel) owner).uiState;
                     Object current;
                     ImportUiState uiState;
                     // Same retry pattern as kind 1. The do-while keeps the cast uiState, so the
                     // new selection is computed from the exact value being swapped.
                     do {
                         current = state.getValue();
                         uiState = (ImportUiState) current;
                     } while (!state.compareAndSet(current,
                             ImportUiState.copy(uiState, null, false, null, null, false, CollectionsKt.W(uiState.selection), null, null,
                             false, null, false, 4063)));
                     return Unit.INSTANCE;
                 }
            default:
                 { ((Context) owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_import_helper"))); break; }
        }
        return Unit.INSTANCE;
    }
}
