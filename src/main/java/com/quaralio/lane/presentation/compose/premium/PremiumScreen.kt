/*
 * Renders a premium purchase screen that shows a spinner, an error view or a plan picker,
 * depending on the view model's UI state. In the success case a scrolling header and feature list
 * sits under a fixed bottom panel. In that panel PlansSection draws three PlanItem rows. The
 * chosen index lives in remembered state and drives both the highlighted row and the subscribe
 * button's amount, symbol and period text. Prices pass through formatPrice, which forces whole
 * units for two currencies in compact form. Each resume asks the model to check payment status, a
 * growing initialPlan closes the screen, and tapping the legal line's link opens the terms in an
 * outside viewer.
 */
package com.quaralio.lane.presentation.compose.premium

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.quaralio.lane.R
import com.quaralio.lane.domain.model.PremiumCurrency
import com.quaralio.lane.domain.model.UserPricing
import com.quaralio.lane.presentation.compose.other.ErrorScreen
import com.quaralio.lane.presentation.theme.bodyFontFamily
import com.quaralio.lane.presentation.theme.displayFontFamily
import com.quaralio.lane.presentation.theme.titleFontFamily
import java.util.Locale

/**
 * Colours for the spinner, the two ends of the full-screen vertical gradient and the plan card
 * background.
 */
private val progressColor = Color(0xFFFA8072)
private val gradientStart = Color(0xFF2C1E1E)
private val gradientEnd = Color(0xFF000000)
private val cardColor = Color(0xFF121212)
/**
 * Index 0 is the yearly plan in the scheme used by PlansSection and PremiumScreen, where 0 is
 * yearly, 1 is monthly and anything else is lifetime.
 */
const val defaultPlanIndex = 0

/**
 * Draws one feature line: a 40dp rounded tile with a two-colour diagonal gradient behind a 20dp
 * icon, then a title above a dimmer description. When enabled is true the whole row is drawn at
 * 40% opacity; otherwise it is fully opaque.
 */
@Composable
fun FeatureItem(
    vector: ImageVector,
    iconTint: Color = Color.White,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    title: String,
    description: String,
    backgroundStart: Color = Color(0xFFFF8A80),
    backgroundEnd: Color = Color(0xFFFF5252),
    enabled: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 0.4f else 1f),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.linearGradient(listOf(backgroundStart, backgroundEnd))),
            contentAlignment = Alignment.Center
        ) {
            // The icon has no content description, so the title and description texts carry the
            // meaning for accessibility.
            Icon(
                imageVector = vector,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconTint
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                title,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = titleFontFamily
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The description uses the title's colour at a fixed 60% opacity, whatever alpha
            // textColor had.
            Text(
                description,
                color = textColor.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontFamily = bodyFontFamily,
                lineHeight = 18.sp
            )
        }
    }
}

/**
 * Draws one selectable plan row: a round marker, a title with an optional pill badge, an optional
 * subtitle and a price. A tap anywhere in the row calls onClick; the row only reflects the
 * selected flag and keeps no selection state of its own.
 */
@Composable
private fun PlanItem(
    selected: Boolean,
    title: String,
    subtitle: AnnotatedString?,
    price: String,
    badge: String?,
    onClick: () -> Unit
) {
    // Setting indication to null removes the ripple, and the clickable then takes an explicit
    // interaction source. It is remembered so the same source is reused on each recomposition.
    val source = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                indication = null,
                interactionSource = source,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When selected, the marker is solid white with a black check; otherwise it is transparent
        // with a half-opacity white ring.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(if (selected) Color.White else Color.Transparent)
                .border(1.dp, if (selected) Color.White else Color.White.copy(alpha = 0.5f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                Icon(Icons.Filled.Check, null, Modifier.size(16.dp), tint = Color.Black)
            }
        }

        Spacer(Modifier.width(16.dp))

        // weight(1f) gives the text column all leftover width, which pushes the price text to the
        // row's right edge.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, color = Color.White, fontSize = 16.sp, fontFamily = titleFontFamily)

                if (badge != null) {
                    Spacer(modifier = Modifier.width(8.dp))
                    // RoundedCornerShape(50) is a percentage, so the corners are half the badge
                    // height and the badge stays a pill at any text width.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(Color.White)
                            .padding(horizontal = 6.dp)
                    ) {
                        Text(
                            text = badge,
                            color = Color.Black,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 14.sp
                        )
                    }
                }
            }

            // Only the yearly row passes a subtitle; a null one leaves no extra line under the
            // title.
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    fontFamily = bodyFontFamily
                )
            }
        }

        Text(price, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, fontFamily = bodyFontFamily)
    }
}

/**
 * Builds the card of three plans and maps taps back through onSelect as 0 for yearly, 1 for
 * monthly and 2 for lifetime. The yearly and monthly rows show a per-month price, while lifetime
 * shows its full amount. Every label uses the currency taken from the monthly plan.
 */
@Composable
private fun PlansSection(
    pricing: UserPricing,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    // This spreads the yearly price over twelve months. For example, 59.99 gives 4.9991…, which
    // formatPrice with compact on prints as "5.00" for a currency other than UAH or RUB.
    val yearlyMonthly = pricing.yearly.amount / 12
    val monthlyAmount = pricing.monthly.amount
    val lifetimeAmount = pricing.lifetime.amount
    val currency = pricing.monthly.premiumCurrency

    // The struck-through reference is a year paid monthly; for example, a monthly price of 9.99
    // becomes 119.88 before formatting.
    val monthlyFormatted = formatPrice(monthlyAmount * 12, currency, false)
    // This is the yearly price per day. For example, 59.99 / 365 ≈ 0.1644 prints as "0.16".
    // Compact is off here, so no currency forces whole units.
    val yearlyDaily = formatPrice(pricing.yearly.amount / 365.0, currency, false)

    // The subtitle reads as the dim struck yearly-at-monthly figure, two spaces, then the brighter
    // daily figure followed by the localized per-day word.
    val subtitle = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.White.copy(alpha = 0.4f), textDecoration = TextDecoration.LineThrough)) {
            append(monthlyFormatted)
        }
        append("  ")
        withStyle(SpanStyle(color = Color.White.copy(alpha = 0.9f))) {
            append("$yearlyDaily ")
        }
        append(stringResource(R.string.premium_period_per_day))
    }

    val yearlyPriceFormat = formatPrice(yearlyMonthly, currency, true)
    val monthlyPriceFormat = formatPrice(monthlyAmount, currency, true)
    val lifetimePriceFormat = formatPrice(lifetimeAmount, currency, true)

    // Both subscription prices go through the same per-month format string, while the lifetime
    // price is shown as formatted, with no period text.
    val yearlyPrice = stringResource(R.string.premium_price_per_month_format, yearlyPriceFormat)
    val monthlyPrice = stringResource(R.string.premium_price_per_month_format, monthlyPriceFormat)

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor)
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The badges are literal strings and do not change with the pricing values.
            PlanItem(
                selected = selectedIndex == 0,
                title = stringResource(R.string.premium_plan_yearly_title),
                subtitle = subtitle,
                price = yearlyPrice,
                badge = "-30%",
                onClick = { onSelect(0) }
            )
            // Each divider is half a dp thick and inset 16dp, to line up with the rows' horizontal
            // padding.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                1.dp / 2, Color.White.copy(alpha = 0.1f)
            )
            PlanItem(
                selected = selectedIndex == 1,
                title = stringResource(R.string.premium_plan_monthly_title),
                subtitle = null,
                price = monthlyPrice,
                badge = null,
                onClick = { onSelect(1) }
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                1.dp / 2, Color.White.copy(alpha = 0.1f)
            )
            PlanItem(
                selected = selectedIndex == 2,
                title = stringResource(R.string.premium_plan_lifetime_title),
                subtitle = null,
                price = lifetimePriceFormat,
                badge = "BEST",
                onClick = { onSelect(2) }
            )
        }
    }
}

/**
 * Draws the top of the scrolling list: a close button placed below the status bar, then a centred
 * title and a localized description. onBack is wired only to that close button.
 */
@Composable
private fun PremiumHeader(onBack: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth()
            .statusBarsPadding()
            .padding(bottom = 32.dp)
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp)
        ) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
        }
        Spacer(Modifier.height(10.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                "LANE PREMIUM",
                color = Color.White,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                fontFamily = displayFontFamily
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                stringResource(R.string.premium_header_description),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 13.sp,
                fontFamily = bodyFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }

        Spacer(modifier = Modifier.height(15.dp))
    }
}

/**
 * Collects the view model's state with lifecycle awareness and shows one of three layouts. The
 * close buttons in both the header and the error view call onSubscribed.
 */
@Composable
fun PremiumScreen(
    model: PremiumViewModel = hiltViewModel(),
    initialPlan: Long, onBack: () -> Unit, onSubscribed: () -> Unit = {}
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The selected plan index starts at 1 (monthly). It is held in remember, so it resets to 1
    // whenever the screen leaves composition.
    val selectedPlanIndex = remember { mutableIntStateOf(1) }

    // Leaves the screen once the passed value grows beyond the one seen first
    val initial = remember { initialPlan }
    // On the first run the value is compared with itself, so nothing happens on entry; later
    // values that are equal or smaller do nothing either.
    LaunchedEffect(initialPlan) { if (initialPlan > initial) onBack() }

    // On resume (back from the web checkout) the profile is refreshed, so a purchase shows up.
    LifecycleResumeEffect(Unit) {
        // The resume callback also fires on the first resume, so the payment check runs when the
        // screen first opens too.
        model.checkPaymentStatus()
        // Nothing needs undoing on pause or dispose, so the cleanup block is empty.
        onPauseOrDispose {}
    }

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(gradientStart, gradientEnd)
                )
            )
    ) {
        // The decoration is drawn first, so every state's content is layered above it at the top
        // of the Box.
        Image(
            painterResource(R.drawable.lane_premium_top_decoration),
            null,
            Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            contentScale = ContentScale.FillHeight
        )

        // Binding the state to a local val lets the smart cast reach the message and pricing of
        // each case.
        when (val state = uiState) {
            is PremiumUiState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = progressColor
                    )
                }
            }

            is PremiumUiState.Error -> {
                val message = state.message
                ErrorScreen(message)
                // The close button is drawn after ErrorScreen in the same Box, so it sits on top
                // at the top-left and receives taps.
                IconButton(
                    onClick = onSubscribed,
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(start = 8.dp, top = 8.dp)
                        .align(Alignment.TopStart)
                ) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
                }
            }

            is PremiumUiState.Success -> {
                val pricing = state.pricing
                // The 250dp bottom padding lets the last list items scroll clear of the plans
                // panel that overlays the bottom of the Box.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 250.dp)
                ) {
                    item {
                        PremiumHeader(onSubscribed)
                    }
                    item(content = ComposableSingletonsPremiumScreen.featureList)
                    item(content = ComposableSingletonsPremiumScreen.bottomSpacer)
                }

                // The panel overlays the list at the bottom. Its gradient runs from transparent to
                // black, so scrolling content fades out under the plans and the button.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.8f),
                                    Color.Black,
                                    Color.Black
                                )
                            )
                        )
                        .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PlansSection(
                        pricing = pricing,
                        selectedIndex = selectedPlanIndex.intValue,
                        onSelect = { selectedPlanIndex.intValue = it }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // This uses the same mapping as PlansSection; any index other than 0 or 1
                    // falls to lifetime.
                    val selectedPlan = when (selectedPlanIndex.intValue) {
                        0 -> pricing.yearly
                        1 -> pricing.monthly
                        else -> pricing.lifetime
                    }
                    val amount = selectedPlan.amount
                    // Whole amounts print with no decimals and others with two; for example, 60.0
                    // gives "60" and 9.99 gives "9.99". Unlike formatPrice, no currency forces
                    // rounding here, and the symbol goes into its own span.
                    val priceStr = if (amount % 1.0 == 0.0) {
                        String.format(Locale.US, "%.0f", amount)
                    } else {
                        String.format(Locale.US, "%.2f", amount)
                    }
                    val currencySym = selectedPlan.premiumCurrency.symbol

                    // Lifetime takes the "forever" wording, while the two subscriptions take
                    // per-year and per-month suffixes.
                    val suffix = when (selectedPlanIndex.intValue) {
                        0 -> stringResource(R.string.premium_subscribe_button_suffix_year)
                        1 -> stringResource(R.string.premium_subscribe_button_suffix_month)
                        else -> stringResource(R.string.premium_period_forever)
                    }

                    // The label has four spans: a light prefix, a medium amount, an extra-light
                    // symbol, and the period, which is medium only for lifetime. The amount's
                    // trailing space plus the symbol's leading space put two spaces between them.
                    val annotatedText = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Light)) {
                            append(stringResource(R.string.premium_subscribe_button_prefix) + " ")
                        }
                        withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                            append(priceStr.plus(" "))
                        }
                        withStyle(SpanStyle(fontWeight = FontWeight.ExtraLight)) {
                            append(" $currencySym")
                        }
                        withStyle(
                            SpanStyle(
                                fontWeight = if (selectedPlanIndex.intValue == 2) FontWeight.Medium else FontWeight.Light
                            )
                        ) {
                            append(" $suffix")
                        }
                    }

                    // The action receives the index state holder itself rather than its current
                    // int value.
                    Button(
                        onClick = {
                            SubscribeClickAction(model, selectedPlanIndex).invoke()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
                    ) {
                        Text(
                            text = annotatedText,
                            fontSize = 16.sp,
                            fontFamily = titleFontFamily
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Text(
                        text = stringResource(R.string.premium_cancel_anytime),
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 13.sp,
                        fontFamily = titleFontFamily,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // The link text is inserted into the full legal string and then found by
                    // searching, so the link works in any translation whose full text contains it.
                    val linkText = stringResource(R.string.premium_legal_text_link)
                    val fullText = stringResource(R.string.premium_legal_text_full, linkText)
                    val annotatedLegalText = buildAnnotatedString {
                        append(fullText)
                        // indexOf takes the first match. If the link text is not found, the legal
                        // line shows with no underline and taps do nothing.
                        val startIndex = fullText.indexOf(linkText)
                        if (startIndex != -1) {
                            // The "TERMS" tag here must match the tag looked up in the onClick
                            // below, or taps find no annotation.
                            addStringAnnotation(
                                tag = "TERMS",
                                annotation = "https://app.example/premium-terms",
                                start = startIndex,
                                end = startIndex + linkText.length
                            )
                            addStyle(
                                style = SpanStyle(color = Color.White, textDecoration = TextDecoration.Underline),
                                start = startIndex,
                                end = startIndex + linkText.length
                            )
                        }
                    }

                    // The tap handler gets the character offset that was tapped. An empty range at
                    // that offset returns only annotations covering it, so only taps on the link
                    // text fire a view intent with the stored address through the current context.
                    ClickableText(
                        text = annotatedLegalText,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = Color.White.copy(alpha = 0.5f),
                            fontFamily = bodyFontFamily,
                            lineHeight = 16.sp
                        ),
                        onClick = { offset ->
                            annotatedLegalText.getStringAnnotations(tag = "TERMS", start = offset, end = offset)
                                .firstOrNull()?.let { annotation ->
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                                }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Formats an amount with two decimals unless it is whole, then appends a space and the currency
 * symbol. With compact on, UAH and RUB always drop decimals, rounding half up: 149.5 becomes "150"
 * and 4.99 becomes "5". Other currencies ignore the compact flag. Locale.US keeps the decimal
 * separator a dot on any device locale.
 */
fun formatPrice(amount: Double, currency: PremiumCurrency, compact: Boolean): String {
    val format = if (compact && (currency == PremiumCurrency.UAH || currency == PremiumCurrency.RUB)) {
        "%.0f"
    } else {
        if (amount % 1.0 == 0.0) "%.0f" else "%.2f"
    }

    return String.format(Locale.US, format, amount) + " " + currency.symbol
}
