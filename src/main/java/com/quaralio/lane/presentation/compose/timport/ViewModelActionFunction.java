/*
 * One-argument callbacks bound to a captured target. Kinds 0 to 2 act on an ImportViewModel: they
 * handle a fetched token pair, start a playlist import from an id, or return a dispose handler.
 * Any other kind writes a string into a MutableState.
 */
package com.quaralio.lane.presentation.compose.timport;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// Several lambda bodies share this class; kind selects which one runs.
public final class ViewModelActionFunction implements Function1 {
    public final int kind;
    public final Object target;
    public ViewModelActionFunction(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override public Object invoke(Object _0) {
        switch (kind) {
            case 0:
                 {
                     ImportViewModel viewModel = (ImportViewModel) target;
                     Pair pair = (Pair) _0;
                     // A null pair throws here, before the flag is set, so a null call leaves
                     // tokens unhandled.
                     pair.getClass();
                     MutableStateFlow state = viewModel.uiState;
                     // Tokens are only handled once per view model
                     if (!viewModel.tokensHandled) {
                         // The flag is set before the platform check, so with a null platform
                         // later pairs are still ignored.
                         viewModel.tokensHandled = true;
                         Platform platform = ((ImportUiState) state.getValue()).platform;
                         if (platform != null) {
                             String firstToken = (String) pair.getFirst();
                             String secondToken = (String) pair.getSecond();
                             Object value;
                             // Retry loop that moves the step to AuthStep.LoadingPreview,
                             // rebuilding the copy from the latest value whenever another writer
                             // got in first.
                             while (!state.compareAndSet(value = state.getValue(),
                                     ImportUiState.copy((ImportUiState) value, AuthStep.LoadingPreview, true, null, null,
                                     false, null, null, null, false, null, false, 3946))) {}
                             // The platform captured above is used even if the state changes
                             // afterwards.
                             BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null,
                                     new ImportViewModel$onTokensFetched$2(viewModel, platform, firstToken, secondToken, null), 3);
                         }
                     }
                     return Unit.INSTANCE;
                 }
            case 1:
                 { ((String) _0).getClass(); ((ImportViewModel) target).startImport("https://music.yandex.ru/playlists/".concat((String) _0), Platform.Yandex, ImportType.PLAYLIST); break; }
            case 2:
                 { ((DisposableEffectScope) _0).getClass(); return new ImportTracksScreenKt$ImportTracksScreen$lambda$0$0$$inlined$onDispose$1((ImportViewModel) target); }
            default:
                 { ((String) _0).getClass(); ((MutableState) target).setValue((String) _0); break; }
        }
        return Unit.INSTANCE;
    }
}
