/*
 * Renders a user's profile page and the placeholder shown while it loads. UserProfileScreen reads
 * UserProfileViewModel's uiState. Once a user is loaded, it stacks a fading parallax header behind
 * a LazyColumn whose first item is a spacer, and draws back and settings buttons on top. The list
 * shows ProfileInfoSection (avatar, names, follow or edit button, counts and status track), a
 * badge grid and the public playlists. Taps go to the profile view model, to SheetViewModel sheets
 * or to the navigation callbacks passed in; the smaller composables below are the cards, buttons
 * and badge views these sections are built from.
 */
package com.quaralio.lane.presentation.compose.profile

import android.graphics.Bitmap
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.request.transformations
import coil3.toBitmap
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.UserBadgeDefinition
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.presentation.compose.other.BlurTransformation
import com.quaralio.lane.presentation.compose.other.ShimmerAsyncImage
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.navigation.Settings
import com.quaralio.lane.presentation.theme.BodyFontFamily
import com.quaralio.lane.presentation.theme.BottomSpacerHeight
import com.quaralio.lane.presentation.theme.HeadingFontFamily
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import com.quaralio.lane.presentation.theme.appFontFamily

@Composable
fun UserProfileScreen(
    padding: PaddingValues,
    navController: NavController,
    sheetViewModel: SheetViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onTrackClick: (String) -> Unit,
    onEditClick: () -> Unit,
    onFollowersClick: (String) -> Unit,
    onFollowingClick: (String) -> Unit
) {
    val viewModel: UserProfileViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Loading shows the shimmer and an error shows nothing. A loaded state with a null user
    // returns early, so it also draws nothing.
    when {
        uiState.isLoading -> UserProfileShimmer()
        uiState.error != null -> {}
        else -> {
            val user = uiState.user ?: return
            val listState = rememberLazyListState()
            val density = LocalDensity.current
            val headerHeight = 280.dp
            val headerHeightPx = with(density) { headerHeight.toPx() }
            // How far the header has been scrolled away, in pixels
            val scrollOffset = remember {
                // derivedStateOf inside remember only notifies readers when the computed value
                // changes. Once the spacer item has scrolled out of view, the offset stays pinned
                // at the full header height.
                derivedStateOf {
                    if (listState.firstVisibleItemIndex > 0) headerHeightPx
                    else listState.firstVisibleItemScrollOffset.toFloat()
                }
            }
            val context = LocalContext.current
            // headerColor starts Transparent, which also means no tint is applied. The animated
            // copy moves to a newly sampled colour over 600ms.
            val headerColor = remember { mutableStateOf(Color.Transparent) }
            val isDarkTheme = isSystemInDarkTheme()
            val defaultHeaderRes = if (isDarkTheme) R.drawable.profile_header_dark else R.drawable.profile_header_light
            val animatedHeaderColor by animateColorAsState(
                targetValue = headerColor.value,
                animationSpec = tween(600),
                label = "HeaderColorAnimation"
            )

            // Keyed on user, so the colour is sampled again for each loaded user.
            LaunchedEffect(user) {
                // Without a custom header, tint the default one with the avatar's colour
                if (user.headerUrl.isNullOrBlank() && user.avatarUrl.isNotBlank()) {
                    // The avatar is loaded on the IO dispatcher with hardware bitmaps turned off,
                    // because getPixel cannot read a hardware bitmap. Scaling to 1×1 with
                    // filtering leaves a single blended colour.
                    withContext(Dispatchers.IO) {
                        val request = ImageRequest.Builder(context)
                            .data(user.avatarUrl)
                            .allowHardware(false)
                            .build()
                        val result = SingletonImageLoader.get(context).execute(request)
                        // A failed load leaves headerColor Transparent, so only the default header
                        // image is drawn.
                        if (result is SuccessResult) {
                            val bitmap = result.image.toBitmap()
                            val pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)
                            headerColor.value = Color(pixel)
                        }
                    }
                }
            }

            Box(Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)) {

                // The header is drawn first in the Box, so the list and the top buttons sit above
                // it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(headerHeight)
                        .graphicsLayer {
                            // The header moves up at half the scroll speed and fades in step with
                            // it. For example, a 280dp header at density 3 is 840px; after
                            // scrolling 420px, translationY is −210px and alpha is 0.5. At 840px
                            // or more it is fully transparent.
                            translationY = -scrollOffset.value / 2f
                            alpha = 1f - (scrollOffset.value / headerHeightPx).coerceIn(0f, 1f)
                        }) {
                    if (!user.headerUrl.isNullOrBlank()) {
                        val imageRequest = ImageRequest.Builder(context)
                            .data(user.headerUrl)
                            .crossfade(true)
                            .build()

                        AsyncImage(
                            model = imageRequest,
                            contentDescription = "Header",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // The default header image depends on the system theme. The tinted banner
                        // lines are laid over it at 0.6 alpha only once the animated colour is no
                        // longer Transparent.
                        Image(
                            painter = painterResource(id = defaultHeaderRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        if (animatedHeaderColor != Color.Transparent) {
                            Image(
                                painter = painterResource(id = R.drawable.lane_lines_banner),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().alpha(0.6f),
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(animatedHeaderColor)
                            )
                        }
                    }

                    // The gradient runs from a light darkening at the top down to the page
                    // background, so the header's bottom edge blends into the content below.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(Color.Black.copy(alpha = 0.3f), Color.Transparent, MaterialTheme.colorScheme.background)
                            )
                        )
                    )
                }

                LazyColumn(
                    state = listState
                ) {
                    // The spacer is 40dp shorter than the header, so the profile section starts
                    // over the header's bottom edge while the header shows through the transparent
                    // list.
                    item {
                        Spacer(Modifier.height(headerHeight - 40.dp))
                    }

                    item {
                        // The follow button's handler is named onAvatarClick here and wired to
                        // toggleSubscription. Track and badge taps go to the view models, while
                        // follower lists go to the navigation callbacks with the user's laneId.
                        ProfileInfoSection(
                            info = user,
                            isOwnProfile = uiState.isOwnProfile,
                            isSubscribed = uiState.isSubscribed,
                            onAvatarClick = { viewModel.toggleSubscription() },
                            onEditClick = onEditClick,
                            onBadgeClick = { sheetViewModel.showBadgeDetails(it) },
                            onTrackClick = { viewModel.playTrack(it) },
                            onPremiumClick = { sheetViewModel.showPremiumUserDetails(user) },
                            onFollowersClick = { onFollowersClick(user.laneId) },
                            onFollowingClick = { onFollowingClick(user.laneId) }
                        )
                    }

                    item {
                        // The badge whose badgeId is premium is left out of this grid, and every
                        // other badge is kept in its original order.
                        val filteredBadges = user.badges.filter { it.definition.badgeId != "premium" }
                        BadgesSection(filteredBadges, uiState.isOwnProfile, sheetViewModel)
                    }

                    item {
                        // The screen's onTrackClick callback is passed in as the playlist click
                        // handler. Create and see-more open sheets through SheetViewModel.
                        PublicPlaylistsSection(
                            user.publicPlaylists,
                            uiState.isOwnProfile,
                            onTrackClick,
                            { sheetViewModel.showCreatePlaylistMenu() },
                            { sheetViewModel.showUserPlaylists(user) }
                        )
                    }

                    item {
                        Spacer(Modifier.height(BottomSpacerHeight).padding(padding))
                    }
                }

                // The Row is drawn last, so back and settings stay above the scrolling list.
                // Settings appears only on the user's own profile and navigates to the Settings
                // destination.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    CircleBlurButton(Icons.AutoMirrored.Filled.ArrowBack, onBackClick)
                    if (uiState.isOwnProfile) {
                        CircleBlurButton(Icons.Filled.Settings) { navController.navigate(Settings) }
                    }
                }
            }
        }
    }
}

/**
 * A 44dp translucent black button with a white icon. RoundedCornerShape(50) means 50 percent
 * corners, which makes the button a circle.
 */
@Composable
fun CircleBlurButton(icon: ImageVector, onClick: () -> Unit) {
    Box(Modifier
        .size(44.dp)
        .clip(RoundedCornerShape(50))
        .background(Color.Black.copy(alpha = 0.3f))
        .clickable(onClick = onClick),
        contentAlignment = Alignment.Center) {
        Icon(imageVector = icon, contentDescription = null, tint = Color.White)
    }
}

/**
 * Shows the top of a profile: the avatar with a corner icon, the names and status text, a follow
 * or edit button, follower and following counts, and an optional status track card. It keeps no
 * state of its own beyond the remembered premium icon; every tap goes out through a callback.
 */
@Composable
internal fun ProfileInfoSection(
    info: UserInfo,
    isOwnProfile: Boolean,
    isSubscribed: Boolean,
    onAvatarClick: () -> Unit,
    onEditClick: () -> Unit,
    onBadgeClick: (UserBadgeDefinition) -> Unit,
    onTrackClick: (TrackData) -> Unit,
    onPremiumClick: (UserInfo) -> Unit,
    onFollowersClick: () -> Unit,
    onFollowingClick: () -> Unit
) {
    val resources = LocalResources.current

    // premiumExpiresIn is compared with the clock once per distinct value, and the result is not
    // refreshed as time passes. For example, an expiry 30 days ahead gives the default icon, one
    // past the threshold of 50 × 365 days (leap days not counted) gives the lifetime icon, and an
    // expiry in the past gives null.
    val premiumDrawable = remember(info.premiumExpiresIn) {
        val now = System.currentTimeMillis()
        if (info.premiumExpiresIn > now) {
            val diff = info.premiumExpiresIn - now
            // More than 50 years left counts as a lifetime subscription
            if (diff > 1_576_800_000_000L) {
                R.drawable.ic_premium_lifetime
            } else {
                R.drawable.ic_premium_default
            }
        } else null
    }

    val isDark = isSystemInDarkTheme()
    // containerHighest fills and rings the premium icon: it is the background colour in dark mode
    // and onBackground in light mode.
    val containerHighest = if (isDark) MaterialTheme.colorScheme.background
    else MaterialTheme.colorScheme.onBackground

    val secondaryColor = MaterialTheme.colorScheme.onSurfaceVariant

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        Box(
            Modifier.size(100.dp)
        ) {
            AsyncImage(
                model = info.avatarUrl,
                contentDescription = "Avatar",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(50))
                    .border(3.dp, MaterialTheme.colorScheme.background, RoundedCornerShape(50)),
                contentScale = ContentScale.Crop
            )

            // The corner slot is chosen in order. An active premium shows the premium icon on any
            // profile. Otherwise another user's profile shows their equipped badge, and the user's
            // own profile shows a settings-style button that calls onEditClick.
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                if (premiumDrawable != null) {
                    Image(
                        painter = painterResource(premiumDrawable),
                        contentDescription = "Premium Status",
                        modifier = Modifier
                            .size(30.dp)
                            .clip(RoundedCornerShape(50))
                            .background(containerHighest)
                            .border(3.dp, containerHighest, RoundedCornerShape(50))
                            .border(1.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f), RoundedCornerShape(50))
                            .onPressed { onPremiumClick(info) }
                    )
                } else if (!isOwnProfile) {
                    // The equipped badge is looked up by id among the user's own badges, and
                    // nothing is drawn when there is no match.
                    val equippedBadge = info.badges.find { it.definition.badgeId == info.equippedBadgeId }
                    if (equippedBadge != null) {
                        BadgeView(equippedBadge, width = 30.dp) {
                            onBadgeClick(equippedBadge)
                        }
                    }
                } else {
                    Box(modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(50))
                        .background(Color(0xFF2C2C2C))
                        .border(3.dp, MaterialTheme.colorScheme.background, RoundedCornerShape(50))
                        .clickable(onClick = onEditClick),
                        contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = Icons.Filled.Settings,
                            contentDescription = "Edit",
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(15.dp))
        Text(
            text = info.displayedName,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontWeight = FontWeight.W400,
                fontFamily = HeadingFontFamily
            )
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = "@${info.userName}",
            color = secondaryColor.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium
        )

        // The status text is copied into a local so the null check smart-casts. A null or blank
        // status draws neither the text nor its 12dp spacer.
        val statusText = info.statusText
        if (!statusText.isNullOrBlank()) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = statusText,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 20.sp)
            )
        }

        Spacer(Modifier.height(20.dp))

        val isDarkTheme = isSystemInDarkTheme()
        // The user's own profile gets the edit button. Other profiles get a follow button whose
        // click is onAvatarClick, which UserProfileScreen wires to toggleSubscription.
        if (isOwnProfile) {
            Button(
                onClick = onEditClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isDarkTheme) Color.White else Color.Black,
                    contentColor = if (isDarkTheme) Color.Black else Color.White
                ),
                content = profileEditButtonLambda
            )
        } else {
            // The colours flip with the subscription state. In dark mode, not subscribed is white
            // with black text, while subscribed is dark grey with white text; light mode mirrors
            // this with black and light grey.
            Button(
                onClick = onAvatarClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isSubscribed) {
                        if (isDarkTheme) Color(0xFF2C2C2C) else Color(0xFFE0E0E0)
                    } else {
                        if (isDarkTheme) Color.White else Color.Black
                    },
                    contentColor = if (isSubscribed) {
                        if (isDarkTheme) Color.White else Color.Black
                    } else {
                        if (isDarkTheme) Color.Black else Color.White
                    }
                )
            ) {
                Text(
                    text = stringResource(if (isSubscribed) R.string.unsubscribe else R.string.action_add_friend),
                    fontWeight = FontWeight.Bold,
                    fontFamily = BodyFontFamily
                )
            }
        }

        Spacer(Modifier.height(20.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Both counts are converted with toInt, and the same number is used to pick the plural
            // form and to fill the format argument, e.g. 1 picks the singular string and prints 1.
            val followersText = resources.getQuantityString(R.plurals.followers_count, info.followersCount.toInt(), info.followersCount.toInt())
            Text(
                text = followersText,
                modifier = Modifier.onPressed(onFollowersClick),
                fontFamily = BodyFontFamily,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp, fontFamily = BodyFontFamily)
            )

            val followingText = resources.getQuantityString(R.plurals.following_count, info.followingCount.toInt(), info.followingCount.toInt())
            Text(
                text = followingText,
                modifier = Modifier.onPressed(onFollowingClick),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp, fontFamily = BodyFontFamily)
            )
        }

        Spacer(Modifier.height(34.dp))

        // The status track card, its divider and the 17dp gaps around it appear only when
        // statusTrack is non-null. Tapping the card passes that track to onTrackClick.
        info.statusTrack?.let { track ->
            StatusTrackCard(track = track) { onTrackClick(track) }
            Spacer(Modifier.height(17.dp))
            HorizontalDivider(color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f))
            Spacer(Modifier.height(17.dp))
        }
    }
}

/**
 * Shows a titled, wrapping grid of badge images with 12dp gaps. The subtitle differs for the
 * user's own profile, and each tap opens that badge's details through SheetViewModel.
 */
@Composable
private fun BadgesSection(
    list: List<UserBadgeDefinition>,
    isOwn: Boolean,
    model: SheetViewModel
) {
    Column(Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp)) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = stringResource(R.string.badges_section_title),
                fontFamily = HeadingFontFamily,
                fontSize = 18.sp
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(if (isOwn) R.string.badges_section_subtitle_own else R.string.badges_section_subtitle_other),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodyMedium.copy(fontFamily = BodyFontFamily)
            )
        }
        Spacer(Modifier.height(16.dp))
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            list.forEach { item ->
                BadgeCard(item) {
                    model.showBadgeDetails(item)
                }
            }
        }
    }
}

/**
 * Shows public playlists as a horizontal row followed by a trailing card. When the list is empty,
 * the user's own profile gets a create button instead, and other profiles get only the empty
 * header row and spacing.
 */
@Composable
private fun PublicPlaylistsSection(
    list: List<LanePlaylistItem>,
    isOwnProfile: Boolean,
    onClick: (String) -> Unit,
    onCreateClick: () -> Unit,
    onSeeMoreClick: () -> Unit
) {
    Column(Modifier
        .padding(vertical = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).onPressed(onSeeMoreClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header row is tappable through onSeeMoreClick in every case, but its title and
            // arrow are drawn only when there are playlists.
            if (list.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.public_playlists_title),
                    style = MaterialTheme.typography.titleMedium.copy(fontFamily = BodyFontFamily),
                    fontWeight = FontWeight.Bold
                )
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
        Spacer(Modifier.height(14.dp))

        if (list.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The playlist items come first, then one extra item drawn by lazyItemLambda at
                // the end of the row.
                publicPlaylistItems(list, onClick)
                item(content = lazyItemLambda)
            }
        } else if (isOwnProfile) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
            ) {
                // Create is offered only on the user's own profile when there are no public
                // playlists.
                CreatePlaylistButton(onCreateClick)
            }
        }
    }
}

/**
 * An 80dp rounded card drawn in three layers: the cover blurred at 0.6 alpha, a dark overlay at
 * 0.7 alpha, then a row with the sharp cover, a one-line title and artist, and a chevron. The
 * whole card is clickable.
 */
@Composable
fun StatusTrackCard(track: TrackData, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(RoundedCornerShape(24.dp))
            .clickable(onClick = onClick)
    ) {
        val context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context)
            .data(track.coverUrl)
            .transformations(BlurTransformation(1))
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().alpha(0.6f),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF1E1E1E).copy(alpha = 0.7f))
        )
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = track.coverUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = track.title, color = Color.White, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(text = track.artistsDisplayedName, color = Color.White.copy(alpha = 0.6f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            }
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(28.dp), tint = Color.White.copy(alpha = 0.8f))
        }
    }
}

/**
 * A 140dp-wide playlist tile showing the cover, a one-line name and a plural track count, where
 * tracksCount both picks the plural form and fills the number.
 */
@Composable
internal fun PublicPlaylistCard(item: LanePlaylistItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier.width(140.dp).onPressed(onClick)
    ) {
        ShimmerAsyncImage(
            item.playlistImageUrl,
            item.playlistName,
            modifier = Modifier.size(140.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(4.dp))
        Text(text = item.playlistName, style = MaterialTheme.typography.bodyMedium.copy(fontFamily = HeadingFontFamily), fontWeight = FontWeight.SemiBold, maxLines = 1)

        val trackCountText = LocalResources.current.getQuantityString(R.plurals.track_count, item.tracksCount, item.tracksCount)
        Text(
            text = trackCountText,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall.copy(fontFamily = BodyFontFamily)
        )
    }
}

@Composable
private fun SeeMoreCard(onClick: () -> Unit) {
}

/**
 * The image width comes from width. The height parameter is applied as a vertical offset rather
 * than a size, so the default shifts the badge 2dp down. The image is aligned to its start edge.
 */
@Composable
fun BadgeView(definition: UserBadgeDefinition, width: Dp = 65.dp, height: Dp = 2.dp, onClick: () -> Unit) {
    AsyncImage(
        model = definition.definition.imageUrl,
        contentDescription = definition.definition.name,
        modifier = Modifier
            .width(width)
            .offset(y = height)
            .onPressed(onClick),
        alignment = Alignment.CenterStart
    )
}

/**
 * A 140dp rounded tile with a plus icon and a two-line label, coloured for dark or light mode. The
 * whole column calls onClick when pressed.
 */
@Composable
fun CreatePlaylistButton(onClick: () -> Unit) {
    val isDark = isSystemInDarkTheme()
    val bgColor = if (isDark) Color(0xFF2C2C2C) else Color(0xFFE6E6E6)
    val baseColor = if (isDark) Color.Black else Color.White
    val borderColor = if (isDark) Color(0xFF2A2A2A) else Color(0xFFD1D1D1)
    val iconTint = if (isDark) Color.White else Color.Black
    val textTint1 = if (isDark) Color.White else Color.Black
    val textTint2 = Color.Gray

    Column(modifier = Modifier.onPressed(onClick)) {
        Box(
            modifier = Modifier
                .size(140.dp)
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, borderColor, RoundedCornerShape(20.dp))
                .drawBehind {
                    // The vertical gradient runs from bgColor at the top to baseColor, black or
                    // white, at the bottom, and is drawn behind the plus icon inside the clipped,
                    // bordered tile.
                    drawRect(Brush.verticalGradient(listOf(bgColor, baseColor)))
                }
        ) {
            Icon(Icons.Filled.Add, null, Modifier.align(Alignment.BottomStart).padding(start = 10.dp, bottom = 10.dp).size(32.dp), iconTint)
        }
        Spacer(Modifier.height(8.dp))
        Column(Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
            Text(stringResource(R.string.action_create), color = textTint1, fontWeight = FontWeight.SemiBold, maxLines = 1, style = MaterialTheme.typography.bodyMedium.copy(fontFamily = HeadingFontFamily))
            Text(stringResource(R.string.playlist), color = textTint2, style = MaterialTheme.typography.bodySmall.copy(fontFamily = BodyFontFamily))
        }
    }
}

/**
 * A 28dp pill showing a formatted count of further badges in white 12sp text on a faint white
 * background.
 */
@Composable
internal fun MoreBadgesView(count: Int) {
    Box(modifier = Modifier
        .height(28.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(Color.White.copy(alpha = 0.1f))
        .clickable { }
        .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center) {

        Text(text = stringResource(R.string.more_badges_count, count), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * A 40dp-high badge image. ContentScale.Fit keeps the whole image visible, and the box is
 * clickable.
 */
@Composable
internal fun BadgeCard(definition: UserBadgeDefinition, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(40.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = definition.definition.imageUrl,
            contentDescription = definition.definition.name,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Placeholder drawn while the profile loads. It uses shimmering blocks laid out roughly like the
 * real page: the header, the name and status lines, the button, the counts, three badge slots and
 * three playlist cards.
 */
@Composable
private fun UserProfileShimmer() {
    val headerHeight = 350.dp
    Box(Modifier.fillMaxSize()) {

        Box(modifier = Modifier.fillMaxWidth().height(headerHeight).shimmerEffect())
        // The fade starts halfway down the header and ends at its bottom. With the 350dp header,
        // it runs from 175dp to 350dp and leaves the lower half blending into the background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Transparent, MaterialTheme.colorScheme.background),
                        startY = with(LocalDensity.current) { (headerHeight / 2).toPx() },
                        endY = with(LocalDensity.current) { headerHeight.toPx() }
                    )
                )
        )

        Column(Modifier.fillMaxSize()) {
            // The placeholder content starts 20dp above the bottom of the header, at 330dp.
            Spacer(Modifier.height(headerHeight - 20.dp))
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(32.dp).width(200.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect())
                Spacer(Modifier.height(8.dp))
                Spacer(Modifier.height(20.dp).width(120.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                Spacer(Modifier.height(12.dp))
                Spacer(Modifier.height(16.dp).fillMaxWidth(0.7f).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                Spacer(Modifier.height(24.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.size(24.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                    Spacer(Modifier.width(8.dp))
                    Spacer(Modifier.height(16.dp).fillMaxWidth(0.6f).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                }
                Spacer(Modifier.height(24.dp))
                Spacer(Modifier.fillMaxWidth().height(40.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect())
                Spacer(Modifier.height(24.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Spacer(Modifier.height(16.dp).width(100.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                    Spacer(Modifier.height(16.dp).width(80.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                }
            }
            Spacer(Modifier.height(32.dp))
            Column(Modifier.padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(24.dp).width(100.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                Spacer(Modifier.height(8.dp))
                Spacer(Modifier.height(14.dp).width(220.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                Spacer(Modifier.height(16.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    repeat(3) {
                        Spacer(Modifier.height(30.dp).width(70.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                    }
                }
            }
            Spacer(Modifier.height(32.dp))
            Column {
                Spacer(Modifier.padding(horizontal = 16.dp).height(24.dp).width(180.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    repeat(3) {
                        Column {
                            Spacer(Modifier.size(140.dp).clip(RoundedCornerShape(8.dp)).shimmerEffect())
                            Spacer(Modifier.height(8.dp))
                            Spacer(Modifier.height(16.dp).width(100.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                            Spacer(Modifier.height(4.dp))
                            Spacer(Modifier.height(12.dp).width(60.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
                        }
                    }
                }
            }
        }

        // A static back arrow matching the real screen's position. It has no click handler, so it
        // cannot go back while loading.
        Box(Modifier.statusBarsPadding().padding(16.dp)) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Row content for the edit button, showing the profile_edit_button string in appFontFamily.
 */
internal val profileEditButtonLambda: @Composable (RowScope.() -> Unit) = 
    {
        Text(text = stringResource(R.string.profile_edit_button), fontFamily = appFontFamily)
    }

/**
 * remember keeps one empty onClick across recompositions, so SeeMoreCard always gets
 * the same instance. Clicking the card does nothing.
 */
internal val lazyItemLambda: @Composable (LazyItemScope.() -> Unit) = 
    {
        val onClick: () -> Unit = remember { {} }
        SeeMoreCard(onClick)
    }
