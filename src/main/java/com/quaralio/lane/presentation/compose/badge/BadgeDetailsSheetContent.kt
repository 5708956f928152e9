package com.quaralio.lane.presentation.compose.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.UserBadgeDefinition
import com.quaralio.lane.presentation.theme.HeadingFontFamily
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** The sheet opened from a badge on a profile: image, name, description, when it was earned. */
@Composable
fun BadgeDetailsSheetContent(badge: UserBadgeDefinition, onDismiss: () -> Unit) {
    val definition = badge.definition
    val description = when (Locale.getDefault().language) {
        "ru" -> definition.description.ru
        "uk" -> definition.description.uk
        else -> definition.description.en
    }
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(model = definition.imageUrl, contentDescription = definition.name, modifier = Modifier.size(96.dp))
        Text(definition.name, style = MaterialTheme.typography.titleLarge.copy(fontFamily = HeadingFontFamily))
        Text(description, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Text(
            stringResource(R.string.badge_earned_date_label, DateFormat.getDateInstance().format(Date(badge.earnedAt))),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(8.dp))
        Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth().height(52.dp), shape = RoundedCornerShape(25.dp)) {
            Text(stringResource(R.string.got_it))
        }
    }
}
