/*
 * Renders a scrollable form for a playlist's name, description and cover image, with cancel and
 * submit buttons at the bottom. The caller owns all state: it passes in the current values, the
 * upload state and the form state, and gets edits and clicks back through callbacks, so typed text
 * only appears once the caller feeds the new value back in. PlaylistEditForm stacks the sections
 * using the private helpers SectionTitle, CustomTextField, ImageUploader and CoverRequirements,
 * and CoverRequirements formats each line through RequirementText. Submitting is allowed only
 * while the name is not blank and the form state is not Loading.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.other.shimmerEffect
import com.quaralio.lane.presentation.compose.upload.UploadState
import com.quaralio.lane.presentation.theme.AppFontFamily
import com.quaralio.lane.presentation.theme.LabelFontFamily

/**
 * The title and submitLabel strings are shown exactly as given, so the same layout works with
 * whatever heading and button text the caller supplies.
 */
@Composable
fun PlaylistEditForm(
    title: String,
    submitLabel: String,
    name: String,
    description: String,
    coverImage: String?,
    uploadState: UploadState,
    formState: PlaylistFormState,
    onNameChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onCoverClick: () -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    // Scrolling is applied before the status-bar inset and the 16dp padding, so both paddings sit
    // inside the scrolled content and move with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .padding(16.dp)
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge.copy(fontFamily = AppFontFamily),
        )
        Spacer(modifier = Modifier.height(3.dp))
        // The subtitle is drawn at 70% alpha so it reads as secondary to the title above it.
        Text(
            text = stringResource(R.string.playlist_form_description),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            fontSize = 13.sp,
            fontFamily = AppFontFamily,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // 歌单名称
        SectionTitle(stringResource(R.string.playlist_name_label))
        // The counter under this field shows the name's length against 40; every edit goes
        // straight to onNameChange.
        CustomTextField(
            value = name,
            onValueChange = onNameChange,
            label = stringResource(R.string.playlist_name_label),
            maxLength = 40,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // 歌单描述
        SectionTitle(stringResource(R.string.playlist_description_label))
        // minLines = 3 keeps the description box at least three lines tall even when it is empty,
        // and its counter is measured against 150.
        CustomTextField(
            value = description,
            onValueChange = onDescriptionChange,
            label = stringResource(R.string.playlist_description_label),
            maxLength = 150,
            minLines = 3,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // 歌单封面
        SectionTitle(stringResource(R.string.playlist_cover_label))

        // The uploader keeps a fixed 120dp square, and the requirements column sits 16dp to its
        // right.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // 封面上传
            ImageUploader(
                image = coverImage,
                state = uploadState,
                onClick = onCoverClick
            )

            // 要求提示
            CoverRequirements()
        }

        Spacer(modifier = Modifier.height(48.dp))

        // 操作按钮
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // 取消按钮
            Button(
                onClick = onCancel,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
            ) {
                // Unlike the other labels, this text is a fixed literal rather than a string
                // resource.
                Text(text = "取消")
            }

            // 保存/创建按钮
            Button(
                onClick = onSubmit,
                modifier = Modifier.weight(1f),
                enabled = name.isNotBlank() && formState !is PlaylistFormState.Loading,
                shape = RoundedCornerShape(12.dp),
            ) {
                // While the state is Loading, the button is disabled and shows a 24dp spinner
                // instead of the label. For example, the name "Road trip" in Loading gives a
                // disabled spinner, and a name of "   " in any state shows the label but stays
                // disabled because isNotBlank fails.
                if (formState is PlaylistFormState.Loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(text = submitLabel)
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    // Only the first '(' and the first ')' are looked at.
    val parenIndex = title.indexOf('(')
    val closeIndex = title.indexOf(')')
    // With no '(' or with the first ')' before it, the whole title is shown with one plain style.
    if (parenIndex == -1 || closeIndex <= parenIndex) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        return
    }

    // 括号内的部分以弱化样式显示
    val mainPart = title.substring(0, parenIndex)
    // Both brackets are kept in the dimmed part. For example, "Cover (optional)" gives mainPart
    // "Cover " and parenText "(optional)".
    val parenText = title.substring(parenIndex, closeIndex + 1)

    Text(
        text = buildAnnotatedString {
            append(mainPart)
            // Only the bracketed span gets 70% alpha and AppFontFamily; the leading part keeps the
            // Text's own medium weight and default font family.
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontFamily = AppFontFamily,
                )
            ) {
                append(parenText)
            }
        },
        modifier = Modifier.padding(bottom = 8.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}

@Composable
private fun RequirementText(text: String) {
    // colonIndex holds the split pieces, not a position. With limit = 2, later colons stay in the
    // second piece, so "Ratio: 1:1" becomes ["Ratio", " 1:1"].
    val colonIndex = text.split(":", limit = 2)
    // Text with no colon yields a single piece and is shown in one plain style.
    if (colonIndex.size < 2) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall,
        )
        return
    }

    Text(
        text = buildAnnotatedString {
            // split removes the colon, so it is added back to the label before the dimmed
            // remainder.
            append(colonIndex[0] + ":")
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    fontFamily = AppFontFamily
                )
            ) {
                append(colonIndex[1])
            }
        },
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodySmall.copy(fontFamily = AppFontFamily)
    )
}

@Composable
private fun CoverRequirements() {
    // The Spacer is itself a child of this spacedBy column. That puts 4 + 5 + 4 = 13dp between the
    // title and the first requirement, and 4dp between the requirements.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = stringResource(R.string.cover_requirements_title),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
        )
        Spacer(modifier = Modifier.height(5.dp))
        RequirementText(stringResource(R.string.cover_requirement_format))
        RequirementText(stringResource(R.string.cover_requirement_size))
        RequirementText(stringResource(R.string.cover_requirement_ratio))
    }
}

@Composable
private fun ImageUploader(
    image: String?,
    state: UploadState,
    onClick: () -> Unit,
) {
    // The box is clipped before the border is drawn, so the preview image and the shimmer take the
    // same rounded 16dp corners. The box stays clickable in every upload state.
    Box(
        modifier = Modifier
            .size(120.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Idle shows the upload prompt, and Uploading shows a shimmer placeholder. Every other
        // UploadState shows the image argument, which may be null.
        when (state) {
            UploadState.Idle -> {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Filled.Upload,
                        contentDescription = "Upload",
                        modifier = Modifier.size(20.dp)
                    )
                    Text(
                        text = stringResource(R.string.upload),
                        fontSize = 12.sp,
                        fontFamily = LabelFontFamily,
                    )
                }
            }

            UploadState.Uploading -> {
                // The shimmer fills the whole 120dp square in place of the prompt or the preview.
                Box(modifier = Modifier.fillMaxSize().shimmerEffect())
            }

            else -> {
                // 封面预览
                AsyncImage(
                    model = image,
                    contentDescription = "Cover",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Public helper: a borderless text field with a rounded outline and a character counter in its
 * lower-right corner.
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    maxLength: Int,
    minLines: Int = 1,
) {
    // The Box lets the counter overlay the field's bottom-end corner instead of sitting below the
    // field.
    Box {
        // All container and indicator colors are transparent, so the 1dp rounded border is the
        // only visible outline. The label appears only as a placeholder while the value is empty.
        TextField(
            value = value,
            onValueChange = onValueChange,
            placeholder = {
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontFamily = AppFontFamily
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 56.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(16.dp)
                ),
            colors = TextFieldDefaults.colors(
                unfocusedContainerColor = Color.Transparent,
                focusedContainerColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            minLines = minLines,
            shape = RoundedCornerShape(16.dp)
        )
        // value.length counts UTF-16 chars, so a value of "歌单" with maxLength 40 shows "2/40". The
        // counter only displays the count; the value itself is passed to onValueChange unchanged.
        Text(
            text = "${value.length}/$maxLength",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
