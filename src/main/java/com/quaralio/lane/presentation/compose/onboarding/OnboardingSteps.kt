/*
 * Composables for a three-step onboarding flow: a profile step, an artist-picking step and a
 * closing screen, plus a row of progress markers that wraps any step content. Each step collects
 * StateFlows from OnboardingViewModel (and, for the avatar, ImageUploadViewModel) as Compose state
 * and sends edits back through view model callbacks rather than holding the data itself. The
 * avatar goes from the image picker to the cropper, and a successful crop is handed to the upload
 * view model, whose state then decides what the avatar circle shows. The username check state
 * drives both the username field's error flag and the animated status line under it.
 */
package com.quaralio.lane.presentation.compose.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import com.quaralio.lane.domain.model.OnboardingArtistDto
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState
import com.quaralio.lane.presentation.theme.TitleFontFamily
import com.quaralio.lanecropper.CropResult
import com.quaralio.lanecropper.crop
import com.quaralio.lanecropper.rememberImageCropper
import com.quaralio.lanecropper.rememberImagePicker
import com.quaralio.lanecropper.ui.ImageCropperDialog
import kotlinx.coroutines.launch
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.profile.UsernameCheckState
import com.quaralio.lane.presentation.theme.statusFontFamily

/**
 * 圆形背景上的对勾图标
 */
@Composable
internal fun checkIconContent(scope: AnimatedVisibilityScope) {
    // Fills its parent and clips to a circle (50 percent corner radius), then lays a
    // half-transparent scrim over it so whatever sits underneath stays visible.
    val modifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(50))
        .background(
            MaterialTheme.colorScheme.scrim.copy(alpha = 0.5f),
            RectangleShape
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription leaves the icon out of accessibility announcements, and the
        // onPrimary tint sets it off from the dark scrim.
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}

/**
 * 用户名状态区域内容 包含检查中/可用/已占用/错误状态显示
 */
@Composable
internal fun usernameStatusContent(
    scope: AnimatedContentScope,
    state: UsernameCheckState
) {
    // Idle draws a zero-size box and returns early, so the animated slot under the field takes no
    // room until a check starts.
    if (state is UsernameCheckState.Idle) {
        Box(modifier = Modifier.size(0.dp))
        return
    }
    // The row keeps a fixed 20dp height across Checking, Available, Taken and Error, so switching
    // between those states does not change the height of the row.
    val modifier = Modifier
        .fillMaxWidth(1f)
        .height(20.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Available draws nothing but still keeps the 20dp row; the else branch is reached for any
        // state not listed, and Idle has already returned above.
        when (state) {
            is UsernameCheckState.Checking -> {
                Text(
                    text = stringResource(R.string.username_checking),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            is UsernameCheckState.Available -> {
            }

            is UsernameCheckState.Taken -> {
                // The taken message is a string resource formatted with the username carried by
                // the state.
                Text(
                    text = stringResource(
                        R.string.username_taken,
                        state.username
                    ),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    fontFamily = statusFontFamily
                )
            }

            is UsernameCheckState.Error -> {
                // Error shows the state's message as given, without a string resource.
                Text(
                    text = state.message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    fontFamily = statusFontFamily
                )
            }

            else -> {}
        }
    }
}

/**
 * usernameAllowed is anchored and uses "*", so it matches the whole name and also matches an empty
 * one; usernameDisallowed matches single forbidden characters so they can be stripped, e.g. "an
 * na!" becomes "anna".
 */
private val usernameAllowed = Regex("^[a-zA-Z0-9_.]*$")
private val usernameDisallowed = Regex("[^a-zA-Z0-9_.]")

/**
 * Step 1: avatar (picked, cropped and uploaded), name, surname, @username with its availability
 * check, and bio. The username keeps a leading "@", is at most 25 characters and drops characters
 * other than letters, digits, "_" and ".".
 */
@Composable
fun OnboardingStep1Profile(viewModel: OnboardingViewModel, uploadViewModel: ImageUploadViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cropper = rememberImageCropper()
    val uploadState by uploadViewModel.uploadState.collectAsState()
    val checkState by viewModel.usernameCheckState.collectAsState()
    val firstName by viewModel.firstName.collectAsState()
    val lastName by viewModel.lastName.collectAsState()
    val bio by viewModel.bio.collectAsState()
    // The username is kept locally as a TextFieldValue so the cursor can be set; it starts as "@"
    // plus the view model's value with the cursor at the end, e.g. "anna" gives "@anna" with the
    // cursor at 5. remember has no key, so later changes to viewModel.username do not reset this
    // field.
    var username by remember { mutableStateOf(TextFieldValue("@" + viewModel.username.value, TextRange(viewModel.username.value.length + 1))) }

    // The cropping dialog is composed only while the cropper's cropState is non-null.
    cropper.cropState?.let { ImageCropperDialog(state = it) }
    // Each picked uri is cropped inside scope.launch; Success uploads the bitmap under "avatar",
    // Cancelled does nothing, and any other result shows a short toast.
    val picker = rememberImagePicker { uri ->
        scope.launch {
            when (val result = cropper.crop(uri, context)) {
                is CropResult.Success -> uploadViewModel.uploadImage(result.bitmap, "avatar")
                is CropResult.Cancelled -> {}
                else -> Toast.makeText(context, "CROP ERROR", Toast.LENGTH_SHORT).show()
            }
        }
    }

    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.onboarding_welcome), fontFamily = TitleFontFamily, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(24.dp))
        // A 96dp circular tap target that opens the picker; its content follows the upload state.
        Box(
            Modifier.size(96.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant).clickable { picker.pick() },
            contentAlignment = Alignment.Center
        ) {
            // Success shows the uploaded url cropped to fill the circle, Uploading shows a
            // spinner, and any other state falls back to the person icon.
            when (val upload = uploadState) {
                is UploadState.Success -> AsyncImage(upload.url, stringResource(R.string.onboarding_label_avatar), Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                is UploadState.Uploading -> CircularProgressIndicator()
                else -> Icon(Icons.Filled.Person, stringResource(R.string.onboarding_label_avatar))
            }
        }
        Spacer(Modifier.height(24.dp))
        // Each profile callback sends all four values, taking the ones it doesn't edit from the
        // currently collected state; the username comes from viewModel.username.value at the
        // moment of the edit.
        OnboardingTextField(stringResource(R.string.onboarding_label_display_name), firstName, { viewModel.onUpdateProfileData(it, lastName, viewModel.username.value, bio) }, true, 12.dp)
        OnboardingTextField("Фамилия", lastName, { viewModel.onUpdateProfileData(firstName, it, viewModel.username.value, bio) }, true, 12.dp)
        // Order of steps: put back a removed "@", cap the whole text at 25 characters (24 for the
        // name), then strip forbidden characters, so the result can be shorter than 25. Example:
        // deleting the "@" from "@anna" gives "anna", which is restored to "@anna"; typing "@an
        // na!" gives "@anna".
        OutlinedTextField(
            value = username,
            onValueChange = { value ->
                var text = value.text
                if (!text.startsWith("@")) text = "@" + text.removePrefix("@")
                if (text.length > 25) text = text.take(25)
                val name = text.drop(1)
                if (!usernameAllowed.matches(name)) text = "@" + usernameDisallowed.replace(name, "")
                // The cursor stays after the leading "@".
                val cursor = value.selection.end.coerceIn(1, text.length)
                username = TextFieldValue(text, TextRange(cursor))
                viewModel.onUsernameChanged(text.removePrefix("@"))
            },
            label = { Text(stringResource(R.string.onboarding_label_username)) },
            singleLine = true,
            isError = checkState is UsernameCheckState.Taken || checkState is UsernameCheckState.Error,
            modifier = Modifier.fillMaxWidth()
        )
        // AnimatedContent animates between status contents whenever checkState changes and hands
        // its scope to usernameStatusContent.
        AnimatedContent(targetState = checkState, label = "usernameState") { usernameStatusContent(this, it) }
        Spacer(Modifier.height(12.dp))
        OnboardingTextField(stringResource(R.string.onboarding_label_bio), bio, { viewModel.onUpdateProfileData(firstName, lastName, viewModel.username.value, it) }, true, 12.dp)
    }
}

/**
 * A labelled text field; subtitle is its current text.
 */
@Composable
fun OnboardingTextField(title: String, subtitle: String, onValueChange: (String) -> Unit, enabled: Boolean, spacing: Dp) {
    // Every change is cut to its first 200 characters, so a longer paste is shortened and passed
    // on instead of being rejected.
    OutlinedTextField(
        value = subtitle,
        onValueChange = { onValueChange(it.take(200)) },
        label = { Text(title) },
        enabled = enabled,
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(bottom = spacing)
    )
}

/**
 * Step 2: search artists and pick at least three.
 */
@Composable
fun OnboardingStep2Artists(viewModel: OnboardingViewModel) {
    val artists by viewModel.artists.collectAsState()
    val selected by viewModel.selectedArtistIds.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    // LaunchedEffect(Unit) runs once each time this step enters composition, and it loads artists
    // only when the list is empty, so coming back to the step does not fetch them again.
    LaunchedEffect(Unit) { if (viewModel.artists.value.isEmpty()) viewModel.loadArtists() }

    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.onboarding_artists_title), fontFamily = TitleFontFamily, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(12.dp))
        OutlinedTextField(
            value = query,
            onValueChange = viewModel::onSearchQueryChange,
            placeholder = { Text(stringResource(R.string.onboarding_artists_search_placeholder)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(12.dp))
        // The spinner appears only while loading with nothing to show yet; loads that happen while
        // artists are already listed leave the grid visible with no spinner.
        if (loading && artists.isEmpty()) {
            Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        // Three fixed columns, with 96dp of empty space after the last row.
        LazyVerticalGrid(columns = GridCells.Fixed(3), contentPadding = PaddingValues(bottom = 96.dp)) {
            // Keying items by id keeps each cell's identity as the list changes; a cell counts as
            // selected when its id is in the selected collection.
            items(artists, key = { it.id }) { artist ->
                ArtistItem(artist, artist.id in selected) { viewModel.onToggleArtist(artist.id) }
            }
        }
    }
}

/**
 * An artist cell: a round avatar with a check overlay that animates in when selected, and the name
 * below; a tap anywhere in the cell calls onToggle.
 */
@Composable
fun ArtistItem(artist: OnboardingArtistDto, selected: Boolean, onToggle: () -> Unit) {
    Column(Modifier.padding(8.dp).clickable(onClick = onToggle), horizontalAlignment = Alignment.CenterHorizontally) {
        // fillMaxWidth with aspectRatio(1f) makes the box square at the cell width, so the
        // CircleShape clip produces a true circle.
        Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(CircleShape)) {
            AsyncImage(artist.avatarUrl, artist.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            // Box draws its children in order, so the check overlay sits on top of the image and
            // fills it.
            androidx.compose.animation.AnimatedVisibility(visible = selected) { checkIconContent(this) }
        }
        Spacer(Modifier.height(6.dp))
        // Long names stay on one line and end in an ellipsis.
        Text(artist.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Step 3: the closing words before the app opens.
 */
@Composable
fun OnboardingStep3Finish() {
    // The title and subtitle are centred both horizontally and vertically on the screen.
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(stringResource(R.string.onboarding_finish_title), fontFamily = TitleFontFamily, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.onboarding_finish_subtitle), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
    }
}

/**
 * The three step markers above the step's content; markers up to the current step are lit.
 */
@Composable
fun StepsRow(state: State<Int>, content: @Composable () -> Unit) {
    // The value is read from the State during composition, so a change to the step number
    // recomposes the markers.
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Three markers of equal width; each one whose number is at most state.value is lit.
            // Example: a value of 2 lights the first two and leaves the third in surfaceVariant; 0
            // or less lights none, and 3 or more lights all three.
            for (step in 1..3) {
                Box(
                    Modifier.weight(1f).height(4.dp).clip(RoundedCornerShape(2.dp)).background(
                        if (step <= state.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
                    )
                )
            }
        }
        // The step content is drawn below the markers, at full width.
        content()
    }
}
