/*
 * Two unrelated builders share this Function1, selected by which constructor ran. Mode 0 fills the
 * search screen's LazyListScope; mode 1 creates and configures a WebView. Both constructors store
 * their arguments in the same eight shared fields, and invoke casts them back by mode. In mode 0
 * the current SearchUiState decides which section follows the fixed top bar and text field
 * entries. That section's NetworkResult (Loading, Success or Error) then picks placeholders, items
 * or an error item. A theme spacer closes the list unless an unexpected state makes invoke return
 * null.
 */
package com.quaralio.lane.presentation.compose.search;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavController;

import com.quaralio.lane.data.utils.NetworkResult;
import com.quaralio.lane.domain.model.SmartHintsResponse;
import com.quaralio.lane.domain.model.SmartSearchEntity;
import com.quaralio.lane.presentation.compose.playlist.PlaylistSelectorFunction;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.PlatformAuthScreenKt$SpotifyWebViewScreen$1$1$1$1$1;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchScreenLambda implements Function1 {
    /**
     * Set by the constructor to 0 for the list builder and 1 for the WebView builder; invoke
     * treats any value but 0 as the WebView case.
     */
    public final int mode;
    /**
     * The eight fields below hold different things in each mode; see each constructor's
     * assignments for what a field carries.
     */
    public final Object host;
    public final Object callback;
    /**
     * Typed State, but in mode 1 these hold MutableState values, which invoke casts back to
     * MutableState.
     */
    public final State primaryState;
    public final State secondaryState;
    public final Object source;
    public final Object manager;
    public final Object handler;
    public final Object owner;

    // Builds the auth WebView (mode 1).
    public SearchScreenLambda(Context context, MutableState userAgentState, MutableState urlState, MutableState webState,
            String label, MutableState extraState, Function1 onFinished, MutableState resultState) {
        // Mapping in mode 1: host=context, callback=user-agent state, primaryState=URL state,
        // secondaryState=web state, source=label, manager=extra state, handler=finish callback,
        // owner=result state.
        this.mode = 1;
        this.host = context;
        this.callback = userAgentState;
        this.primaryState = urlState;
        this.secondaryState = webState;
        this.source = label;
        this.manager = extraState;
        this.handler = onFinished;
        this.owner = resultState;
    }

    // Fills the search screen's lazy list (mode 0).
    public SearchScreenLambda(SearchViewModel searchViewModel, Function0 function0, State state, FocusManager focusManager,
            State queryState, State uiState, NavController navController, SheetViewModel sheetViewModel) {
        // Mapping in mode 0: host=view model, callback=top bar function, primaryState=top bar
        // state, manager=focus manager, secondaryState=query state, source=UI state,
        // handler=NavController, owner=SheetViewModel.
        this.mode = 0;
        this.host = searchViewModel;
        this.callback = function0;
        this.primaryState = state;
        this.manager = focusManager;
        this.secondaryState = queryState;
        this.source = uiState;
        this.handler = navController;
        this.owner = sheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    SearchViewModel searchViewModel = (SearchViewModel) this.host;
                    Function0 function0 = (Function0) this.callback;
                    FocusManager focusManager = (FocusManager) this.manager;
                    State state2 = (State) this.source;
                    NavController navController = (NavController) this.handler;
                    SheetViewModel sheetViewModel = (SheetViewModel) this.owner;
                    LazyListScope scope = (LazyListScope) obj;
                    // A null scope throws NullPointerException before any entry is added.
                    scope.getClass();
                    // The top bar and text field entries come first for every UI state. They carry
                    // the fixed strings "header_top_bar" and "header_text_field", where the
                    // section entries below pass null.
                    ComposableSlotLambda topBarSlot = new ComposableSlotLambda(function0, this.primaryState, 0);
                    LazyListScope.f(scope, "header_top_bar", new ComposableLambdaImpl(-712060148, topBarSlot, true), 2);
                    State state3 = this.secondaryState;
                    // The text field slot gets the view model, focus manager, query state and the
                    // value 6. The same query state is read again below as the text for the hints
                    // see-all entry.
                    androidx.compose.material3.carousel.a_2 textFieldSlot = new androidx.compose.material3.carousel.a_2(searchViewModel,
                            focusManager, state3, 6);
                    LazyListScope.f(scope, "header_text_field", new ComposableLambdaImpl(1924572419, textFieldSlot, true), 2);
                    // The UI state is read once, and each branch handles one of four SearchUiState
                    // subtypes. Any other subtype reaches com.google.firebase.sessions.b.A(), and
                    // invoke returns null instead of Unit.
                    SearchViewModel.SearchUiState searchUiState = (SearchViewModel.SearchUiState) state2.getValue();
                    if (searchUiState instanceof SearchViewModel.SearchUiState.ShowHistory) {
                        SearchViewModel.SearchUiState.ShowHistory showHistory = (SearchViewModel.SearchUiState.ShowHistory) searchUiState;
                        NetworkResult networkResult2 = showHistory.historyState;
                        // The history callbacks are built before the result is checked, but only
                        // the Success branch with a non-empty list hands them to the item content.
                        // SearchCallback mode 0 is the tapped-track handler.
                        SearchCallback searchCallback2 = new SearchCallback(showHistory, searchViewModel, 0);
                        SearchEventHandler searchEventHandler = new SearchEventHandler(searchViewModel, 0);
                        SearchNavigationHandler searchNavigationHandler3 = new SearchNavigationHandler(searchViewModel, navController, 0);
                        SearchNavigationHandler searchNavigationHandler4 = new SearchNavigationHandler(searchViewModel, navController, 1);
                        // Loading adds a loading entry, then calls LazyListScope.g with 15 and the
                        // history placeholder lambda.
                        if (networkResult2 instanceof NetworkResult.Loading) {
                            LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.searchHistoryLoadingItemsLambda, 3);
                            LazyListScope.g(scope, 15, ComposableSingletons$SearchScreenKt.searchHistorySectionLoadingPlaceholdersLambda);
                        } else if (networkResult2 instanceof NetworkResult.Success) {
                            Object historyData = ((NetworkResult.Success) networkResult2).data;
                            Collection collection = (Collection) historyData;
                            // A null or empty history list shows the no-history placeholder.
                            // Otherwise a header comes first, then one entry per item, with
                            // content and content types both built from the same list instance.
                            if (collection != null && !collection.isEmpty()) {
                                LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.historyHeaderLambda, 3);
                                List list3 = (List) historyData;
                                int size = list3.size();
                                SearchScreenKt$searchHistorySection$$inlined$items$default$3 contentTypes = new SearchScreenKt$searchHistorySection$$inlined$items$default$3(list3);
                                SearchScreenKt$searchHistorySection$$inlined$items$default$4 itemContent = new SearchScreenKt$searchHistorySection$$inlined$items$default$4(list3,
                                        searchCallback2, searchEventHandler, searchNavigationHandler3, searchNavigationHandler4);
                                scope.a(size, null, contentTypes, new ComposableLambdaImpl(802480018, itemContent, true));
                            } else {
                                LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.searchHistoryNoHistoryPlaceholderLambda, 3);
                            }
                        } else {
                            // Any result other than Loading, Success or Error runs b.A() and
                            // returns null, so the closing spacer is skipped.
                            if (!(networkResult2 instanceof NetworkResult.Error)) {
                                com.google.firebase.sessions.b.A();
                                return null;
                            }
                            // NetworkResultItemContent mode 3 selects the history error item.
                            NetworkResultItemContent errorContent = new NetworkResultItemContent(networkResult2, 3);
                            LazyListScope.f(scope, null, new ComposableLambdaImpl(-1567633858, errorContent, true), 3);
                        }
                    } else if (searchUiState instanceof SearchViewModel.SearchUiState.ShowHints) {
                        // The hints section reads the query text from secondaryState once, for the
                        // see-all entry.
                        NetworkResult networkResult3 = ((SearchViewModel.SearchUiState.ShowHints) searchUiState).hintsState;
                        String str3 = (String) state3.getValue();
                        // Text-match items get a mode-3 SearchCallback, which writes its string
                        // into the query and pendingSearch flows. The navigation, event and sheet
                        // handlers go only to entity items.
                        SearchCallback searchCallback3 = new SearchCallback(searchViewModel, focusManager);
                        SearchNavigationHandler searchNavigationHandler5 = new SearchNavigationHandler(navController, searchViewModel, 5);
                        SearchEventHandler searchEventHandler2 = new SearchEventHandler(searchViewModel, 3);
                        SheetTrackAction sheetTrackAction2 = new SheetTrackAction(sheetViewModel, 1);
                        SearchNavigationHandler searchNavigationHandler6 = new SearchNavigationHandler(navController, searchViewModel, 2);
                        if (networkResult3 instanceof NetworkResult.Success) {
                            SmartHintsResponse smartHintsResponse = (SmartHintsResponse) ((NetworkResult.Success) networkResult3).data;
                            // A null response, or one with no text matches and no entities, adds
                            // nothing, so the hints section is simply absent. Loading adds nothing
                            // either.
                            if (smartHintsResponse != null && (!smartHintsResponse.getBestTextMatches().isEmpty() || !smartHintsResponse.getEntities().isEmpty())) {
                                LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.hintsHeaderLambda, 3);
                                // Each sub-list is added only when non-empty, and entities get
                                // their own header. The see-all entry and spacerSixteenLambda
                                // follow whenever either was shown. Example: 3 matches and 0
                                // entities give the hints header, 3 match items, see-all and the
                                // spacer.
                                if (!smartHintsResponse.getBestTextMatches().isEmpty()) {
                                    List<String> bestTextMatches = smartHintsResponse.getBestTextMatches();
                                    int size = bestTextMatches.size();
                                    SearchScreenKt$searchHintsSection$$inlined$items$default$3 contentTypes = new SearchScreenKt$searchHintsSection$$inlined$items$default$3(bestTextMatches);
                                    SearchScreenKt$searchHintsSection$$inlined$items$default$4 itemContent = new SearchScreenKt$searchHintsSection$$inlined$items$default$4(bestTextMatches,
                                            searchCallback3);
                                    scope.a(size, null, contentTypes, new ComposableLambdaImpl(802480018, itemContent, true));
                                }
                                if (!smartHintsResponse.getEntities().isEmpty()) {
                                    LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.entitiesHeaderLambda, 3);
                                    List<SmartSearchEntity> entities = smartHintsResponse.getEntities();
                                    int size = entities.size();
                                    SearchScreenKt$searchHintsSection$$inlined$items$default$7 contentTypes = new SearchScreenKt$searchHintsSection$$inlined$items$default$7(entities);
                                    SearchScreenKt$searchHintsSection$$inlined$items$default$8 itemContent = new SearchScreenKt$searchHintsSection$$inlined$items$default$8(entities,
                                            searchNavigationHandler5, searchEventHandler2, sheetTrackAction2, searchNavigationHandler6);
                                    scope.a(size, null, contentTypes, new ComposableLambdaImpl(802480018, itemContent, true));
                                }
                                // ComposableSlotLambda mode 2 passes the mode-3 SearchCallback and
                                // the query text read above to searchSeeAllItem.
                                ComposableSlotLambda seeAllSlot = new ComposableSlotLambda(searchCallback3, str3, 2);
                                LazyListScope.f(scope, null, new ComposableLambdaImpl(-982791200, seeAllSlot, true), 3);
                                LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.spacerSixteenLambda, 3);
                            }
                        } else if (networkResult3 instanceof NetworkResult.Error) {
                            // Hints errors use NetworkResultItemContent mode 2.
                            NetworkResultItemContent errorContent = new NetworkResultItemContent(networkResult3, 2);
                            LazyListScope.f(scope, null, new ComposableLambdaImpl(-121904905, errorContent, true), 3);
                        } else if (!(networkResult3 instanceof NetworkResult.Loading)) {
                            com.google.firebase.sessions.b.A();
                            return null;
                        }
                    } else {
                        // Track results and user results share the two lambdas fetched here. On
                        // Loading, either branch adds searchResultLoadingLambda, then calls
                        // LazyListScope.g with 25 and supportingTitleLambda.
                        boolean isResults = searchUiState instanceof SearchViewModel.SearchUiState.ShowResults;
                        ComposableLambdaImpl supportingTitleLambda = ComposableSingletons$SearchScreenKt.supportingTitleLambda;
                        ComposableLambdaImpl searchResultLoadingLambda = ComposableSingletons$SearchScreenKt.searchResultLoadingLambda;
                        if (isResults) {
                            SearchViewModel.SearchUiState.ShowResults showResults = (SearchViewModel.SearchUiState.ShowResults) searchUiState;
                            NetworkResult networkResult = showResults.resultsState;
                            if (networkResult instanceof NetworkResult.Loading) {
                                LazyListScope.f(scope, null, searchResultLoadingLambda, 3);
                                LazyListScope.g(scope, 25, supportingTitleLambda);
                            } else if (networkResult instanceof NetworkResult.Success) {
                                // On success the "filter_chips" entry is added even when the data
                                // is null; only the result items depend on non-null data.
                                ComposableSlotLambda filterChipsSlot = new ComposableSlotLambda(showResults, searchViewModel, 1);
                                LazyListScope.f(scope, "filter_chips", new ComposableLambdaImpl(-1799752723, filterChipsSlot, true),
                                        2);
                                // Rows come from showResults.filteredResults, not from the Success
                                // data, which is only checked for null. An empty filteredResults
                                // therefore shows noResultsPlaceholderLambda even when the data is
                                // non-null.
                                if (((NetworkResult.Success) networkResult).data != null) {
                                    List list2 = showResults.filteredResults;
                                    String str2 = (String) searchViewModel.distinctQuery.getValue();
                                    // Handlers for result rows: SearchCallback mode 2 passes the
                                    // tapped track and the filtered tracks to playTrackInList, and
                                    // SheetTrackAction mode 0 calls showTrackActions.
                                    // PlaylistOpenAction navigates to PlaylistDetails, and
                                    // SearchNavigationHandler modes 3 and 4 are passed through.
                                    SearchNavigationHandler searchNavigationHandler2 = new SearchNavigationHandler(navController, searchViewModel, 3);
                                    SearchCallback searchCallback = new SearchCallback(showResults, searchViewModel, 2);
                                    SheetTrackAction sheetTrackAction = new SheetTrackAction(sheetViewModel, 0);
                                    SearchNavigationHandler searchNavigationHandler22 = new SearchNavigationHandler(navController, searchViewModel, 4);
                                    PlaylistOpenAction playlistOpenAction = new PlaylistOpenAction(navController);
                                    if (list2.isEmpty()) {
                                        LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.noResultsPlaceholderLambda, 3);
                                    } else {
                                        // The history and hints lists pass null in the keys slot
                                        // of scope.a. This list instead passes a keys object built
                                        // from the list and a SearchResultLambda in mode 2 that
                                        // holds the distinct query.
                                        SearchResultLambda keyLambda = new SearchResultLambda(str2, 2);
                                        int size = list2.size();
                                        SearchScreenKt$searchResultsList$$inlined$items$default$2 keys = new SearchScreenKt$searchResultsList$$inlined$items$default$2(keyLambda,
                                                list2);
                                        SearchScreenKt$searchResultsList$$inlined$items$default$3 contentTypes = new SearchScreenKt$searchResultsList$$inlined$items$default$3(list2);
                                        SearchScreenKt$searchResultsList$$inlined$items$default$4 itemContent = new SearchScreenKt$searchResultsList$$inlined$items$default$4(list2,
                                                searchCallback, searchNavigationHandler2, searchNavigationHandler22, playlistOpenAction, sheetTrackAction);
                                        scope.a(size, keys, contentTypes, new ComposableLambdaImpl(802480018, itemContent, true));
                                    }
                                }
                            } else {
                                if (!(networkResult instanceof NetworkResult.Error)) {
                                    com.google.firebase.sessions.b.A();
                                    return null;
                                }
                                // Track search errors use NetworkResultItemContent mode 0.
                                NetworkResultItemContent errorContent = new NetworkResultItemContent(networkResult, 0);
                                LazyListScope.f(scope, null, new ComposableLambdaImpl(-1026710772, errorContent, true), 3);
                            }
                        } else {
                            // ShowUserResults is the last subtype handled; anything else returns
                            // null after b.A().
                            if (!(searchUiState instanceof SearchViewModel.SearchUiState.ShowUserResults)) {
                                com.google.firebase.sessions.b.A();
                                return null;
                            }
                            NetworkResult networkResult7 = ((SearchViewModel.SearchUiState.ShowUserResults) searchUiState).results;
                            if (networkResult7 instanceof NetworkResult.Loading) {
                                LazyListScope.f(scope, null, searchResultLoadingLambda, 3);
                                LazyListScope.g(scope, 25, supportingTitleLambda);
                            } else if (networkResult7 instanceof NetworkResult.Success) {
                                // A null user list is replaced by the empty list, so it shows
                                // noResultsBoxLambda just like an empty one.
                                List list = (List) ((NetworkResult.Success) networkResult7).data;
                                if (list == null) {
                                    list = EmptyList.INSTANCE;
                                }
                                // SearchResultLambda mode 1 holds the NavController and goes to
                                // the user item content. Keys come from PlaylistSelectorFunction
                                // mode 12.
                                SearchResultLambda searchResultLambda = new SearchResultLambda(navController, 1);
                                if (list.isEmpty()) {
                                    LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.noResultsBoxLambda, 3);
                                } else {
                                    PlaylistSelectorFunction keyFunction = new PlaylistSelectorFunction(12);
                                    int size = list.size();
                                    SearchScreenKt$userSearchResultsList$$inlined$items$default$2 keys = new SearchScreenKt$userSearchResultsList$$inlined$items$default$2(keyFunction,
                                            list);
                                    SearchScreenKt$userSearchResultsList$$inlined$items$default$3 contentTypes = new SearchScreenKt$userSearchResultsList$$inlined$items$default$3(list);
                                    SearchScreenKt$userSearchResultsList$$inlined$items$default$4 itemContent = new SearchScreenKt$userSearchResultsList$$inlined$items$default$4(searchResultLambda,
                                            list);
                                    scope.a(size, keys, contentTypes, new ComposableLambdaImpl(802480018, itemContent, true));
                                }
                            } else {
                                if (!(networkResult7 instanceof NetworkResult.Error)) {
                                    com.google.firebase.sessions.b.A();
                                    return null;
                                }
                                // User search errors use NetworkResultItemContent mode 1, the
                                // results fallback error item.
                                NetworkResultItemContent errorContent = new NetworkResultItemContent(networkResult7, 1);
                                LazyListScope.f(scope, null, new ComposableLambdaImpl(-1144347541, errorContent, true), 3);
                            }
                        }
                    }
                    // Every branch that did not return null reaches this line, including Loading
                    // and empty hints, so the theme spacer is then the last entry.
                    LazyListScope.f(scope, null, ComposableSingletons$SearchScreenKt.themeSpacerLambda, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Mode 1 only null-checks obj (a null throws NullPointerException). The
                    // WebView is built from the Context captured at construction.
                    Context context = (Context) this.host;
                    MutableState mutableState = (MutableState) this.callback;
                    MutableState mutableState2 = (MutableState) this.primaryState;
                    MutableState mutableState3 = (MutableState) this.secondaryState;
                    String str = (String) this.source;
                    MutableState mutableState4 = (MutableState) this.manager;
                    Function1 function1 = (Function1) this.handler;
                    MutableState mutableState5 = (MutableState) this.owner;
                    ((Context) obj).getClass();
                    WebView webView = new WebView(context);
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the
                    // WebView fills its container.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    // JavaScript and DOM storage are enabled, and wide viewport with overview mode
                    // fits pages to the screen width. Pinch zoom is built in while the on-screen
                    // zoom buttons stay hidden.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    // The default user agent is written to the user-agent state before the client
                    // is attached, so the client built below can read it. getClass throws
                    // NullPointerException if the settings return null.
                    String userAgentString = webView.getSettings().getUserAgentString();
                    userAgentString.getClass();
                    mutableState.setValue(userAgentString);
                    webView.setWebChromeClient(new WebChromeClient());
                    // The client receives the WebView, web state, label, user-agent state, URL
                    // state, extra state, finish callback and result state, in that order.
                    webView.setWebViewClient(new PlatformAuthScreenKt$SpotifyWebViewScreen$1$1$1$1$1(webView, mutableState3, str, mutableState, mutableState2, mutableState4, function1, mutableState5));
                    // The first page is the URL state's value at build time. invoke returns the
                    // WebView itself, not Unit.
                    webView.loadUrl((String) mutableState2.getValue());
                    return webView;
                }
        }
    }
}
