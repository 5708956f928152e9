/*
 * Serves as the restart callback for composable calls. Each branch calls one composable function
 * again with the captured arguments c and d, the composer passed as the first invoke argument, and
 * a flags int built from b. The tag a picks the target function and sets the runtime types that c
 * and d must have; a mismatch throws ClassCastException at the cast. Most branches pass
 * RecomposeScopeImplKt.a(b | 1) and several pass b unchanged. Case 7 applies a to b before setting
 * bit 0, and case 3 alone uses the incoming changed int and returns the call's result instead of
 * Unit.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.quaralio.lane.domain.model.AppUpdateInfo;
import com.quaralio.lane.domain.model.ArtistCandle;
import com.quaralio.lane.domain.model.CommentLikedNotificationResponse;
import com.quaralio.lane.domain.model.CommentRepliedNotificationResponse;
import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.NewFollowerNotificationResponse;
import com.quaralio.lane.domain.model.RelatedArtistInfo;
import com.quaralio.lane.domain.model.ResolveArtistResponse;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.domain.model.User;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.artist.ArtistScreenKt;
import com.quaralio.lane.presentation.compose.library.LibraryFilter;
import com.quaralio.lane.presentation.compose.library.LibraryScreenKt;
import com.quaralio.lane.presentation.compose.main.MainViewModel;
import com.quaralio.lane.presentation.compose.notifications.NotificationCenterScreenKt;
import com.quaralio.lane.presentation.compose.onboarding.OnboardingStepsKt;
import com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel;
import com.quaralio.lane.presentation.compose.other.OtherElementsKt;
import com.quaralio.lane.presentation.compose.player.FullScreenPlayerKt;
import com.quaralio.lane.presentation.compose.playlist.CreatePlaylistSheetContentKt;
import com.quaralio.lane.presentation.compose.premium.PremiumSuccessScreenKt;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;
import com.quaralio.lane.presentation.compose.queue.QueueContextInfo;
import com.quaralio.lane.presentation.compose.queue.QueueSheetContentKt;
import com.quaralio.lane.presentation.compose.rip.RipScreenKt;
import com.quaralio.lane.presentation.compose.search.SearchFilter;
import com.quaralio.lane.presentation.compose.search.SearchScreenKt;
import com.quaralio.lane.presentation.compose.sheets.ArtistsListSheetContentKt;
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class n_2 implements Function2 {
    /**
     * Branch tag; set once by a constructor and read only by the switch in invoke.
     */
    public final int a;
    /**
     * First argument of the target call; its expected type depends on the tag.
     */
    public final Object c;
    /**
     * Flags value for the target call, passed raw or through RecomposeScopeImplKt.a depending on
     * the branch; case 3 passes it as the second argument instead.
     */
    public final int b;
    /**
     * Second argument of the target call, typed per tag like c.
     */
    public final Object d;

    /**
     * Parameter order differs from field order: firstArg becomes c, i becomes b, caseIndex becomes
     * a and secondArg becomes d. For example, new n_2(modifier, 0, 1, onDraw) makes invoke call
     * Canvas(modifier, onDraw, composer, RecomposeScopeImplKt.a(0 | 1)), that is
     * RecomposeScopeImplKt.a(1).
     */
    public n_2(Object firstArg, int i, int caseIndex, Object secondArg) {
        this.a = caseIndex;
        this.c = firstArg;
        this.d = secondArg;
        this.b = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Tags 0 to 28 have their own branch; any other value, negatives included, runs the
        // default artist-row call.
        switch (this.a) {
            case 0:
                Transition transition = (Transition) this.c;
                Object targetState = this.d;
                ((Integer) changed).intValue();
                // Bit 0 is forced on before conversion: b = 6 becomes 6 | 1 = 7, while b = 7 stays
                // 7, so RecomposeScopeImplKt.a always receives an odd input in these branches.
                transition.animateTo$animation_core(targetState, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.c;
                Function1 onDraw = (Function1) this.d;
                ((Integer) changed).intValue();
                CanvasKt.Canvas(modifier, onDraw, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 2:
                ContextMenuScope contextMenuScope = (ContextMenuScope) this.c;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.d;
                ((Integer) changed).intValue();
                contextMenuScope.Content$foundation(contextMenuColors, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 3:
                // Passes b as the second argument and the incoming changed int unchanged as the
                // last, then returns whatever LazyLayoutItemContentFactoryKt.b returns; this is
                // also the tag that the three-argument constructor sets.
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) this.c, this.b, this.d, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                ProvidedValue providedValue = (ProvidedValue) this.c;
                Function2 content = (Function2) this.d;
                ((Integer) changed).intValue();
                // Cases 4, 5 and 6 reach three CompositionLocalProvider overloads. The compiler
                // picks one from the static type of c: a single ProvidedValue, a ProvidedValue
                // array, or a CompositionLocalContext.
                CompositionLocalKt.CompositionLocalProvider(providedValue, content, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 5:
                ProvidedValue[] providedValues = (ProvidedValue[]) this.c;
                Function2 valuesContent = (Function2) this.d;
                ((Integer) changed).intValue();
                CompositionLocalKt.CompositionLocalProvider(providedValues, valuesContent, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 6:
                CompositionLocalContext compositionLocalContext = (CompositionLocalContext) this.c;
                Function2 contextContent = (Function2) this.d;
                ((Integer) changed).intValue();
                CompositionLocalKt.CompositionLocalProvider(compositionLocalContext, contextContent, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 7:
                // c must be the ComposableLambdaImpl being restarted; its c method receives the
                // single captured argument d.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.c;
                Object lambdaArgument = this.d;
                ((Integer) changed).intValue();
                // Here the or comes after the conversion. With b = 2, other branches pass
                // RecomposeScopeImplKt.a(3), while this one passes RecomposeScopeImplKt.a(2) with
                // bit 0 set on the result, and the two can differ.
                composableLambdaImpl.c(lambdaArgument, (Composer) composer, RecomposeScopeImplKt.a(this.b) | 1);
                return Unit.INSTANCE;
            case 8:
                RetainedValuesStore retainedValuesStore = (RetainedValuesStore) this.c;
                Function2 storeContent = (Function2) this.d;
                ((Integer) changed).intValue();
                LocalRetainedValuesStoreKt.LocalRetainedValuesStoreProvider(retainedValuesStore, storeContent, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 9:
                List list = (List) this.c;
                Collection collection = (Collection) this.d;
                ((Integer) changed).intValue();
                DialogHostKt.PopulateVisibleList(list, collection, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 10:
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) this.c;
                Function2 entryContent = (Function2) this.d;
                ((Integer) changed).intValue();
                // Branches 10 to 13, 22, 25 to 28 and the default pass b as is, so their flags are
                // whatever the creator stored, with bit 0 not forced.
                NavBackStackEntryProviderKt.a(saveableStateHolder, entryContent, (Composer) composer, this.b);
                return Unit.INSTANCE;
            case 11:
                RelatedArtistInfo relatedArtistInfo = (RelatedArtistInfo) this.c;
                Function0 onArtistClick = (Function0) this.d;
                ((Integer) changed).intValue();
                // Cases 11 and 12 both target artist screen items: one takes a no-argument click
                // callback and the other a one-argument album callback.
                ArtistScreenKt.relatedArtistItem(relatedArtistInfo, onArtistClick, (Composer) composer, this.b);
                return Unit.INSTANCE;
            case 12:
                LaneAlbumItem laneAlbumItem = (LaneAlbumItem) this.c;
                Function1 onAlbumClick = (Function1) this.d;
                ((Integer) changed).intValue();
                ArtistScreenKt.albumItem(laneAlbumItem, onAlbumClick, (Composer) composer, this.b);
                return Unit.INSTANCE;
            case 13:
                LibraryFilter libraryFilter = (LibraryFilter) this.c;
                Function1 onFilterSelected = (Function1) this.d;
                ((Integer) changed).intValue();
                // Filter chips here and in case 28 get the current filter and a one-argument
                // selection callback, with raw flags.
                LibraryScreenKt.libraryFilterChip(libraryFilter, onFilterSelected, (Composer) composer, this.b);
                return Unit.INSTANCE;
            case 14:
                CommentRepliedNotificationResponse commentRepliedNotificationResponse = (CommentRepliedNotificationResponse) this.c;
                Function0 onRepliedClick = (Function0) this.d;
                ((Integer) changed).intValue();
                // Cases 14 to 16 each call a notification item with the response object and a
                // no-argument click callback, with flags from RecomposeScopeImplKt.a(b | 1).
                NotificationCenterScreenKt.CommentRepliedItem(commentRepliedNotificationResponse, onRepliedClick, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 15:
                CommentLikedNotificationResponse commentLikedNotificationResponse = (CommentLikedNotificationResponse) this.c;
                Function0 onLikedClick = (Function0) this.d;
                ((Integer) changed).intValue();
                NotificationCenterScreenKt.CommentLikedItem(commentLikedNotificationResponse, onLikedClick, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 16:
                NewFollowerNotificationResponse newFollowerNotificationResponse = (NewFollowerNotificationResponse) this.c;
                Function0 onFollowerClick = (Function0) this.d;
                ((Integer) changed).intValue();
                NotificationCenterScreenKt.NewFollowerItem(newFollowerNotificationResponse, onFollowerClick, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 17:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.c;
                ImageUploadViewModel imageUploadViewModel = (ImageUploadViewModel) this.d;
                ((Integer) changed).intValue();
                // Both captured values are view models here rather than a value and callback pair;
                // the casts require exactly these two types in this order.
                OnboardingStepsKt.OnboardingStep1Profile(onboardingViewModel, imageUploadViewModel, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 18:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.c;
                Function0 onDismiss = (Function0) this.d;
                ((Integer) changed).intValue();
                OtherElementsKt.AppUpdateDialog(appUpdateInfo, onDismiss, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 19:
                StateFlow stateFlow = (StateFlow) this.c;
                Function1 onSeek = (Function1) this.d;
                ((Integer) changed).intValue();
                // The StateFlow itself is captured, not a value read from it, so each restart
                // hands the same flow to the progress bar.
                FullScreenPlayerKt.PlayerProgressBar(stateFlow, onSeek, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 20:
                Function0 onCreateClick = (Function0) this.c;
                Function0 onImportClick = (Function0) this.d;
                ((Integer) changed).intValue();
                CreatePlaylistSheetContentKt.CreatePlaylistSheetContent(onCreateClick, onImportClick, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 21:
                MainViewModel mainViewModel = (MainViewModel) this.c;
                Function0 onBack = (Function0) this.d;
                ((Integer) changed).intValue();
                PremiumSuccessScreenKt.PremiumSuccessScreen(mainViewModel, onBack, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 22:
                User user = (User) this.c;
                Function0 headerCallback = (Function0) this.d;
                ((Integer) changed).intValue();
                // Unlike its neighbours 21, 23 and 24, this branch passes b raw.
                PremiumSuccessScreenKt.recomposeSuccessHeader(user, headerCallback, (Composer) composer, this.b);
                return Unit.INSTANCE;
            case 23:
                ImageVector imageVector = (ImageVector) this.c;
                Function0 onButtonClick = (Function0) this.d;
                ((Integer) changed).intValue();
                UserProfileScreenKt.CircleBlurButton(imageVector, onButtonClick, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 24:
                TrackData trackData = (TrackData) this.c;
                Function0 onTrackClick = (Function0) this.d;
                ((Integer) changed).intValue();
                UserProfileScreenKt.StatusTrackCard(trackData, onTrackClick, (Composer) composer, RecomposeScopeImplKt.a(this.b | 1));
                return Unit.INSTANCE;
            case 25:
                QueueContextInfo queueContextInfo = (QueueContextInfo) this.c;
                Function1 queueCallback = (Function1) this.d;
                ((Integer) changed).intValue();
                // Cases 25 and 26 pass a one-argument callback and raw flags.
                QueueSheetContentKt.renderQueueHeaderContent(queueContextInfo, queueCallback, (Composer) composer, this.b);
                return Unit.INSTANCE;
            case 26:
                ArtistCandle artistCandle = (ArtistCandle) this.c;
                Function1 candleCallback = (Function1) this.d;
                ((Integer) changed).intValue();
                RipScreenKt.showOtherCandlePage(artistCandle, candleCallback, (Composer) composer, this.b);
                return Unit.INSTANCE;
            case 27:
                UserInfo userInfo = (UserInfo) this.c;
                Function0 onUserClick = (Function0) this.d;
                ((Integer) changed).intValue();
                SearchScreenKt.userSearchResultItem(userInfo, onUserClick, (Composer) composer, this.b);
                return Unit.INSTANCE;
            case 28:
                SearchFilter searchFilter = (SearchFilter) this.c;
                Function1 onSearchFilterSelected = (Function1) this.d;
                ((Integer) changed).intValue();
                SearchScreenKt.filterChipsRow(searchFilter, onSearchFilterSelected, (Composer) composer, this.b);
                return Unit.INSTANCE;
            default:
                ResolveArtistResponse resolveArtistResponse = (ResolveArtistResponse) this.c;
                Function0 onArtistRowClick = (Function0) this.d;
                ((Integer) changed).intValue();
                // Runs for any tag not matched above, with b passed raw.
                ArtistsListSheetContentKt.ArtistRowItemRestartable(resolveArtistResponse, onArtistRowClick, (Composer) composer, this.b);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets tag 3. The int is stored as b, which case 3 passes as the second argument of
     * LazyLayoutItemContentFactoryKt.b; arguments here come as int, provider, object.
     */
    public n_2(int i, LazyLayoutItemProvider lazyLayoutItemProvider, Object obj) {
        this.a = 3;
        this.c = lazyLayoutItemProvider;
        this.b = i;
        this.d = obj;
    }
}
