/*
 * Keeps which bottom sheet is shown as one SheetContent state, read through content, with Hidden
 * as both the start and the closed state. Most show methods replace the state at once. The four
 * premium-related sheets first appear with no price. A coroutine then collects the pricing flow
 * and, on each successful result carrying data, rebuilds the sheet with a formatted price, but
 * only if a sheet of that same kind is still shown. Other results and thrown exceptions leave the
 * priceless sheet as it was.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.data.repository.BadgeAssetRepository
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.PremiumCurrency
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.UserBadgeDefinition
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.compose.snackbar.SnackbarManager
import com.quaralio.lane.presentation.compose.timport.Platform
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Built by Hilt; the snackbar manager is internal so other code in the module can reach it through
 * this view model.
 */
@HiltViewModel
class SheetViewModel @Inject constructor(
    internal val snackbarManager: SnackbarManager,
    private val userRepository: UserRepository,
    badgeAssetRepository: BadgeAssetRepository
) : ViewModel() {
    /**
     * Every show method, hide and goBack write here; StateFlow emits nothing when the new value
     * equals the current one.
     */
    val contentState = MutableStateFlow<SheetContent>(SheetContent.Hidden)
    val content: StateFlow<SheetContent> = contentState.asStateFlow()

    /** String resources of sheet errors, shown by the sheet host as a toast. */
    val errorEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    fun hide() {
        contentState.value = SheetContent.Hidden
    }

    /** From the add-to-playlist list back to the actions of the same track. */
    fun goBack() {
        // Does nothing unless the add-to-playlist sheet is open; the track, source and context
        // playlist id carry over unchanged.
        val current = contentState.value
        if (current is SheetContent.AddToPlaylist) {
            contentState.value = SheetContent.TrackActions(current.track, current.source, current.contextPlaylistId)
        }
    }

    fun showDownloadLimitReached(user: User?) {
        val initData = SheetContent.DownloadLimitReached(user, null)
        contentState.value = initData

        // Each call starts another collector in viewModelScope, which ends when the pricing flow
        // completes or the view model is cleared; earlier collectors keep running.
        viewModelScope.launch {
            try {
                userRepository.getPricing().collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            it.data?.let { pricing ->
                                val price = formatPrice(pricing.yearly.amount / 12, pricing.yearly.premiumCurrency)
                                val currentState = contentState.value
                                // Re-reading the state drops a price that arrives after the sheet
                                // was closed or replaced, instead of reopening the sheet.
                                if (currentState is SheetContent.DownloadLimitReached) {
                                    contentState.value = SheetContent.DownloadLimitReached(currentState.user, priceLabel = price)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // the sheet stays usable without a price
            }
        }
    }

    fun showEffectLimitReached(user: User?) {
        val initData = SheetContent.EffectLimitReached(user, null)
        contentState.value = initData

        viewModelScope.launch {
            try {
                userRepository.getPricing().collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            it.data?.let { pricing ->
                                val price = formatPrice(pricing.yearly.amount / 12, pricing.yearly.premiumCurrency)
                                val currentState = contentState.value
                                if (currentState is SheetContent.EffectLimitReached) {
                                    contentState.value =
                                        SheetContent.EffectLimitReached(currentState.user, priceLabel = price)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // the sheet stays usable without a price
            }
        }
    }

    fun showImportLimitReached(
        total: Int,
        covers: ArrayList<String>,
        platform: Platform,
        onConfirmLimited: () -> Unit
    ) {
        val initData = SheetContent.ImportLimitReached(
            totalTracks = total,
            limit = 15,
            covers = covers,
            platform = platform,
            priceLabel = null,
            onConfirmLimited = onConfirmLimited
        )
        contentState.value = initData

        viewModelScope.launch {
            try {
                userRepository.getPricing().collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            it.data?.let { pricing ->
                                val price = pricing.monthly.amount
                                val fmtPrice = formatPrice(price, pricing.monthly.premiumCurrency)
                                val currentState = contentState.value
                                if (currentState is SheetContent.ImportLimitReached) {
                                    // All fields come from the sheet now shown, not from the
                                    // arguments, so its onConfirmLimited callback is kept.
                                    contentState.value = SheetContent.ImportLimitReached(
                                        totalTracks = currentState.totalTracks,
                                        limit = currentState.limit,
                                        covers = currentState.covers,
                                        platform = currentState.platform,
                                        priceLabel = fmtPrice,
                                        onConfirmLimited = currentState.onConfirmLimited
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // the sheet stays usable without a price
            }
        }
    }

    fun showCreatePlaylistMenu() {
        contentState.value = SheetContent.CreatePlaylistMenu(null, null)
    }

    fun show(content: SheetContent) {
        contentState.value = content
    }

    fun showAlbumActions(album: LaneAlbumItem) {
        contentState.value = SheetContent.AlbumActions(album)
    }

    fun showBadgeDetails(badge: UserBadgeDefinition) {
        contentState.value = SheetContent.BadgeDetails(badge)
    }

    fun showUserPlaylists(user: UserInfo) {
        // Only the user's public playlists go into the sheet.
        contentState.value = SheetContent.AllUserPlaylists(user.publicPlaylists)
    }

    fun showTrackActions(track: TrackData, source: EventSource) {
        // Starts with no context playlist.
        contentState.value = SheetContent.TrackActions(track, source, null)
    }

    fun showPremiumUserDetails(userInfo: UserInfo) {
        contentState.value = SheetContent.PremiumDetails(userInfo, null)
        viewModelScope.launch {
            try {
                userRepository.getPricing().collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            it.data?.let { pricing ->
                                val price = pricing.yearly.amount
                                val fmtPrice = formatPrice(price / 12, pricing.yearly.premiumCurrency)
                                val currentState = contentState.value
                                if (currentState is SheetContent.PremiumDetails) {
                                    // The user comes from the shown state, so a late price stays
                                    // paired with the profile on screen.
                                    contentState.value = SheetContent.PremiumDetails(currentState.user, priceText = fmtPrice)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // the sheet stays usable without a price
            }
        }
    }

    private fun formatPrice(price: Double, currency: PremiumCurrency): String {
        // UAH and RUB always show a rounded whole number, so 1199.5 becomes "1200". Other
        // currencies drop decimals only for whole amounts (12.0 gives "12") and otherwise keep two
        // (4.5 gives "4.50"). Locale.US fixes the decimal point as a dot. A space and the currency
        // symbol follow.
        return "${if (currency == PremiumCurrency.UAH || currency == PremiumCurrency.RUB) "%.0f".format(Locale.US, price) else if (price % 1.0 == 0.0) "%.0f".format(Locale.US, price) else "%.2f".format(Locale.US, price)} ${currency.symbol}"
    }
}
