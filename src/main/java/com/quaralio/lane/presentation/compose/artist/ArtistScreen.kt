/*
 * Renders an artist profile screen. ArtistProfileScreen collects ui state and subscription state
 * from ArtistProfileViewModel. It shows a shimmer placeholder while loading, the profile when an
 * artist is present, and an error screen otherwise. The profile stacks a video or image header
 * behind a LazyColumn whose first item is a transparent spacer, so the list scrolls over the
 * header while the header and back button fade with the list's scroll position. The list then
 * holds the info section, numbered top tracks, albums, recent tracks and related artists, and taps
 * are routed to the caller's callbacks or the NavController.
 */
package com.quaralio.lane.presentation.compose.artist

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.RelatedArtistInfo
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.other.ErrorScreen
import com.quaralio.lane.presentation.compose.other.OptimizedShimmerAsyncImage
import com.quaralio.lane.presentation.compose.other.VideoPlayer
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.compose.playlist.TrackListItemDefault
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.navigation.ArtistProfile
import com.quaralio.lane.presentation.navigation.Rip
import com.quaralio.lane.presentation.theme.CaptionFontFamily
import com.quaralio.lane.presentation.theme.ContentBottomPadding
import com.quaralio.lane.presentation.theme.LabelFontFamily
import com.quaralio.lane.presentation.theme.TitleFontFamily
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fixed-width album tile that reports the album id on tap. The year line keeps only the text
 * before the first dash, so "2019-05-01" shows as "2019", and a value with no dash is shown whole.
 */
@Composable
internal fun AlbumCard(
    item: LaneAlbumItem,
    onClick: (String) -> Unit
) {
  // The clickable covers the whole 160dp column, so a tap on the cover, the title or the year
  // reports the same id.
  Column(
      modifier =
          Modifier
              .width(160.dp)
              .clickable { onClick(item.id) },
      verticalArrangement = Arrangement.Top
  ) {
    OptimizedShimmerAsyncImage(
        model = item.coverUrl,
        contentDescription = item.name,
        modifier = Modifier
            .size(160.dp)
            .clip(RoundedCornerShape(8.dp)),
    )

    Spacer(modifier = Modifier.height(8.dp))
    // A single line plus basicMarquee scrolls a long album name instead of cutting it.
    Text(
        item.name,
        modifier = Modifier.basicMarquee(),
        fontFamily = TitleFontFamily,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
    Text(
        item.year.substringBefore("-"),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
  }
}

/**
 * Horizontal scroller of AlbumCard tiles with 16dp side padding and 16dp gaps. The album id from a
 * tap is passed straight through to onClick.
 */
@Composable
private fun AlbumsRow(list: List<LaneAlbumItem>, onClick: (String) -> Unit) {
  LazyRow(
      contentPadding = PaddingValues(horizontal = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    items(list) {
      AlbumCard(it, onClick)
    }
  }
}

/**
 * Header block under the artist image: the name, the subscribe toggle, shuffle and play, the
 * badges, and the candle row when rip info exists. It keeps no state of its own besides the
 * derived badge list; every action is forwarded through its callbacks.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ArtistInfoSection(
    item: LaneArtistItem,
    isSubscribed: Boolean,
    onSubscriptionToggle: () -> Unit,
    onCandleClick: () -> Unit,
    onPlay: () -> Unit,
    onShuffle: () -> Unit,
) {
  // Badges are rebuilt only when item.custom changes, so the date is not formatted again on each
  // recomposition. Entries keep the order of custom.badges. Strings other than "legend" and "rip"
  // are ignored, and a "rip" entry adds nothing when ripInfo is null.
  val badges = remember(item.custom) {
    val list = mutableListOf<BadgeType>()
    item.custom?.badges?.forEach {
      when (it) {
        "legend" -> {
          list.add(BadgeType.Legend())
        }
        "rip" -> {
          // endDate goes through Date(long), so it is read as epoch milliseconds and formatted
          // with the device locale as day, full month name and four-digit year.
          item.custom?.ripInfo?.let { ripInfo ->
            val dateString = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
                .format(Date(ripInfo.endDate))
            list.add(BadgeType.Rip(dateString))
          }
        }
      }
    }
    list
  }

  Column(
      modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(top = 16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    Text(
        item.name,
        style = MaterialTheme.typography.headlineLarge.copy(
            fontFamily = TitleFontFamily,
            letterSpacing = (-1).sp
        )
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
      // Cross-fades between a filled unsubscribe button and an outlined subscribe button when
      // isSubscribed flips. Both call the same toggle, so the view model decides the new state.
      AnimatedContent(
          targetState = isSubscribed,
          transitionSpec = { fadeIn() togetherWith fadeOut() },
          label = "SubscriptionButtonAnimation"
      ) { subscribed ->
        if (subscribed) {
          Button(
              onClick = onSubscriptionToggle,
              shape = RoundedCornerShape(12.dp),
              colors = ButtonDefaults.buttonColors(
                  containerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                  contentColor = MaterialTheme.colorScheme.onSurface
              ),
              content = ComposableSingletonsArtistScreenKt.unsubscribeText
          )
        } else {
          OutlinedButton(
              onClick = onSubscriptionToggle,
              shape = RoundedCornerShape(12.dp),
              colors = ButtonDefaults.outlinedButtonColors(
                  contentColor = MaterialTheme.colorScheme.onSurface
              ),
              border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)),
              content = ComposableSingletonsArtistScreenKt.subscribeText
          )
        }
      }

      // The weighted spacer pushes shuffle and play to the right edge whatever the subscribe
      // button's width.
      Spacer(Modifier.weight(1f))

      IconButton(onClick = onShuffle, content = ComposableSingletonsArtistScreenKt.shuffleIcon)
      FloatingActionButton(
          onClick = onPlay,
          modifier = Modifier.size(56.dp),
          shape = CircleShape,
          containerColor = MaterialTheme.colorScheme.onSurface,
          contentColor = MaterialTheme.colorScheme.surface,
          content = ComposableSingletonsArtistScreenKt.playIcon
      )
    }

    // The FlowRow is skipped when no badge was built, so no empty row takes up spacing.
    if (badges.isNotEmpty()) {
      FlowRow(
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        badges.forEach { badge ->
          when (badge) {
            is BadgeType.Legend -> {
              LegendBadge(badge.text)
            }
            is BadgeType.Rip -> {
              RipBadge(badge.formattedDate)
            }
            is BadgeType.Custom -> DefaultBadge(null)
          }
        }
      }
    }
    // This condition reads ripInfo directly rather than the badge list, so the candle row appears
    // whenever ripInfo exists, even when custom.badges has no "rip" entry.
    if (item.custom?.ripInfo != null) {
      HorizontalDivider(
          modifier = Modifier.padding(top = 8.dp),
          color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
      )
      CandleActionRow(
          onClick = onCandleClick,
      )
    }
  }
}

/**
 * Loading layout shown while uiState.isLoading is true. The shimmer circle uses the same
 * alignment, status bar padding, 8dp/32dp offsets and 40dp size as the real back button, so it
 * sits where that button will appear.
 */
@Composable
private fun ArtistProfilePlaceholder() {
  Box(
      Modifier
          .fillMaxSize()
  ) {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(350.dp)
    )

    val mod = Modifier
        .align(Alignment.TopStart)
        .statusBarsPadding()
        .padding(start = 8.dp, top = 32.dp)
        .size(40.dp)
        .clip(CircleShape)

    Spacer(mod.shimmerEffect())

    LazyColumn(Modifier.fillMaxSize()) {
      items(3) {
      }
    }
  }
}

@Composable
fun ArtistProfileScreen(
    values: PaddingValues,
    controller: NavController,
    model: SheetViewModel,
    onBack: () -> Unit,
    onShowAllMusic: (String, String) -> Unit,
    onShowAllTracks: (String, String, List<String>) -> Unit,
    onAlbumClick: (String) -> Unit
) {
  // uiStateValue is kept as a State object and also read through the delegate. The item helpers
  // below receive the State itself.
  val viewModel = hiltViewModel<ArtistProfileViewModel>()
  val uiStateValue = viewModel.uiState.collectAsStateWithLifecycle()
  val uiState by uiStateValue
  val isSubscribed by viewModel.isSubscribed.collectAsStateWithLifecycle()

  // Branch order matters: loading wins even when an artist is already present. The error screen is
  // reached only when loading is false and artist is null, and a null error becomes an empty
  // string.
  when {
    uiState.isLoading -> {
      ArtistProfilePlaceholder()
    }
    uiState.artist != null -> {
      uiState.artist?.let { artist ->
        val listState = rememberLazyListState()

        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
          // The header is 400dp when custom.badges is non-null, even if that list is empty, and
          // 350dp otherwise.
          val headerHeight = if (artist.custom?.badges == null) 350.dp else 400.dp
          val headerHeightPx = with(LocalDensity.current) { headerHeight.toPx() }
          // Both scroll values are wrapped in derivedStateOf and read only inside graphicsLayer
          // blocks. Scrolling then redoes the layer step of the header and back button instead of
          // recomposing the screen.
          val firstVisibleIndex by remember {
            derivedStateOf { listState.firstVisibleItemIndex }
          }
          val scrollOffset by remember {
            derivedStateOf { listState.firstVisibleItemScrollOffset }
          }

          // An artist with a blank headerUrl falls back to the avatar for the image header.
          val safeHeaderUrl = artist.headerUrl.ifBlank { artist.avatarUrl }
          // This is remembered per list, so the pick only changes when the list itself changes.
          // It is null when the list is null or empty, or when the chosen entry is blank, and then
          // the image header is used.
          val videoUrl = remember(artist.custom?.videoHeaders) {
            artist.custom?.videoHeaders?.randomOrNull()?.takeIf { it.isNotBlank() }
          }

          // The header moves up and fades out while the list scrolls over it
          if (videoUrl != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerHeight)
                    .graphicsLayer {
                      // Once the spacer item has scrolled off, index is no longer 0 and the header
                      // counts as fully scrolled. At density 3 a 350dp header is 1050px, so a
                      // 300px offset gives translationY -150 and alpha about 0.71.
                      val scrolled =
                          if (firstVisibleIndex == 0) scrollOffset.toFloat() else headerHeightPx
                      // Moving at half the scroll speed makes the header lag behind the list, a
                      // parallax effect.
                      translationY = -scrolled / 2
                      alpha = 1f - (scrolled / headerHeightPx).coerceIn(0f, 1f)
                    }
            ) {
              VideoPlayer(videoUrl, Modifier.fillMaxSize())
              // The scrim is transparent over the top half, passes 50% background at three
              // quarters of the height and reaches solid background at the bottom, so the header
              // blends into the list.
              Box(
                  Modifier
                      .fillMaxSize()
                      .background(
                          Brush.verticalGradient(
                              listOf(
                                  Color.Transparent,
                                  MaterialTheme.colorScheme.background.copy(alpha = 0.5f),
                                  MaterialTheme.colorScheme.background
                              ),
                              startY = headerHeightPx / 2,
                              endY = headerHeightPx
                          )
                      )
              )
            }
          } else {
            // Same parallax and fade as the video branch, applied to a cropped image. Its gradient
            // has only two stops, going from clear at mid-height to solid at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerHeight)
                    .graphicsLayer {
                      val scrolled =
                          if (firstVisibleIndex == 0) scrollOffset.toFloat() else headerHeightPx
                      translationY = -scrolled / 2
                      alpha = 1f - (scrolled / headerHeightPx).coerceIn(0f, 1f)
                    }
            ) {
              OptimizedShimmerAsyncImage(
                  model = safeHeaderUrl,
                  contentDescription = "Artist Header",
                  modifier = Modifier.fillMaxSize(),
                  contentScale = ContentScale.Crop
              )
              Box(
                  Modifier
                      .fillMaxSize()
                      .background(
                          Brush.verticalGradient(
                              listOf(
                                  Color.Transparent,
                                  MaterialTheme.colorScheme.background
                              ),
                              startY = headerHeightPx / 2,
                              endY = headerHeightPx
                          )
                      )
              )
            }
          }

          // The list fills the screen above the header and carries the shared listState that
          // drives the header and back button fades.
          LazyColumn(
              modifier = Modifier.fillMaxSize(),
              state = listState,
              contentPadding = PaddingValues(bottom = ContentBottomPadding)
          ) {
            item {
              // The spacer is 70dp shorter than the header, so the info section starts over the
              // lower, faded part of the header image.
              Spacer(Modifier.height(headerHeight - 70.dp))
            }

            item {
              // Play and shuffle both call playArtist with the current uiState; the second
              // argument is false for play and true for shuffle.
              ArtistInfoSection(
                  item = artist,
                  isSubscribed = isSubscribed,
                  onSubscriptionToggle = { viewModel.toggleSubscription(artist) },
                  onCandleClick = { controller.navigate(Rip(artist.id)) },
                  onPlay = { viewModel.playArtist(uiState, false, artist) },
                  onShuffle = { viewModel.playArtist(uiState, true, artist) },
              )
            }

            // Top tracks, numbered; a tap plays from that track.
            val topTracks = uiState.topTracks
            if (topTracks.isNotEmpty()) {
              // The heading and rows are skipped entirely when there are no top tracks.
              item(content = ComposableSingletonsArtistScreenKt.popularTracksHeader)
              // Keys must be unique across the whole LazyColumn. The top-track lambda puts "top"
              // and the index in front of the song id, so index 2 of song s gives top:2:s, which
              // stays apart from the "recent" keys.
              items(
                  topTracks.size,
                  key = ArtistProfileItemsIndexedDefault1({ index, track -> "top:$index:${track.songId}" }, topTracks),
                  contentType = ArtistProfileItemsIndexedDefault2(topTracks)
              ) { index ->
                ArtistProfileItemsIndexedDefault3(topTracks, viewModel, uiStateValue, model)(this, index)
              }
            }

            item {
              Spacer(Modifier.height(16.dp))
              SectionHeader(
                  stringResource(R.string.section_music),
                  onShowAll = { onShowAllMusic(artist.id, artist.name) }
              )
            }

            item {
              // visible is fixed to true. The enter spec sets a delay of 50ms per top track, so
              // ten top tracks give a 500ms delay before the slide from below.
              AnimatedVisibility(
                  visible = true,
                  enter = slideInVertically(
                      tween(500, delayMillis = uiState.topTracks.size * 50)
                  ) { it } + fadeIn(tween(400))
              ) {
                AlbumsRow(artist.albums, onAlbumClick)
              }
            }

            item {
              Spacer(Modifier.height(16.dp))
              SectionHeader(
                  stringResource(R.string.section_recent_tracks),
                  onShowAll = { onShowAllTracks(artist.id, artist.name, artist.recentTracks) }
              )
            }

            val recentTracks = uiState.recentTracks
            // Recent tracks have no heading guard: an empty list still shows the section header,
            // just with no rows.
            items(
                recentTracks.size,
                key = ArtistProfileItemsDefault2({ track -> "recent:${track.songId}" }, recentTracks),
                contentType = ArtistProfileItemsDefault3(recentTracks)
            ) { index ->
              ArtistProfileItemsDefault4(recentTracks, viewModel, uiStateValue, model)(this, index)
            }

            item {
              Spacer(Modifier.height(16.dp))
              // Tapping a related artist pushes another ArtistProfile destination with that
              // artist's id.
              RelatedArtistsSection(artist.relatedArtists) { artistId ->
                controller.navigate(ArtistProfile(artistId))
              }
            }
          }
          // The back button fades with the same formula as the header but does not move. It is
          // drawn after the list, so it stays on top of the scrolled content.
          IconButton(
              onClick = onBack,
              modifier = Modifier
                  .graphicsLayer {
                    val scrolled =
                        if (firstVisibleIndex == 0) scrollOffset.toFloat() else headerHeightPx
                    alpha = 1f - (scrolled / headerHeightPx).coerceIn(0f, 1f)
                  }
                  .align(Alignment.TopStart)
                  .statusBarsPadding()
                  .padding(start = 8.dp, top = 32.dp)
                  .background(Color.Black.copy(alpha = 0.4f), CircleShape)
                  .size(40.dp)
          ) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null
            )
          }
        }
      }
    }
    else -> {
      ErrorScreen(uiState.error.orEmpty())
    }
  }
}

/**
 * Full-width tappable row with a candle image, a caption and a trailing arrow. The clip comes
 * before clickable so the press ripple gets rounded corners, and the padding comes after it so the
 * padded area is still tappable.
 */
@Composable
private fun CandleActionRow(
    onClick: () -> Unit
) {
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(12.dp))
          .clickable(onClick = onClick)
          .padding(vertical = 5.dp),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
        painter = painterResource(R.drawable.candle),
        contentDescription = "Поставить свечу",
        modifier = Modifier.size(18.dp)
    )

    Spacer(modifier = Modifier.width(8.dp))

    Text(
        text = stringResource(R.string.action_leave_candle),
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = CaptionFontFamily,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
    )

    Spacer(modifier = Modifier.width(10.dp))

    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "Поставить свечу",
        modifier = Modifier.size(18.dp),
    )
  }
}

/**
 * Track row prefixed by a number in a fixed 20dp column, so titles line up for one- and two-digit
 * numbers. The index is printed as given, with no offset. isCurrentTrack is always false here, and
 * selected only toggles the more-options button, which calls onLongClick.
 */
@Composable
fun NumberedTrackListItem(
    data: TrackData,
    index: Int,
    color: Color,
    values: PaddingValues = PaddingValues(start = 16.dp),
    selected: Boolean = true,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .padding(values),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
  ) {
    val SimpleWidth = 20.dp
    Text(
        index.toString(),
        modifier = Modifier.width(SimpleWidth),
        fontSize = 14.sp,
        fontFamily = LabelFontFamily
    )

    TrackListItemDefault(
        track = data,
        isCurrentTrack = false,
        showMoreOptions = selected,
        containerColor = color,
        onPlay = onClick,
        onMoreOptionsClick = onLongClick
    )
  }
}

/**
 * Circular avatar with a centred one-line name, 120dp wide; a long name ends with an ellipsis
 * instead of growing the card.
 */
@Composable
internal fun RelatedArtistCard(
    info: RelatedArtistInfo,
    onClick: () -> Unit
) {
  Column(
      modifier = Modifier
          .width(120.dp)
          .clickable(onClick = onClick),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    OptimizedShimmerAsyncImage(
        model = info.avatarUrl,
        contentDescription = info.name,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(120.dp)
            .clip(CircleShape)
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text(
        text = info.name,
        style = MaterialTheme.typography.bodyMedium.copy(fontFamily = LabelFontFamily),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center, // Центрируем текст под фото
        maxLines = 1,
        overflow = TextOverflow.Ellipsis // "..." если имя слишком длинное
    )
  }
}

/**
 * Related artists heading without a show-all link, above a horizontal row of cards. A tap passes
 * that card's artist id to onClick.
 */
@Composable
private fun RelatedArtistsSection(
    list: List<RelatedArtistInfo>,
    onClick: (String) -> Unit
) {
  Column {
    SectionHeader(
        stringResource(R.string.section_related_artists),
        showAll = false,
        onShowAll = {}
    )
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      // Each card closes over its own artist, so a tap reports that card's id and not the last one
      // in the list.
      items(list) { artist ->
        RelatedArtistCard(info = artist, onClick = { onClick(artist.id) })
      }
    }
  }
}

/**
 * Row with a title on the left and, when showAll is true, a dimmed show-all label pushed to the
 * right by a weighted spacer. The label calls onShowAll through onPressed. When showAll is false,
 * onShowAll is never used.
 */
@Composable
internal fun SectionHeader(
    title: String,
    showAll: Boolean = true,
    onShowAll: () -> Unit
) {
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 12.dp),
      verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
        text = title,
        style = MaterialTheme.typography.titleLarge,
        fontFamily = LabelFontFamily
    )
    Spacer(modifier = Modifier.weight(1f))
    if (showAll) {
      Text(
          text = stringResource(R.string.show_all),

          fontSize = 12.sp, // Маленький текст
          fontFamily = LabelFontFamily,
          color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
          modifier = Modifier.onPressed(onShowAll)
      )
    }
  }
}
