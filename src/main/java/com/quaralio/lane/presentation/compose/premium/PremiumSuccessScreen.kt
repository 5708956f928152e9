/*
 * Draws a full-screen layered Box. From back to front it holds a gradient background, a decoration
 * image pinned to the top, a scrolling list with the header and features, and a back icon and a
 * Continue button floating above the list. The header reads the current user from MainViewModel
 * and shows an expiry date only for a dated, non-lifetime subscription. The back icon and the
 * Continue button both call the same onBack, so leaving the screen works the same way whichever
 * one is tapped.
 */
package com.quaralio.lane.presentation.compose.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.main.MainViewModel
import com.quaralio.lane.presentation.theme.bodyFontFamily
import com.quaralio.lane.presentation.theme.displayFontFamily
import com.quaralio.lane.presentation.theme.titleFontFamily
import java.text.DateFormat
import java.util.Date

/**
 * Shown once the server reports a purchase (SUBSCRIPTION_PURCHASED): a header with the expiry
 * date of the cached user, the unlocked features and a button back into the app.
 */
@Composable
fun PremiumSuccessScreen(model: MainViewModel, onBack: () -> Unit) {
    val user by model.currentUser.collectAsStateWithLifecycle()
    // A null user and a missing expiry both become 0, which the check below treats as having no
    // date; the header then shows only the title and the congratulations.
    val expiresIn = user?.premiumExpiresIn ?: 0L

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF2C1E1E), Color.Black)))
    ) {
        Image(
            painterResource(R.drawable.lane_premium_top_decoration),
            null,
            Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            contentScale = ContentScale.FillHeight
        )
        // The 120dp bottom padding lets the last item scroll clear of the Continue button. That
        // button takes 56dp of height plus 16dp of padding above and below, 88dp in all, at the
        // bottom of the Box.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 120.dp)) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(top = 48.dp, start = 24.dp, end = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text("LANE PREMIUM", color = Color.White, fontSize = 25.sp, fontWeight = FontWeight.Bold, fontFamily = displayFontFamily)
                    Text(
                        stringResource(R.string.premium_success_congratulations),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = titleFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // A purchase more than 50 years ahead is lifetime and has no date to show.
                    val lifetime = expiresIn > System.currentTimeMillis() + 50L * 365L * 86400L * 1000L
                    // The L suffixes keep the product in Long: 50 years is 1,576,800,000,000 ms,
                    // far past the range of Int. A date prints only when expiresIn is positive and
                    // within that horizon. DateFormat.LONG formats it in the device's default
                    // locale.
                    if (expiresIn > 0 && !lifetime) {
                        Text(
                            "${stringResource(R.string.subscription_expiration_date_label)} " +
                                DateFormat.getDateInstance(DateFormat.LONG).format(Date(expiresIn)),
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 13.sp,
                            fontFamily = bodyFontFamily
                        )
                    }
                }
            }
            // After the header item, the feature list and a bottom spacer come as ready-made item
            // contents from ComposableSingletonsPremiumSuccessScreen.
            item(content = ComposableSingletonsPremiumSuccessScreen.featureList)
            item(content = ComposableSingletonsPremiumSuccessScreen.bottomSpacer)
        }
        // Declared after the LazyColumn, so it is drawn on top of the scrolling content;
        // statusBarsPadding keeps it below the status bar.
        IconButton(onClick = onBack, modifier = Modifier.statusBarsPadding().padding(8.dp).align(Alignment.TopStart)) {
            ComposableSingletonsPremiumSuccessScreen.backIcon()
        }
        // Also declared after the list, so it overlays the bottom of the list instead of scrolling
        // with it.
        Button(
            onClick = onBack,
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp).height(56.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
        ) {
            Text(stringResource(R.string.continue_action), fontFamily = titleFontFamily, fontSize = 16.sp)
        }
    }
}
