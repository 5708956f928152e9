/*
 * Builds the profile editing screen: three text inputs seeded from the passed User, avatar and
 * header pickers that crop and upload images, a badge chooser and a Save button. Picking an image
 * first records an ImageEditTarget. The picker callback then crops the still image or GIF and
 * hands it to ImageUploadViewModel. A LaunchedEffect watching the upload state writes the
 * resulting URL into EditProfileViewModel and clears the target. Username edits go to the view
 * model for an availability check, whose state drives the field's icon, the error text and whether
 * Save is enabled. Save passes the three current texts to saveProfile, and the shared
 * LaneInputTextField draws every input with a default cap of 200 characters.
 */
package com.quaralio.lane.presentation.compose.profile

import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState
import com.quaralio.lane.presentation.theme.LaneFontFamily
import com.quaralio.lanecropper.CropError
import com.quaralio.lanecropper.CropResult
import com.quaralio.lanecropper.CropResultGif
import com.quaralio.lanecropper.crop
import com.quaralio.lanecropper.cropGifFromUri
import com.quaralio.lanecropper.cropperStyle
import com.quaralio.lanecropper.rememberImageCropper
import com.quaralio.lanecropper.rememberImagePicker
import com.quaralio.lanecropper.ui.ImageCropperDialog
import kotlinx.coroutines.launch

@Composable
fun EditProfileScreen(
    user: User,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    model: EditProfileViewModel = hiltViewModel(),
    uploadModel: ImageUploadViewModel = hiltViewModel()
) {
    // Colours follow isSystemInDarkTheme rather than a theme parameter. Only the dark background
    // comes from MaterialTheme; every other value here is a fixed Color, so all of them flip
    // together when the system mode changes.
    val isDark = isSystemInDarkTheme()
    val backgroundColor = if (isDark) MaterialTheme.colorScheme.background else Color.White
    val textColor = if (isDark) Color.White else Color.Black
    val headlineColor = if (isDark) Color.LightGray else Color.Gray
    val primaryColor = if (isDark) Color.White else Color.Black
    // labelColor becomes the unfocused border of each field, while headlineColor colours the text
    // labels drawn above the fields.
    val labelColor = if (isDark) Color.White.copy(alpha = 0.5f) else Color.Black.copy(alpha = 0.2f)
    val bgColor = if (isDark) Color.White else Color.Black
    val buttonContentColor = if (isDark) Color.Black else Color.White

    // The three inputs are remembered without keys, so they keep the first User's values for as
    // long as this composition lives, even if a different user is passed later; only
    // setInitialData is re-run for a new user.
    val usernameInput = remember { mutableStateOf(TextFieldValue(user.displayedName)) }
    // bioInput backs the username field, not a bio. The stored userName loses its leading @
    // because the field draws @ as a prefix, e.g. "@lane_user" is edited as "lane_user".
    val bioInput = remember { mutableStateOf(TextFieldValue(user.userName.removePrefix("@"))) }
    // A null statusText starts the status field empty.
    val statusInput = remember { mutableStateOf(TextFieldValue(user.statusText ?: "")) }

    // Each flow is collected with collectAsStateWithLifecycle, so these values only update while
    // the screen's lifecycle is at least started.
    val avatarUrl by model.avatarUrl.collectAsStateWithLifecycle()
    val headerUrl by model.headerUrl.collectAsStateWithLifecycle()
    val usernameCheckState by model.usernameCheck.collectAsStateWithLifecycle()
    val editState by model.editState.collectAsStateWithLifecycle()
    val uploadState by uploadModel.uploadState.collectAsStateWithLifecycle()
    val isPremium by model.isPremium.collectAsStateWithLifecycle()
    val badges by model.badges.collectAsStateWithLifecycle()
    val equippedBadge by model.equippedBadge.collectAsStateWithLifecycle()
    val showBadgeDialog = remember { mutableStateOf(false) }
    // editTarget must be set before imagePicker.pick(), because the picker callback and the upload
    // effect both read it to choose between avatar and header. It goes back to NONE after a
    // successful upload.
    val editTarget = remember { mutableStateOf(ImageEditTarget.NONE) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val imageCropper = rememberImageCropper()
    val cropState = imageCropper.cropState
    // The crop dialog is composed only while imageCropper.cropState is non-null, and it leaves
    // composition as soon as the state turns null.
    if (cropState != null) {
        ImageCropperDialog(
            state = cropState,
            style = cropperStyle()
        )
    }

    // Each pick runs in a coroutine from rememberCoroutineScope, so crop and upload calls can
    // suspend. They are cancelled if the screen leaves composition.
    val imagePicker = rememberImagePicker { uri ->
        scope.launch {
            // Only the exact MIME type image/gif counts as animated. Any other type, including a
            // null one, goes through the still-image cropper.
            val isGif = context.contentResolver.getType(uri) == "image/gif"
            // Any target other than HEADER, NONE included, is handled as an avatar pick. The two
            // halves differ only in the upload tag: avatar or avatar_gif versus header or
            // header_gif.
            if (editTarget.value != ImageEditTarget.HEADER) {
                if (isGif) {
                    // Animated images are only available to premium users
                    if (!isPremium) {
                        // A non-premium user who picks a GIF gets onSaved instead of an upload,
                        // and nothing is cropped.
                        onSaved()
                        return@launch
                    }
                    // GIFs are cropped through cropGifFromUri and uploaded from the Uri it
                    // returns. GIF errors show a short toast, and any other result does nothing.
                    when (val gif = imageCropper.cropGifFromUri(uri, context)) {
                        is CropResultGif.Success -> uploadModel.uploadImageFromUri(gif.uri, context, "avatar_gif")
                        is CropResultGif.Error -> Toast.makeText(context, "GIF ERROR", Toast.LENGTH_SHORT).show()
                        else -> {}
                    }
                } else {
                    // Still images are cropped to a bitmap and sent with uploadImage. A CropError
                    // shows a short toast, and any other result, such as a cancelled crop, is
                    // ignored.
                    when (val result = imageCropper.crop(uri, context)) {
                        is CropResult.Success -> uploadModel.uploadImage(result.bitmap, "avatar")
                        is CropError -> Toast.makeText(context, "CROP ERROR", Toast.LENGTH_SHORT).show()
                        else -> {}
                    }
                }
            } else {
                // The header half mirrors the avatar half. Header picks only reach this branch
                // through the header button, which already requires premium.
                if (isGif) {
                    // Animated images are only available to premium users
                    if (!isPremium) {
                        onSaved()
                        return@launch
                    }
                    when (val gif = imageCropper.cropGifFromUri(uri, context)) {
                        is CropResultGif.Success -> uploadModel.uploadImageFromUri(gif.uri, context, "header_gif")
                        is CropResultGif.Error -> Toast.makeText(context, "GIF ERROR", Toast.LENGTH_SHORT).show()
                        else -> {}
                    }
                } else {
                    when (val result = imageCropper.crop(uri, context)) {
                        is CropResult.Success -> uploadModel.uploadImage(result.bitmap, "header")
                        is CropError -> Toast.makeText(context, "CROP ERROR", Toast.LENGTH_SHORT).show()
                        else -> {}
                    }
                }
            }
        }
    }

    // This effect re-runs on every uploadState change. On Success the URL is written straight into
    // the view model's backing flows for the current target, which updates avatarUrl or headerUrl
    // above and so the image shown. Resetting the target afterwards stops the upload spinners and
    // means the next pick must choose a target again.
    LaunchedEffect(uploadState) {
        val state = uploadState
        if (state is UploadState.Success) {
            when (editTarget.value) {
                ImageEditTarget.AVATAR -> {
                    model._avatarUrl.value = state.url
                }
                ImageEditTarget.HEADER -> {
                    model._headerUrl.value = state.url
                }
                // With no target the URL is dropped, but the target is still reset below.
                ImageEditTarget.NONE -> {}
            }
            editTarget.value = ImageEditTarget.NONE
        }
    }

    // setInitialData runs on the first composition and again whenever a different user object is
    // passed.
    LaunchedEffect(user) {
        model.setInitialData(user)
    }

    // Keyed on Unit, so this effect is set up only once; resetState runs a single time, when the
    // screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            uploadModel.resetState()
        }
    }

    // Save sits in the bottomBar, so it stays above the navigation bar while the form scrolls
    // under it. It is disabled while a save is running, or while the username check is Checking or
    // Taken. For example, Available or any other check state leaves it enabled unless editState is
    // Saving.
    Scaffold(
        bottomBar = {
            Button(
                onClick = {
                    model.saveProfile(usernameInput.value.text, bioInput.value.text, statusInput.value.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .navigationBarsPadding()
                    .height(56.dp),
                enabled = editState !is EditProfileState.Saving &&
                        usernameCheckState !is UsernameCheckState.Checking &&
                        usernameCheckState !is UsernameCheckState.Taken,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = bgColor,
                    contentColor = buttonContentColor,
                    disabledContainerColor = if (isDark) Color.DarkGray else Color.LightGray,
                    disabledContentColor = if (isDark) Color.Gray else Color.DarkGray
                )
            ) {
                // While saving, the label is swapped for a 24dp spinner inside the same 56dp-high
                // button, so the button keeps its size.
                if (editState is EditProfileState.Saving) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.Black,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = stringResource(R.string.save),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = LaneFontFamily
                    )
                }
            }
        },
        containerColor = backgroundColor
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // The 320dp box holds the 260dp header. The 110dp avatar is aligned to the box's
            // bottom, so it spans 210 to 320dp and covers the header's last 50dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(320.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(260.dp)
                        .background(Color(if (isDark) 0xFF1A1A1A else 0xFFEEEEEE))
                ) {
                    // An upload or an initial value in the view model wins over the passed user.
                    // For example, a blank model value falls back to user.headerUrl; if that is
                    // also null or blank, only the flat grey background and the gradient are
                    // drawn.
                    val bgUrl = headerUrl.ifBlank { user.headerUrl }
                    if (!bgUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = bgUrl,
                            contentDescription = "Header Image",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // The dark–clear–dark vertical gradient darkens the top and bottom of the
                    // header, where the white back and edit icons and the avatar sit.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Black.copy(alpha = 0.6f),
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.6f)
                                    )
                                )
                            )
                    )

                    IconButton(
                        onClick = onBack,
                        modifier = Modifier
                            .statusBarsPadding()
                            .padding(16.dp)
                            .size(40.dp)
                            .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                            .align(Alignment.TopStart)
                    ) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                            tint = Color.White
                        )
                    }

                    // Only premium users reach the picker from here: they set the HEADER target
                    // before picking, and everyone else gets onSaved.
                    IconButton(
                        onClick = {
                            // Header editing is a premium feature
                            if (isPremium) {
                                editTarget.value = ImageEditTarget.HEADER
                                imagePicker.pick()
                            } else {
                                onSaved()
                            }
                        },
                        modifier = Modifier
                            .statusBarsPadding()
                            .padding(16.dp)
                            .size(40.dp)
                            .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                            .align(Alignment.TopEnd)
                    ) {
                        // The header spinner shows only while an upload runs and the target is
                        // HEADER. An avatar upload shows its spinner over the avatar instead.
                        when {
                            uploadState is UploadState.Uploading && editTarget.value == ImageEditTarget.HEADER -> {
                                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                            }
                            else -> {
                                Icon(Icons.Default.Edit, contentDescription = "Edit Header", modifier = Modifier.size(20.dp), tint = Color.White)
                            }
                        }
                    }
                }

                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 20.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .size(110.dp)
                            .clip(CircleShape)
                            .border(3.dp, backgroundColor, CircleShape)
                            .background(if (isDark) Color.Black else Color.Gray)
                    ) {
                        // avatarUrl is read only from the view model, so the avatar shows whatever
                        // URL the view model currently holds, including one written by a finished
                        // upload.
                        AsyncImage(
                            model = avatarUrl,
                            contentDescription = "Avatar",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // The dim overlay and spinner need both an upload in progress and the
                        // AVATAR target, so a header upload leaves the avatar untouched.
                        if (uploadState is UploadState.Uploading && editTarget.value == ImageEditTarget.AVATAR) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.Black.copy(alpha = 0.5f)),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp)
                            }
                        }
                    }

                    // The small edit button is pushed 4dp right and 4dp up from the avatar's
                    // bottom-end corner. Avatar picks have no premium check at this point; GIF
                    // avatars are only gated later, in the picker callback.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(x = 4.dp, y = (-4).dp)
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF333333))
                            .clickable {
                                editTarget.value = ImageEditTarget.AVATAR
                                imagePicker.pick()
                            }
                            .border(1.dp, backgroundColor, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Default.Edit,
                            contentDescription = "Edit Avatar",
                            modifier = Modifier.size(14.dp),
                            tint = Color.White
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The first field edits the display name and only updates local state. It is sent to
            // the view model only when Save is pressed.
            LaneInputTextField(
                label = stringResource(R.string.edit_profile_label_name),
                value = usernameInput.value,
                onValueChange = { usernameInput.value = it },
                modifier = Modifier.padding(horizontal = 16.dp),
                textColor = textColor,
                labelColor = headlineColor,
                focusedBorderColor = primaryColor,
                unfocusedBorderColor = labelColor
            )

            Spacer(modifier = Modifier.height(24.dp))

            // After the 200-character filter, every change to the username field is also sent to
            // onUsernameChanged. The check state that comes back drives the trailing icon, the
            // error border, the message below and the Save button.
            LaneInputTextField(
                label = stringResource(R.string.edit_profile_label_username),
                value = bioInput.value,
                onValueChange = {
                    bioInput.value = it
                    model.onUsernameChanged(it.text)
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                trailingIcon = {
                    Crossfade(targetState = usernameCheckState, label = "UsernameIcon") { checkState ->
                        when (checkState) {
                            is UsernameCheckState.Checking -> {
                                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = textColor, strokeWidth = 2.dp)
                            }
                            is UsernameCheckState.Available -> {
                                Icon(
                                    Icons.Default.Check,
                                    contentDescription = "Available",
                                    tint = if (isDark) Color.Green else Color(0xFF2E7D32)
                                )
                            }
                            else -> {}
                        }
                    }
                },
                prefix = {
                    Text(
                        "@",
                        color = textColor.copy(alpha = 0.5f),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = LaneFontFamily
                        )
                    )
                },
                isError = usernameCheckState is UsernameCheckState.Taken,
                textColor = textColor,
                labelColor = headlineColor,
                focusedBorderColor = primaryColor,
                unfocusedBorderColor = labelColor
            )

            // The cast is needed because usernameCheckState is a delegated property, which Kotlin
            // cannot smart-cast after the is check.
            if (usernameCheckState is UsernameCheckState.Taken) {
                Text(
                    text = stringResource(
                        R.string.username_taken,
                        (usernameCheckState as UsernameCheckState.Taken).username
                    ),
                    modifier = Modifier.padding(start = 24.dp, top = 6.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The status field is multi-line: it starts at 4 lines and grows to 6 before its text
            // scrolls inside the field.
            LaneInputTextField(
                label = stringResource(R.string.edit_profile_label_status),
                value = statusInput.value,
                onValueChange = { statusInput.value = it },
                modifier = Modifier.padding(horizontal = 16.dp),
                singleLine = false,
                minLines = 4,
                maxLines = 6,
                textColor = textColor,
                labelColor = headlineColor,
                focusedBorderColor = primaryColor,
                unfocusedBorderColor = labelColor
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The equipped badge; a tap opens the selection dialog, whose choice is equipped on
            // the server.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .clickable { showBadgeDialog.value = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.badges_section_title),
                    modifier = Modifier.weight(1f),
                    color = headlineColor,
                    fontSize = 14.sp,
                    fontFamily = LaneFontFamily
                )
                // The delegated equippedBadge is copied into a local so the null check
                // smart-casts. When no badge is equipped, placeholder text is shown instead.
                val badge = equippedBadge
                if (badge != null) {
                    AsyncImage(model = badge.definition.imageUrl, contentDescription = badge.definition.name, modifier = Modifier.size(32.dp))
                } else {
                    Text(text = stringResource(R.string.badge_not_selected), color = textColor.copy(alpha = 0.5f), fontSize = 14.sp)
                }
            }
            // The dialog gets the full badge list and the equipped badge. Selecting one calls
            // equipBadge and closes the dialog; dismissing only closes it.
            if (showBadgeDialog.value) {
                BadgeSelectionDialog(
                    list = badges,
                    definition = equippedBadge,
                    onDismiss = { showBadgeDialog.value = false },
                    onSelect = {
                        model.equipBadge(it)
                        showBadgeDialog.value = false
                    }
                )
            }

            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}

/**
 * A labelled outlined field used for every input on the edit screen. Each colour comes in as a
 * parameter, so callers decide the theme. Every field sets ImeAction.Next. Defaults give a
 * single-line field capped at 200 characters.
 */
@Composable
fun LaneInputTextField(
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = 1,
    isError: Boolean = false,
    maxLength: Int = 200,
    textColor: Color = Color.White,
    labelColor: Color = Color.LightGray,
    focusedBorderColor: Color = Color.White,
    unfocusedBorderColor: Color = Color.White.copy(alpha = 0.4f)
) {
    Column(modifier = modifier) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
            color = labelColor,
            fontSize = 14.sp,
            fontFamily = LaneFontFamily
        )
        // A change is accepted or rejected as a whole. With the default cap of 200, pasting 10
        // characters into 195 gives 205, so the field keeps its old value instead of truncating.
        // When isError is true, both the focused and unfocused borders take the theme's error
        // colour.
        OutlinedTextField(
            value = value,
            // Input longer than maxLength is ignored
            onValueChange = { if (it.text.length <= maxLength) onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = LaneFontFamily
            ),
            trailingIcon = trailingIcon,
            prefix = prefix,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            shape = RoundedCornerShape(24.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textColor,
                unfocusedTextColor = textColor,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                cursorColor = textColor,
                focusedBorderColor = if (isError) MaterialTheme.colorScheme.error else focusedBorderColor,
                unfocusedBorderColor = if (isError) MaterialTheme.colorScheme.error else unfocusedBorderColor,
                errorBorderColor = MaterialTheme.colorScheme.error
            )
        )
    }
}

/**
 * A reusable composable lambda that draws a white back arrow with the content description Back.
 */
internal val backIconLambda: @Composable () -> Unit = 
    {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
    }
