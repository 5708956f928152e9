/*
 * Acts as a zero-argument lambda whose index, fixed at construction, picks the value invoke
 * returns. Most branches return a serializer from a static helper on a domain model or navigation
 * route type. Indexes 10 and 11 return cropper styles, and index 12 returns Boolean.FALSE. Each
 * invoke calls the chosen helper again, so whether the results are shared is up to those helpers.
 */
package com.quaralio.lane.presentation.navigation;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.quaralio.lane.domain.model.AppNotificationResponse;
import com.quaralio.lane.domain.model.BannerDefinition;
import com.quaralio.lane.domain.model.BulkInvitationResponse;
import com.quaralio.lane.domain.model.CachedPlaylistStreamsResponse;
import com.quaralio.lane.domain.model.CommentSortBy;
import com.quaralio.lane.domain.model.CreatePlaylist;
import com.quaralio.lane.domain.model.HomeItem;
import com.quaralio.lane.domain.model.InviteUsersRequest;
import com.quaralio.lane.domain.model.LaneAlbumItem;
import com.quaralio.lane.domain.model.LaneArtistCustoms;
import com.quaralio.lane.domain.model.LaneArtistItem;
import com.quaralio.lanecropper.CropperStyle;
import com.quaralio.lanecropper.CropperStyleKt;
import com.quaralio.lanecropper.ui.ControlsKt;

import kotlin.jvm.functions.Function0;

public final class ScreenDefaultsSupplier implements Function0 {
    /**
     * Selects the branch in invoke. It never changes after construction, so a given instance
     * always yields the same kind of value.
     */
    public final int index;

    public ScreenDefaultsSupplier(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        // Every branch assigns this variable, so invoke returns null only if the selected helper
        // itself returns null.
        Object object = null;
        switch (n) {
            // Catches any index outside 0 to 28, including negative ones. For example, index 29
            // and index -1 both return the related-artist list serializer.
            default: {
                object = LaneArtistItem.relatedArtistListSerializer();
                break;
            }
            case 28: {
                object = LaneArtistItem.albumListSerializer();
                break;
            }
            case 27: {
                object = LaneArtistItem.stringListSerializer();
                break;
            }
            case 26: {
                object = LaneArtistItem.recentTracksSerializer();
                break;
            }
            case 25: {
                // Index 25 and index 24 both read LaneArtistCustoms but call different helpers, so
                // the two are not interchangeable.
                object = LaneArtistCustoms.createStringListSerializer();
                break;
            }
            case 24: {
                object = LaneArtistCustoms.createStringListSerializerFallback();
                break;
            }
            case 23: {
                object = LaneAlbumItem.artistsSerializer();
                break;
            }
            case 22: {
                object = LaneAlbumItem.tracksSerializer();
                break;
            }
            case 21: {
                object = InviteUsersRequest.createChildSerializers();
                break;
            }
            case 20: {
                object = HomeItem.sealedSerializer();
                break;
            }
            case 19: {
                object = CreatePlaylist.stringListSerializer();
                break;
            }
            case 18: {
                object = CommentSortBy.createSerializer();
                break;
            }
            case 17: {
                object = CachedPlaylistStreamsResponse.streamsSerializer();
                break;
            }
            case 16: {
                // Index 16 and index 15 both come from BulkInvitationResponse: 16 returns the
                // nested serializer and 15 returns the child serializer.
                object = BulkInvitationResponse.nestedSerializer();
                break;
            }
            case 15: {
                object = BulkInvitationResponse.childSerializer();
                break;
            }
            case 14: {
                object = BannerDefinition.createSerializer();
                break;
            }
            case 13: {
                object = AppNotificationResponse.sealedSerializer();
                break;
            }
            case 12: {
                // Reading the local makes sure ControlsKt is initialized.
                StaticProvidableCompositionLocal providableCompositionLocal = ControlsKt.LocalControlsFlag;
                // The returned value does not depend on the local that was read, so index 12
                // always yields false.
                object = Boolean.FALSE;
                break;
            }
            case 11: {
                // Reads the shared, lazily created default style. The cast states the expected
                // type and throws ClassCastException if the lazy holds another type.
                object = (CropperStyle)CropperStyleKt.DefaultCropperStyle.getValue();
                break;
            }
            case 10: {
                // Builds a new style on every call from the given argument, unlike index 11, which
                // returns the shared default.
                object = CropperStyleKt.createCropperStyle(1023);
                break;
            }
            case 9: {
                object = UserList.userListTypeSerializer();
                break;
            }
            case 8: {
                object = TelegramImport.createSerializer();
                break;
            }
            case 7: {
                object = Settings.createSerializer();
                break;
            }
            case 6: {
                object = SelectPlaylist.createSerializer();
                break;
            }
            case 5: {
                object = Search.createSerializer();
                break;
            }
            case 4: {
                object = QualitySettings.createSerializer();
                break;
            }
            case 3: {
                object = PrivacySettings.createSerializer();
                break;
            }
            case 2: {
                object = PremiumSuccess.premiumSuccessSerializer();
                break;
            }
            case 1: {
                object = PremiumManagement.premiumManagementSerializer();
                break;
            }
            case 0: {
                // Needs no break because it is the last branch in the switch, so control simply
                // falls out to the return.
                object = PlatformInput.childSerializer();
            }
        }
        return object;
    }
}
