/*
 * Returns one of thirty domain-model values picked by the kind fixed at construction, by
 * forwarding to a static factory on the matching model class. Kind is the only state, and the
 * switch is the whole mapping: 0 to 28 each name one factory call, and anything else reaches the
 * default. Any caching or sharing of the returned value happens inside those factories, since
 * invoke keeps nothing between calls.
 */
package app.suppliers;

import com.quaralio.lane.domain.model.LaneCombinedSearchResponse;
import com.quaralio.lane.domain.model.LaneHistoryItem;
import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.NewNotificationEvent;
import com.quaralio.lane.domain.model.PremiumCurrency;
import com.quaralio.lane.domain.model.PricePlan;
import com.quaralio.lane.domain.model.ProxyRequestEvent;
import com.quaralio.lane.domain.model.RecommendationBlockData;
import com.quaralio.lane.domain.model.RecommendationSection;
import com.quaralio.lane.domain.model.ReorderPlaylistRequest;
import com.quaralio.lane.domain.model.ResolveArtistsRequest;
import com.quaralio.lane.domain.model.SearchList;
import com.quaralio.lane.domain.model.ServerEvent;
import com.quaralio.lane.domain.model.SmartHintsResponse;
import com.quaralio.lane.domain.model.SpotifyAdditionalData;
import com.quaralio.lane.domain.model.SubmitOnboardingRequest;
import com.quaralio.lane.domain.model.TrackData;
import com.quaralio.lane.domain.model.TrackIds;
import com.quaralio.lane.domain.model.TrackLyrics;
import com.quaralio.lane.domain.model.User;
import com.quaralio.lane.domain.model.UserBadge3D;
import com.quaralio.lane.domain.model.UserHomeFeed;
import com.quaralio.lane.domain.model.UserInfo;

import kotlin.jvm.functions.Function0;

public final class DomainModelSupplier implements Function0 {
    /**
     * Decides which factory invoke calls; it never changes after construction, so each instance
     * always yields values from the same factory.
     */
    public final int kind;

    public DomainModelSupplier(int kind) {
        this.kind = kind;
    }

    // Each kind delegates to one lazily created value of a domain model class.
    @Override
    public final Object invoke() {
        // Several classes expose more than one factory, and the case numbers do not follow their
        // order. For example, kind 2 calls LanePlaylistItem's third factory while 3 and 4 call its
        // first and second, and User maps 24, 25 and 26 to its first, third and second factories.
        // Renumbering or reordering cases therefore changes what existing callers receive.
        switch (this.kind) {
            case 0:
                return LaneCombinedSearchResponse.createLazyValue();
            case 1:
                return LaneHistoryItem.createLazyValue();
            case 2:
                return LanePlaylistItem.createThirdLazyValue();
            case 3:
                return LanePlaylistItem.createLazyValue();
            case 4:
                return LanePlaylistItem.createSecondLazyValue();
            case 5:
                return NewNotificationEvent.createSecondLazyValue();
            case 6:
                return PremiumCurrency.createLazyValue();
            case 7:
                return PricePlan.createLazyValue();
            case 8:
                return ProxyRequestEvent.createSecondLazyValue();
            case 9:
                return RecommendationBlockData.createLazyValue();
            case 10:
                return RecommendationSection.createLazyValue();
            case 11:
                return RecommendationSection.createSecondLazyValue();
            case 12:
                return RecommendationSection.createThirdLazyValue();
            case 13:
                return ReorderPlaylistRequest.createLazyValue();
            case 14:
                return ResolveArtistsRequest.createLazyValue();
            case 15:
                return SearchList.createLazyValue();
            case 16:
                return ServerEvent.createLazyValue();
            // SmartHintsResponse is also out of order here: 17 gets its second factory and 18 its
            // first.
            case 17:
                return SmartHintsResponse.createSecondLazyValue();
            case 18:
                return SmartHintsResponse.createLazyValue();
            case 19:
                return SpotifyAdditionalData.createLazyValue();
            case 20:
                return SubmitOnboardingRequest.createLazyValue();
            case 21:
                return TrackData.createLazyValue();
            case 22:
                return TrackIds.createLazyValue();
            case 23:
                return TrackLyrics.createLazyValue();
            case 24:
                return User.createLazyValue();
            case 25:
                return User.createThirdLazyValue();
            case 26:
                return User.createSecondLazyValue();
            case 27:
                return UserBadge3D.createLazyValue();
            case 28:
                return UserHomeFeed.createLazyValue();
            // There is no range check, so an out-of-range kind such as 29 or -1 yields UserInfo's
            // first factory value instead of throwing.
            default:
                return UserInfo.createLazyValue();
        }
    }
}
