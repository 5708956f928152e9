/*
 * Holds ready-made composable lambdas for the premium screen: two back-arrow icons, a column of
 * eight feature rows and a trailing spacer. Each one is a val in a singleton object, so it is
 * created once, on first access to the object, and the same lambda instance is handed out on every
 * recomposition. The two members with a LazyItemScope receiver can only run where such a scope
 * exists, such as the content of an item in a lazy list. The icon lambdas take no receiver and fit
 * any composable slot.
 */
package com.quaralio.lane.presentation.compose.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AllInclusive
import androidx.compose.material.icons.filled.CommentBank
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quaralio.lane.R

/**
 * Nothing here keeps state, and every member only emits UI when invoked. All strings except the
 * icon descriptions are read from resources at composition time, so they follow the current locale
 * and configuration.
 */
internal object ComposableSingletonsPremiumScreen {
    /**
     * Draws the auto-mirrored arrow, which Compose flips in right-to-left layouts. The description
     * is the literal "Back" rather than a string resource, and the white tint stays fixed whatever
     * the theme.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = Color.White
        )
    }

    // List of premium features shown on the premium screen
    val featureList: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Rows appear top to bottom in call order. spacedBy(24.dp) puts space only between
            // neighbours, so eight rows give seven gaps, 7 × 24 = 168 dp, with nothing extra above
            // the first row or below the last.
            FeatureItem(
                vector = Icons.Filled.Download,
                iconTint = Color.White,
                title = stringResource(R.string.premium_feature_download_title),
                description = stringResource(R.string.premium_feature_download_description)
            )
            FeatureItem(
                vector = Icons.Filled.Person,
                iconTint = Color.White,
                title = stringResource(R.string.premium_feature_customization_title),
                description = stringResource(R.string.premium_feature_customization_description)
            )
            FeatureItem(
                vector = Icons.Filled.Headphones,
                iconTint = Color.White,
                title = stringResource(R.string.premium_feature_quality_title),
                description = stringResource(R.string.premium_feature_quality_description)
            )
            FeatureItem(
                vector = Icons.Filled.AllInclusive,
                iconTint = Color.White,
                title = stringResource(R.string.premium_feature_import_title),
                description = stringResource(R.string.premium_feature_import_description)
            )
            FeatureItem(
                vector = Icons.Filled.GraphicEq,
                iconTint = Color.White,
                title = stringResource(R.string.premium_feature_speed_effects_title),
                description = stringResource(R.string.premium_feature_speed_effects_description)
            )
            FeatureItem(
                vector = Icons.Filled.CommentBank,
                iconTint = Color.White,
                title = stringResource(R.string.premium_feature_photos_title),
                description = stringResource(R.string.premium_feature_photos_description)
            )
            FeatureItem(
                vector = Icons.Filled.Diamond,
                iconTint = Color.White,
                title = stringResource(R.string.premium_feature_card_title),
                description = stringResource(R.string.premium_feature_card_description)
            )
            FeatureItem(
                vector = Icons.Filled.Tune,
                iconTint = Color.White,
                title = stringResource(R.string.premium_feature_mashup_title),
                description = stringResource(R.string.premium_feature_mashup_description)
            )
        }
    }

    /**
     * Has a fixed height of 120 dp and no content, so as a list item it adds that much scrollable
     * height at its position in the list.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(120.dp))
    }

    /**
     * Draws the same arrow with the same description and tint as backIcon, but it is a separate
     * lambda, so editing one leaves the other unchanged.
     */
    val alternateBackIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = Color.White
        )
    }
}
