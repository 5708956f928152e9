/*
 * Wraps one of three composable item renderers in a Function4. The constructor stores up to five
 * captured values and a kind, and invoke supplies the scope, an Integer, the Composer and a second
 * Integer it receives. Kind 0 renders a FirstAuthSetupActivity step item, kind 1 a library list
 * item, and any other kind a rip confirmation page.
 */
package com.quaralio.lane;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.quaralio.lane.domain.model.ArtistCandle;
import com.quaralio.lane.presentation.compose.library.LibraryScreenKt;
import com.quaralio.lane.presentation.compose.library.LibraryViewModel;
import com.quaralio.lane.presentation.compose.rip.RipScreenKt;
import com.quaralio.lane.presentation.compose.rip.RipUiState;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LibraryPagerLambda implements Function4 {

    public final Object second;

    public final Object fifth;

    public final int kind;

    public final Object fourth;

    public final Object third;

    public final Object first;

    /**
     * Stores the five values positionally into first through fifth; the caller must pass the types
     * that invoke casts them to for the chosen kind, or invoke throws ClassCastException.
     */
    public LibraryPagerLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes kind 1 and places each argument in the slot the kind 1 branch reads: albums into
     * second, uiState into third, the sheet view model into fourth and the library view model into
     * fifth.
     */
    public LibraryPagerLambda(Function0 onDismiss, SheetViewModel sheetViewModel, LibraryViewModel libraryViewModel, State albums, State uiState) {
        this.kind = 1;
        this.first = onDismiss;
        this.fourth = sheetViewModel;
        this.fifth = libraryViewModel;
        this.second = albums;
        this.third = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        switch (i) {
            case 0:
                return FirstAuthSetupActivity.renderStepItem((FirstAuthSetupActivity) this.first, (State) this.second, (State) this.third, (State) this.fourth, (State) this.fifth, (AnimatedContentScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return LibraryScreenKt.libraryListItem((Function0) this.first, (SheetViewModel) this.fourth, (LibraryViewModel) this.fifth, (State) this.second, (State) this.third, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return RipScreenKt.confirmationPageContent((PagerState) this.first, (ArtistCandle) this.second, (RipUiState) this.third, (ArrayList) this.fourth, (Function1) this.fifth, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
