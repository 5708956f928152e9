/*
 * Renders the subscription-management screen from three view-model flows: the user, the pricing
 * and the cancel state. From the user's premium expiry it decides whether the purchase counts as
 * lifetime and, if not, whether the lifetime or the yearly upsell applies. StatusCard summarises
 * the plan and its date. Below it comes either the lifetime benefits block or one upsell card, and
 * both cards route taps to onUpgrade. With auto-renewal on, a cancel link opens a confirmation
 * dialog that calls cancelSubscription; a Loading state swaps the link for a spinner, and an Error
 * state shows its message at the bottom.
 */
package com.quaralio.lane.presentation.compose.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.AllInclusive
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quaralio.lane.R
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.UserPricing
import com.quaralio.lane.presentation.compose.other.ScreenTopGlow
import com.quaralio.lane.presentation.compose.premium.formatPrice
import com.quaralio.lane.presentation.theme.bodyFont
import com.quaralio.lane.presentation.theme.headingFont

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val initialIndex = 0
/**
 * Start and end of the gradient used for lifetime accents: the status card border and the lifetime
 * upsell border. The start colour alone also tints the lifetime icons, the lifetime titles, the
 * lifetime button and the screen glow.
 */
private val lifetimeStartColor = Color(0xFFDEC68B)
private val lifetimeEndColor = Color(0xFF9E8446)
/**
 * Top and bottom stops of the vertical gradient behind SexyUpsellCard. No other composable here
 * reads them.
 */
private val yearlyStartColor = Color(0xFF2C241B)
private val yearlyEndColor = Color(0xFF141414)

/**
 * Draws an icon beside a label stacked over a value. The label is small in the variant colour and
 * body font; the value is larger in the heading font. The default tint is the surface colour, but
 * both callers in StatusCard pass their own tint, so the default only matters for new callers.
 */
@Composable
private fun InfoRow(
    icon: ImageVector,
    label: String,
    value: String,
    tint: Color = MaterialTheme.colorScheme.surface,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has a null content description, so accessibility services skip it and read only
        // the label and value texts.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = tint,
        )
        Spacer(
            modifier = Modifier.width(12.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                fontFamily = bodyFont,
            )
            Text(
                text = value,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontFamily = headingFont,
            )
        }
    }
}

/**
 * Static panel shown instead of any upsell when the user holds lifetime access. It takes no
 * arguments and draws only string resources.
 */
@Composable
private fun LifetimeInfoBlock() {
    // The half-alpha background comes before the padding in the modifier chain. It therefore fills
    // the whole rounded rectangle, and the 20 dp inset applies only to the content inside it.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceContainer.copy(alpha = 0.5f),
                    RoundedCornerShape(16.dp),
                ).padding(20.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.AllInclusive,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = lifetimeStartColor,
                )
                Spacer(
                    modifier = Modifier.width(12.dp),
                )
                Text(
                    text = stringResource(R.string.lifetime_benefits_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = headingFont,
                )
            }
            Spacer(
                modifier = Modifier.height(8.dp),
            )
            Text(
                text = stringResource(R.string.lifetime_benefits_description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontFamily = bodyFont,
                lineHeight = 20.sp,
            )
        }
    }
}

/**
 * onBack is wired to the close icon and onUpgrade to whichever upsell card is shown. By default
 * the view model comes from hiltViewModel, so it is scoped to the current navigation entry; a
 * caller can pass its own instance instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageSubscriptionScreen(
    onBack: () -> Unit,
    onUpgrade: () -> Unit,
    model: ManageSubscriptionViewModel = hiltViewModel(),
) {
    // All three flows are collected with lifecycle awareness, so collection stops while the screen
    // is below the started state. user and pricing can be null, and the layout treats null as not
    // yet loaded.
    val user by model.user.collectAsStateWithLifecycle()
    val pricing by model.pricing.collectAsStateWithLifecycle()
    val cancelUiState by model.cancelUiState.collectAsStateWithLifecycle()
    // Dialog visibility lives only in this composition. Because it uses remember rather than
    // rememberSaveable, it resets to false if the activity is recreated.
    var showCancelDialog by remember { mutableStateOf(false) }
    // The clock is read on every recomposition. The two flags below, however, are remembered by
    // expiry only, so they keep the result worked out when that expiry value was first seen.
    val currentTime = System.currentTimeMillis()
    // A missing user maps to 0, which lies in the past. Both flags below then evaluate to false,
    // so the screen behaves like a non-lifetime account with no lifetime upsell.
    val premiumExpiresIn = user?.premiumExpiresIn ?: 0L
    // An expiry more than 50 years ahead marks a lifetime purchase
    val isLifetime =
        remember(premiumExpiresIn) {
            // The threshold is 50 × 365 × 86 400 × 1000 = 1 576 800 000 000 ms. Every factor is a
            // Long, so the product cannot overflow Int arithmetic. Leap days are not counted, so
            // the span is a little short of fifty calendar years.
            premiumExpiresIn > currentTime + 50L * 365L * 86400L * 1000L
        }
    // With more than 40 days left, offer lifetime instead of yearly
    val showLifetimeUpsell =
        remember(premiumExpiresIn, isLifetime) {
            // Forty days is 40 × 86 400 × 1000 = 3 456 000 000 ms. An expiry 60 days away leaves 5
            // 184 000 000 ms, which is above the limit, so LifetimeUpsellCard is chosen. At 30
            // days (2 592 000 000 ms) SexyUpsellCard is chosen instead. A lapsed expiry gives a
            // negative difference and therefore false.
            !isLifetime && (premiumExpiresIn - currentTime) > (40L * 86400L * 1000L)
        }
    if (showCancelDialog) {
        // Confirming first hides the dialog and then starts the cancel. The dialog is therefore
        // already gone when cancelUiState turns to Loading and the spinner replaces the cancel
        // link. Tapping outside and the dismiss button only clear the flag.
        AlertDialog(
            onDismissRequest = { showCancelDialog = false },
            confirmButton = {
                Button(
                    onClick = {
                        showCancelDialog = false
                        model.cancelSubscription()
                    },
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error,
                        ),
                ) {
                    Text(
                        text = stringResource(R.string.action_cancel_subscription),
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { showCancelDialog = false }) {
                    Text(
                        text = stringResource(R.string.dialog_cancel_subscription_dismiss),
                    )
                }
            },
            icon = {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                )
            },
            title = {
                Text(
                    text = stringResource(R.string.dialog_cancel_subscription_title),
                )
            },
            text = {
                Text(
                    text = stringResource(R.string.dialog_cancel_subscription_text),
                )
            },
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
        )
    }
    // Lifetime takes priority over renewal state. Otherwise active auto-renewal picks the second
    // colour, and a null user or renewal off falls through to the last one. The comparison with
    // true is needed because user is nullable.
    val backgroundGlowColor =
        when {
            isLifetime -> lifetimeStartColor
            user?.isAutoRenewalActive == true -> Color(0xFFA5F0C5)
            else -> Color(0xFFFF5252)
        }
    // The glow is drawn first in the Box, so it sits behind the Scaffold. The Scaffold and its top
    // bar both use transparent containers, so the glow stays visible through them.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
    ) {
        ScreenTopGlow(backgroundGlowColor)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = "",
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // This is the only icon on the screen with a content description,
                            // because it is an interactive control rather than decoration.
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = stringResource(R.string.close),
                            )
                        }
                    },
                    colors =
                        TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                        ),
                )
            },
            containerColor = Color.Transparent,
            content = { paddingValues ->
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is emitted before the null check below, so it shows even while the
                    // user is still loading.
                    Text(
                        text = stringResource(R.string.manage_subscription_title),
                        modifier =
                            Modifier.padding(
                                bottom = 24.dp,
                            ),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = headingFont,
                    )
                    // Until a user arrives, the content lambda returns here and only the title is
                    // drawn. Everything below depends on a loaded user, including the cancel error
                    // text. The lambda runs again once the user flow emits a non-null value.
                    val currUser = user ?: return@Scaffold
                    StatusCard(
                        user = currUser,
                        isLifetime = isLifetime,
                    )
                    Spacer(
                        modifier = Modifier.height(24.dp),
                    )
                    // Lifetime users see only the benefits block. They get no upsell, no weighted
                    // spacer and no renewal message or cancel link.
                    if (isLifetime) {
                        LifetimeInfoBlock()
                    } else {
                        // Pricing loads separately from the user. Until it arrives no upsell card
                        // is drawn, but the renewal section below still renders.
                        pricing?.let { prices ->
                            if (showLifetimeUpsell) {
                                LifetimeUpsellCard(
                                    pricing = prices,
                                    onUpgrade = onUpgrade,
                                )
                            } else {
                                // Reached by non-lifetime users with 40 days or less left,
                                // including users whose access has already lapsed.
                                SexyUpsellCard(
                                    pricing = prices,
                                    onUpgrade = onUpgrade,
                                )
                            }
                        }
                        // The weighted spacer takes all remaining height in the Column. This
                        // pushes the renewal message or cancel link to the bottom of the screen.
                        Spacer(
                            modifier = Modifier.weight(1f),
                        )
                        // Reads the renewal flag from the non-null copy taken above, so no safe
                        // call is needed.
                        if (currUser.isAutoRenewalActive) {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 20.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = stringResource(R.string.subscription_auto_renewal_on_message_short),
                                    modifier =
                                        Modifier.padding(
                                            bottom = 12.dp,
                                        ),
                                    color =
                                        MaterialTheme.colorScheme.onSurfaceVariant.copy(
                                            alpha = 0.6f,
                                        ),
                                    fontFamily = bodyFont,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                // While a cancel request is in flight, the link is replaced by a
                                // spinner. The dialog cannot be reopened until the state leaves
                                // Loading.
                                if (cancelUiState is CancelUiState.Loading) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(20.dp),
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    )
                                } else {
                                    Text(
                                        text = stringResource(R.string.action_cancel_subscription),
                                        modifier =
                                            Modifier
                                                .clickable {
                                                    // The click only opens the confirmation dialog; the
                                                    // cancel itself runs from the dialog's confirm
                                                    // button. clickable comes before padding in the
                                                    // chain, so the 8 dp padding is part of the tap
                                                    // area.
                                                    showCancelDialog = true
                                                }.padding(8.dp),
                                        color =
                                            MaterialTheme.colorScheme.onSurfaceVariant.copy(
                                                alpha = 0.7f,
                                            ),
                                        fontFamily = headingFont,
                                        textDecoration = TextDecoration.None,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                            }
                        } else {
                            // With auto-renewal off there is nothing to cancel, so a static
                            // message is shown instead of the link. A fixed 20 dp spacer follows
                            // it, matching the bottom padding used in the branch above.
                            Box(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .background(
                                            MaterialTheme.colorScheme.surfaceContainer,
                                            RoundedCornerShape(
                                                16.dp,
                                            ),
                                        ).padding(16.dp),
                            ) {
                                Text(
                                    text = stringResource(R.string.subscription_auto_renewal_off_message),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontFamily = bodyFont,
                                )
                            }
                            Spacer(
                                modifier = Modifier.height(20.dp),
                            )
                        }
                    }
                    // The value is copied into a local val so the smart cast to
                    // CancelUiState.Error works; a property delegated with by cannot be smart
                    // cast. The message appears for lifetime and non-lifetime users alike, below
                    // whichever section was drawn.
                    val error = cancelUiState
                    if (error is CancelUiState.Error) {
                        Spacer(
                            modifier = Modifier.height(16.dp),
                        )
                        Text(
                            text = error.message,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.error,
                            textAlign = TextAlign.Center,
                            fontFamily = headingFont,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Offers the move from the monthly to the yearly plan. It works out the yearly saving and the
 * yearly price per month from UserPricing. Tapping anywhere on the card and tapping its button
 * both call onUpgrade.
 */
@Composable
fun SexyUpsellCard(
    pricing: UserPricing,
    onUpgrade: () -> Unit,
) {
    val yearlyPrice = pricing.yearly.amount
    val monthlyPrice = pricing.monthly.amount
    // The yearly plan's currency is used for all four amounts here, including the monthly price,
    // so every formatted string shares one currency.
    val currency = pricing.yearly.premiumCurrency
    // The saving is twelve monthly payments minus one yearly payment. For example, monthly 5.0 and
    // yearly 40.0 give 60.0 − 40.0 = 20.0. If the yearly price exceeds twelve months, the value is
    // negative and is passed to formatPrice unchanged.
    val savedAmountFormatted =
        formatPrice(
            12.0 * monthlyPrice - yearlyPrice,
            currency,
            true,
        )
    // The yearly price spread over twelve months: 40.0 / 12.0 ≈ 3.33. This is shown as the new
    // per-month figure on the right.
    val monthsEquivalentFormatted =
        formatPrice(
            yearlyPrice / 12.0,
            currency,
            true,
        )
    // The plain monthly price is the current cost. It is drawn struck through on the left so it
    // contrasts with the per-month yearly figure.
    val formattedOldPrice =
        formatPrice(
            monthlyPrice,
            currency,
            true,
        )
    val formattedNewPrice =
        formatPrice(
            yearlyPrice,
            currency,
            true,
        )
    // This two-stop brush is used only for the 1 dp card border; the card body uses the yearly
    // gradient below.
    val retroGradient =
        Brush.linearGradient(
            listOf(Color(0xFFFFD700), Color(0xFF8A2BE2)),
        )
    // clip comes before border and clickable, so the ripple stays inside the 20 dp rounded
    // corners. The outer Card and the inner Button share the same onUpgrade callback.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .border(
                    width = 1.dp,
                    brush = retroGradient,
                    shape = RoundedCornerShape(20.dp),
                ).clickable(onClick = onUpgrade),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
    ) {
        // Background before padding means the gradient covers the whole card body, and the 20 dp
        // inset applies only to the content.
        Box(
            modifier =
                Modifier
                    .background(
                        Brush.verticalGradient(listOf(yearlyStartColor, yearlyEndColor)),
                    ).padding(20.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.AutoAwesome,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = Color(0xFFFFD700),
                    )
                    Spacer(
                        modifier = Modifier.width(12.dp),
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text =
                                stringResource(
                                    R.string.upsell_yearly_title,
                                    savedAmountFormatted,
                                ),
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = headingFont,
                        )
                        Text(
                            text = stringResource(R.string.upsell_yearly_subtitle),
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 13.sp,
                            fontFamily = bodyFont,
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.height(16.dp),
                )
                // SpaceBetween places the old price at the left edge, the new price at the right
                // edge and the arrow between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.upsell_yearly_label_current),
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            fontFamily = bodyFont,
                        )
                        // The period suffix comes from a string resource and is appended after a
                        // space. The price always comes first, whatever the resource text says.
                        Text(
                            text = "$formattedOldPrice ${stringResource(R.string.upsell_yearly_period_month)}",
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 14.sp,
                            fontFamily = headingFont,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    }
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White.copy(alpha = 0.3f),
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        Text(
                            text = stringResource(R.string.upsell_yearly_label_new),
                            color = Color(0xFFA5F0C5),
                            fontSize = 12.sp,
                            fontFamily = bodyFont,
                        )
                        Text(
                            text = "$monthsEquivalentFormatted ${stringResource(R.string.upsell_yearly_period_month)}",
                            color = Color(0xFFA5F0C5),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = headingFont,
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.height(20.dp),
                )
                // The button repeats the card's tap target with the full yearly price. That price
                // is passed as the format argument of upsell_yearly_button.
                Button(
                    onClick = onUpgrade,
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = Color.Black,
                        ),
                ) {
                    Text(
                        text =
                            stringResource(
                                R.string.upsell_yearly_button,
                                formattedNewPrice,
                            ),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = headingFont,
                    )
                }
            }
        }
    }
}

/**
 * Offers the move to the lifetime plan to subscribers with more than 40 days left. Amounts use the
 * lifetime plan's currency, and both the card surface and its button call onUpgrade.
 */
@Composable
fun LifetimeUpsellCard(
    pricing: UserPricing,
    onUpgrade: () -> Unit,
) {
    val lifetimePrice = pricing.lifetime.amount
    val yearlyPrice = pricing.yearly.amount
    val currency = pricing.lifetime.premiumCurrency
    // Expresses the lifetime price in years of the yearly plan, with one decimal. The US locale
    // keeps the decimal separator a dot on every device. For example, 100.0 / 40.0 = 2.5 gives
    // "2.5". A zero or negative yearly price gives "0.0" instead of dividing by zero.
    val yearsEquivalentFormatted =
        String.format(Locale.US, "%.1f", if (yearlyPrice > 0) lifetimePrice / yearlyPrice else 0.0)
    val formattedLifetimePrice =
        formatPrice(
            lifetimePrice,
            currency,
            true,
        )
    // Vertical brush used for the card body background. The border uses elegantGradient below.
    val retroGradient =
        Brush.verticalGradient(
            listOf(
                Color(0xFF2E2510),
                Color(0xFF0F0F0F),
            ),
        )
    val elegantGradient =
        Brush.linearGradient(
            listOf(
                lifetimeStartColor,
                lifetimeEndColor,
            ),
        )
    // Same modifier order as the yearly card: the clip before the border and click keeps the
    // ripple inside the rounded corners.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .border(
                    width = 1.dp,
                    brush = elegantGradient,
                    shape = RoundedCornerShape(20.dp),
                ).clickable(onClick = onUpgrade),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
    ) {
        Box(
            modifier =
                Modifier
                    .background(brush = retroGradient)
                    .padding(20.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.AllInclusive,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = lifetimeStartColor,
                    )
                    Spacer(
                        modifier = Modifier.width(12.dp),
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.upsell_lifetime_title),
                            color = lifetimeStartColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = headingFont,
                        )
                        Text(
                            text =
                                stringResource(
                                    R.string.upsell_lifetime_subtitle,
                                ),
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 13.sp,
                            fontFamily = bodyFont,
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.height(20.dp),
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The row aligns to the top so a multi-line benefit text starts level with the
                    // icon. The 2 dp top padding inside the 18 dp size moves the check mark down
                    // to sit on the first text line.
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).padding(top = 2.dp),
                        tint = lifetimeStartColor,
                    )
                    Spacer(
                        modifier = Modifier.width(8.dp),
                    )
                    Text(
                        text = stringResource(R.string.upsell_lifetime_benefit),
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = 14.sp,
                        fontFamily = bodyFont,
                        lineHeight = 20.sp,
                    )
                }
                Spacer(
                    modifier = Modifier.height(20.dp),
                )
                // The button's content colour is the same colour as the top stop of the card
                // background gradient. Its container uses the lifetime start colour.
                Button(
                    onClick = onUpgrade,
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = lifetimeStartColor,
                            contentColor = Color(0xFF2E2510),
                        ),
                ) {
                    Text(
                        text =
                            stringResource(
                                R.string.upsell_lifetime_button,
                                formattedLifetimePrice,
                            ),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = headingFont,
                    )
                }
            }
        }
    }
}

/**
 * Summary card for the plan. It picks its icon, status line and date row from three cases:
 * lifetime, active (expiry in the future) and inactive. Only the lifetime case gets a gradient
 * border.
 */
@Composable
private fun StatusCard(
    user: User,
    isLifetime: Boolean,
) {
    // The formatter is created once per composition instance with the locale current at that
    // moment. A later locale change is only picked up when the card re-enters composition. The
    // pattern gives a day number, a full month name and a four-digit year.
    val formatter = remember { SimpleDateFormat("d MMMM yyyy", Locale.getDefault()) }
    // Reformatted only when the expiry changes. In the lifetime case the formatted text is
    // computed but not displayed.
    val formattedDate = remember(user.premiumExpiresIn) { formatter.format(Date(user.premiumExpiresIn)) }
    // Compared against the clock on every recomposition. An expiry exactly equal to now counts as
    // inactive.
    val isActive: Boolean = user.premiumExpiresIn > System.currentTimeMillis()
    // Starts as the active colour. The non-lifetime icon reads this variable before it is
    // reassigned below, so an active icon always gets this initial colour. The reassignment
    // affects only the status text.
    var statusColor: Color = Color(0xFFA5F0C5)
    val errorColor: Color = MaterialTheme.colorScheme.error
    val gradient =
        Brush.linearGradient(
            listOf(
                lifetimeStartColor,
                lifetimeEndColor,
            ),
        )
    // Non-lifetime cards get the empty Modifier, so then() adds nothing to the chain.
    val borderModifier =
        if (isLifetime) {
            Modifier.border(1.dp, gradient, RoundedCornerShape(24.dp))
        } else {
            Modifier
        }
    // The chain runs clip, background, border, padding. The background fills the rounded shape,
    // the lifetime border is drawn on its edge, and the 20 dp padding sits inside the border.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(
                    MaterialTheme.colorScheme.surface,
                ).then(borderModifier)
                .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (isLifetime) {
                // Positional arguments, in order: the vector, a null description, a size modifier
                // and the tint.
                Icon(Icons.Filled.Verified, null, Modifier.size(28.dp), lifetimeStartColor)
            } else {
                Icon(
                    imageVector = if (isActive) Icons.Filled.CheckCircle else Icons.Filled.Cancel,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = if (isActive) statusColor else errorColor,
                )
            }
            Spacer(
                modifier = Modifier.width(12.dp),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Lane Premium",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = headingFont,
                )
                // Lifetime is checked first because a lifetime expiry also lies in the future and
                // would otherwise read as active. The lifetime label is fixed text, unlike the two
                // resource-based labels.
                val statusText =
                    when {
                        isLifetime -> "Lifetime Access"

                        isActive -> {
                            stringResource(R.string.subscription_status_active)
                        }

                        else -> {
                            stringResource(R.string.subscription_status_inactive)
                        }
                    }
                // Uses the same precedence as the status text. In the active case the variable
                // keeps its initial colour.
                statusColor =
                    when {
                        isLifetime -> lifetimeStartColor
                        isActive -> statusColor
                        else -> errorColor
                    }
                Text(
                    text = statusText,
                    color = statusColor,
                    fontSize = 14.sp,
                    fontFamily = bodyFont,
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
        )
        // Lifetime shows the plan title in place of a date, so the far-future expiry is never
        // rendered.
        if (isLifetime) {
            InfoRow(
                icon = Icons.Filled.AllInclusive,
                label = stringResource(R.string.subscription_expiration_date_label),
                value = stringResource(R.string.premium_plan_lifetime_title),
                tint = lifetimeStartColor,
            )
        } else {
            // With auto-renewal on, the date is labelled as the next billing; otherwise it is
            // labelled as when access expires. The same formatted expiry is shown in both cases.
            val dateLabel =
                stringResource(
                    if (user.isAutoRenewalActive) {
                        R.string.subscription_date_label_next_billing
                    } else {
                        R.string.subscription_date_label_expires
                    },
                )
            InfoRow(
                icon = Icons.Filled.DateRange,
                label = dateLabel,
                value = formattedDate,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
