/*
 * Holds ready-made composable lambdas for the premium success screen: a heading with eight feature
 * rows, a trailing spacer and a back-arrow icon. As vals of a singleton object, each is created
 * once, when the object is first accessed, and reused on every recomposition. featureList and
 * bottomSpacer carry a LazyItemScope receiver, so they run as the content of a lazy-list item.
 * backIcon has no receiver and fits any composable slot. The feature rows use the same icons and
 * title and description resources, in the same order, as the premium screen's list.
 */
package com.quaralio.lane.presentation.compose.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.fontFamily

/**
 * featureList first emits a 40 dp Spacer and then the Column in the same item, so that gap sits
 * ahead of the heading rather than between rows. The Column fills the width and aligns its
 * children to the start edge, which follows the layout direction.
 */
internal object ComposableSingletonsPremiumSuccessScreen {
    // Unlocked features listed on the success screen
    val featureList: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit color, fontSize, fontWeight and fontFamily take precedence over the
            // matching fields of titleLarge, so only its remaining settings come from the theme.
            // The heading counts as a child for spacedBy, so nine children give eight gaps of 24
            // dp, 192 dp in all, including one between the heading and the first row.
            Text(
                text = stringResource(R.string.premium_success_features_title),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily,
                style = MaterialTheme.typography.titleLarge
            )
            // Unlike the premium screen's rows, these calls pass no iconTint, so each icon uses
            // whatever tint FeatureItem applies when that argument is omitted.
            FeatureItem(
                vector = Icons.Filled.Download,
                title = stringResource(R.string.premium_feature_download_title),
                description = stringResource(R.string.premium_feature_download_description)
            )
            FeatureItem(
                vector = Icons.Filled.Person,
                title = stringResource(R.string.premium_feature_customization_title),
                description = stringResource(R.string.premium_feature_customization_description)
            )
            FeatureItem(
                vector = Icons.Filled.Headphones,
                title = stringResource(R.string.premium_feature_quality_title),
                description = stringResource(R.string.premium_feature_quality_description)
            )
            FeatureItem(
                vector = Icons.Filled.AllInclusive,
                title = stringResource(R.string.premium_feature_import_title),
                description = stringResource(R.string.premium_feature_import_description)
            )
            FeatureItem(
                vector = Icons.Filled.GraphicEq,
                title = stringResource(R.string.premium_feature_speed_effects_title),
                description = stringResource(R.string.premium_feature_speed_effects_description)
            )
            FeatureItem(
                vector = Icons.Filled.CommentBank,
                title = stringResource(R.string.premium_feature_photos_title),
                description = stringResource(R.string.premium_feature_photos_description)
            )
            FeatureItem(
                vector = Icons.Filled.Diamond,
                title = stringResource(R.string.premium_feature_card_title),
                description = stringResource(R.string.premium_feature_card_description)
            )
            FeatureItem(
                vector = Icons.Filled.Tune,
                title = stringResource(R.string.premium_feature_mashup_title),
                description = stringResource(R.string.premium_feature_mashup_description)
            )
        }
    }

    /**
     * Adds 60 dp of blank scrollable height at its position in the list, half of the premium
     * screen's 120 dp trailing spacer.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(60.dp))
    }

    /**
     * Draws the auto-mirrored arrow, flipped in right-to-left layouts, with the literal
     * description "Back" and a fixed white tint, the same as the premium screen's back icons.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = Color.White
        )
    }
}
