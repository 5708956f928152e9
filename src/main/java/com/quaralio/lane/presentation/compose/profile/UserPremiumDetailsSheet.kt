/*
 * Renders a premium-subscription sheet for the given user: a badge, the user's name with a
 * subscriber suffix, a title, a description, a fixed list of feature rows and a subscribe button
 * pinned at the bottom. All colours are chosen from the system dark-mode setting rather than from
 * the theme's colour scheme. One lifetime check drives the title, the badge image and whether the
 * button appears at all. The outer Box layers a scrolling column, a drag handle and a gradient
 * footer, so the order of its children decides what is drawn on top. While `price` is null the
 * button shows a spinner instead of text.
 */
package com.quaralio.lane.presentation.compose.profile

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AllInclusive
import androidx.compose.material.icons.filled.CommentBank
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.presentation.compose.premium.FeatureItem
import com.quaralio.lane.presentation.theme.bodyFontFamily
import com.quaralio.lane.presentation.theme.displayFontFamily

/**
 * A modular component that displays premium feature details and a subscription button.
 */
@Composable
fun PremiumDetailsSheet(
    info: UserInfo,
    price: String?,
    onConnectClick: () -> Unit
) {
    // Every colour below flips on the device's dark setting, so the sheet follows the system even
    // where the surrounding MaterialTheme differs.
    val isDark = isSystemInDarkTheme()
    val bgColor = if (isDark) Color(0xFF0F0F0F) else Color.White
    val textColor = if (isDark) Color.White else Color.Black
    val subTextColor = if (isDark) Color.Gray else Color.DarkGray
    // This is the inverse of textColor and is reused as the button's content and spinner colour,
    // which keeps them readable on a button filled with textColor.
    val featureIconTint = if (isDark) Color.Black else Color.White
    val shadowColor = textColor.copy(alpha = 0.2f)
    // The card behind the badge is textColor at reduced alpha: 15% white in dark mode, 8% black in
    // light mode.
    val cardColor = textColor.copy(alpha = if (isDark) 0.15f else 0.08f)

    // Expiry further than ~50 years ahead is treated as a lifetime subscription
    val isLifetime = remember(info.premiumExpiresIn) {
        (info.premiumExpiresIn - System.currentTimeMillis()) > 1576800000000L
    }
    // Both the title and the badge image follow isLifetime, so a lifetime subscriber gets the
    // lifetime name and icon together.
    val title = if (isLifetime) "Lane Premium Lifetime" else "Lane Premium"
    val premiumIcon = if (isLifetime) R.drawable.ic_premium_lifetime else R.drawable.ic_premium_default
    // The scroll state is remembered, so the scroll position survives recompositions such as the
    // one triggered when `price` arrives.
    val scrollState = rememberScrollState()

    // The children are drawn in declaration order: content first, then the handle and the footer
    // over it. The sheet takes 90% of the maximum height it is offered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .background(bgColor)
    ) {
        // The 120dp bottom padding sits inside the scroll area, so the last feature row can scroll
        // clear of the footer gradient and button that overlay this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(bottom = 120.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This 44dp gap keeps the badge below the drag handle, which sits 22dp from the top
            // and is drawn over this column.
            Spacer(modifier = Modifier.height(44.dp))
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .drawBehind {
                        // A rounded card is painted at the full 100dp size behind the image.
                        // Because the image also fills the box, the card shows only through
                        // transparent parts of the drawable.
                        drawRoundRect(
                            color = cardColor,
                            cornerRadius = CornerRadius(8.dp.toPx()),
                            size = size
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the badge as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = premiumIcon),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
            Spacer(modifier = Modifier.height(24.dp))

            // The name and the suffix are styled spans of one string, so they wrap together as a
            // single centred paragraph.
            val nameText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(color = textColor, fontWeight = FontWeight.Bold)
                ) {
                    // The name is bold in the primary text colour.
                    append(info.displayedName)
                }
                withStyle(
                    style = SpanStyle(color = subTextColor)
                ) {
                    // The leading space separates the suffix from the name. The suffix is drawn in
                    // the secondary colour.
                    append(" ${stringResource(R.string.is_a_subscriber_suffix)}")
                }
            }
            Text(
                text = nameText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 16.sp,
                    fontFamily = displayFontFamily
                )
            )
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = title,
                color = textColor,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontWeight = FontWeight.Medium,
                    fontFamily = bodyFontFamily
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 10.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.premium_subscriber_description),
                color = subTextColor,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 24.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))

            // Each Triple holds an icon, a title resource id and a description resource id,
            // destructured in the loop below. List order is display order.
            val features = listOf(
                Triple(Icons.Filled.Download, R.string.premium_feature_download_title, R.string.premium_feature_download_description),
                Triple(Icons.Filled.Person, R.string.premium_feature_customization_title, R.string.premium_feature_customization_description),
                Triple(Icons.Filled.Headphones, R.string.premium_feature_quality_title, R.string.premium_feature_quality_description),
                Triple(Icons.Filled.AllInclusive, R.string.premium_feature_import_title, R.string.premium_feature_import_description),
                Triple(Icons.Filled.GraphicEq, R.string.premium_feature_speed_effects_title, R.string.premium_feature_speed_effects_description),
                Triple(Icons.Filled.CommentBank, R.string.premium_feature_photos_title, R.string.premium_feature_photos_description),
                Triple(Icons.Filled.Diamond, R.string.premium_feature_card_title, R.string.premium_feature_card_description),
                Triple(Icons.Filled.Tune, R.string.premium_feature_mashup_title, R.string.premium_feature_mashup_description)
            )

            // Rows are spaced 20dp apart and left-aligned inside the padded area, even though the
            // outer column centres its children.
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Only the last entry is flagged enabled, so appending a feature moves the
                // flag to the new entry.
                features.forEachIndexed { index, (icon, title, desc) ->
                    FeatureItem(
                        vector = icon,
                        iconTint = featureIconTint,
                        title = stringResource(title),
                        description = stringResource(desc),
                        textColor = textColor,
                        enabled = index == features.lastIndex
                    )
                }
            }
        }

        // The drag handle is a centred 40x4dp gray bar. It is declared after the scrolling column,
        // so it stays fixed above the content while that scrolls.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(vertical = 22.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.Gray.copy(alpha = 0.5f))
            )
        }

        // The footer's gradient runs from transparent through 80% to an opaque background, so
        // content scrolling beneath fades out. The background is applied before the padding, so it
        // also fills the padded area and the navigation-bar inset.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(listOf(bgColor.copy(alpha = 0f), bgColor.copy(alpha = 0.8f), bgColor))
                )
                .padding(horizontal = 24.dp)
                .padding(top = 40.dp, bottom = 32.dp)
                .navigationBarsPadding()
        ) {
            // For lifetime subscribers no button is shown, but the footer box with its gradient
            // and padding is still laid out.
            if (!isLifetime) {
                // The shadow uses the same 24dp rounded shape as the button, so the tinted shadow
                // follows its outline.
                Button(
                    onClick = onConnectClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .shadow(
                            elevation = 12.dp,
                            shape = RoundedCornerShape(24.dp),
                            ambientColor = shadowColor,
                            spotColor = shadowColor
                        ),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = textColor, contentColor = featureIconTint)
                ) {
                    // Crossfade is keyed on `price`. A change from null to a string fades the
                    // spinner into the label, and a return to null fades back.
                    Crossfade(
                        targetState = price,
                        label = "PriceFade"
                    ) { targetPrice ->
                        if (targetPrice != null) {
                            // The price string is passed as the format argument of the per-month
                            // label.
                            Text(
                                text = stringResource(R.string.connect_for_price_per_month, targetPrice),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        } else {
                            // The spinner is 24dp with a 2dp stroke so it fits inside the
                            // 56dp-tall button. It uses the button's content colour.
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = featureIconTint,
                                strokeWidth = 2.dp
                            )
                        }
                    }
                }
            }
        }
    }
}
