package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.runtime.internal.StabilityInferred
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UserBadgeDefinition
import com.quaralio.lane.presentation.compose.timport.Platform

/**
 * Every body-content shape a bottom sheet can render.
 *
 * Each instance carries the inputs the matching sheet body needs. [Hidden] is the state in
 * which no sheet content is shown.
 */
sealed interface SheetContent {

    /** No sheet content is shown. */
    data object Hidden : SheetContent

    /**
     * Equality covers all three fields, so the same track with a different contextPlaylistId
     * counts as a different sheet state; contextPlaylistId stays null unless a caller passes one.
     */
    data class TrackActions(
        val track: TrackData,
        val source: EventSource,
        val contextPlaylistId: String? = null
    ) : SheetContent

    /**
     * If the caller omits source, it is EventSource.UNKNOWN.
     */
    data class AlbumActions(
        val album: LaneAlbumItem,
        val source: EventSource = EventSource.UNKNOWN
    ) : SheetContent

    /**
     * Same fields as TrackActions but a separate type, so a `when` over SheetContent picks the
     * body by type, not by field values.
     */
    data class AddToPlaylist(
        val track: TrackData,
        val source: EventSource,
        val contextPlaylistId: String? = null
    ) : SheetContent

    /**
     * The type allows an empty list.
     */
    data class AllUserPlaylists(
        val playlists: List<LanePlaylistItem>
    ) : SheetContent

    /**
     * Both fields may be null; EffectLimitReached has the same shape, and only the type tells the
     * two apart.
     */
    data class DownloadLimitReached(
        val user: com.quaralio.lane.domain.model.User?,
        val priceLabel: String?
    ) : SheetContent

    /**
     * Carries no inputs, so every use is the same single instance.
     */
    data object TrackEffects : SheetContent

    /**
     * highlightCommentId defaults to null, meaning no comment is singled out.
     */
    data class TrackComments(
        val trackId: String,
        val highlightCommentId: String? = null
    ) : SheetContent

    data object Queue : SheetContent

    data class ArtistsList(val track: TrackData) : SheetContent

    data class ImportAuth(val platform: Platform) : SheetContent

    data class NewBadge(val badge: UserBadgeDefinition) : SheetContent

    data class BadgeDetails(val badge: UserBadgeDefinition) : SheetContent

    /**
     * badgeModel defaults to null, so this can be built with no arguments.
     */
    data class View3DBadge(
        val badgeModel: com.quaralio.lane.presentation.compose.badge.Badge3DModel? = null
    ) : SheetContent

    /**
     * priceText may be null, while user is required.
     */
    data class PremiumDetails(
        val user: com.quaralio.lane.domain.model.UserInfo,
        val priceText: String?
    ) : SheetContent

    data class EffectLimitReached(
        val user: com.quaralio.lane.domain.model.User?,
        val priceLabel: String?
    ) : SheetContent

    data class EditPlaylist(
        val playlist: LanePlaylistItem
    ) : SheetContent

    /**
     * The generated equals and hashCode include onSave along with playlistId and tracks.
     */
    data class EditPlaylistTracks(
        val playlistId: String,
        val tracks: List<TrackData>,
        val onSave: com.quaralio.lane.presentation.compose.playlist.PlaylistDispatchLambda
    ) : SheetContent

    /**
     * source defaults to PLAYLIST_DETAILS_SCREEN, but the three flags have no defaults and must be
     * passed. Equality also takes in all five callbacks, not just the playlist and flags.
     */
    data class PlaylistActions(
        val playlist: LanePlaylistItem,
        val source: EventSource = EventSource.PLAYLIST_DETAILS_SCREEN,
        val isSaved: Boolean,
        val isOwned: Boolean,
        val isMeCollaborator: Boolean,
        val onToggleSave: () -> Unit,
        val onDelete: () -> Unit,
        val onEdit: () -> Unit,
        val onShare: () -> Unit,
        val onToggleVisibility: () -> Unit
    ) : SheetContent

    /**
     * Shown when an import exceeds the allowed track count; [onConfirmLimited] continues the
     * import within the limit.
     */
    data class ImportLimitReached(
        val totalTracks: Int,
        val limit: Int,
        val covers: List<String?>,
        val platform: Platform,
        val priceLabel: String?,
        val onConfirmLimited: () -> Unit
    ) : SheetContent

    /**
     * Both fields default to null, so CreatePlaylistMenu() with no arguments is valid.
     */
    data class CreatePlaylistMenu(
        val returnToTrack: TrackData? = null,
        val source: EventSource? = null
    ) : SheetContent

    /**
     * Same fields and defaults as CreatePlaylistMenu, told apart only by type.
     */
    data class CreatePlaylistForm(
        val returnToTrack: TrackData? = null,
        val source: EventSource? = null
    ) : SheetContent
}
