/*
 * Stacks an optional avatar, a title, a description, an optional price and a full-width button in
 * a centered column, with 12dp between every pair of children. The sheet holds no state; the
 * button only calls onClick.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.User

/**
 * Shown when a free user has used up today's effects. Like the download sheet, a null user hides
 * the avatar and a null price hides the price line; onClick opens premium.
 */
@Composable
fun EffectLimitBottomSheet(user: User?, price: String?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is a 56dp circle, cropped to fill it.
        user?.let {
            AsyncImage(
                model = it.avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(56.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        Text(stringResource(R.string.effect_limit_title), style = MaterialTheme.typography.headlineSmall)
        Text(
            stringResource(R.string.effect_limit_description),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        // The price string is the format argument of effect_limit_price_prefix, so the resource
        // decides where it lands in the sentence.
        price?.let {
            Text(stringResource(R.string.effect_limit_price_prefix, it), style = MaterialTheme.typography.bodySmall)
        }
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.effect_limit_button))
        }
        // The gaps below the button add up to 36dp above the navigation bar inset: 12dp from
        // spacedBy, this 12dp spacer and the 12dp vertical padding.
        Spacer(Modifier.height(12.dp))
    }
}
