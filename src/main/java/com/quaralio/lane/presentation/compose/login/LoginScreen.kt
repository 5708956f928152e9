/*
 * Renders the sign-in screen in Jetpack Compose from a LoginUiState passed in by the caller. A
 * gradient and a framed header image sit behind a left-aligned column holding the logo, a two-part
 * tagline, two social sign-in buttons and a legal footer. Google sign-in is handed to the
 * onLoginWithGoogle callback, while Telegram sign-in calls loginWithTelegram on the view model
 * with the current context. While the state is Loading both buttons are disabled and a scrim with
 * a spinner covers the screen. An Error state shows a toast and is then set back to Idle by
 * writing the view model's state directly.
 */
package com.quaralio.lane.presentation.compose.login

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaralio.lane.R
import com.quaralio.lane.presentation.theme.labelFontFamily
import com.quaralio.lane.presentation.theme.legalFontFamily
import com.quaralio.lane.presentation.theme.titleFontFamily

/**
 * The screen does not collect state itself: the caller must pass uiState in, so recomposition
 * follows whatever the caller observes. loginViewModel is used only for the Telegram action and
 * for resetting errors.
 */
@Composable
fun LoginScreen(
    loginViewModel: LoginViewModel,
    uiState: LoginUiState,
    onLoginWithGoogle: () -> Unit
) {
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme

    // Keyed on uiState, so the effect restarts each time a different state value arrives. For an
    // Error it shows the message once, then sets the state back to Idle so the key changes and a
    // later Error triggers the effect again.
    LaunchedEffect(uiState) {
        if (uiState is LoginUiState.Error) {
            Toast.makeText(context, uiState.message, Toast.LENGTH_LONG).show()
            loginViewModel._uiState.value = LoginUiState.Idle
        }
    }

    // Only Loading blocks input; Idle and Error leave both buttons usable.
    val isLoading = uiState is LoginUiState.Loading

    // Children stack in declaration order: gradient first, then header image, then content column,
    // and finally the optional loading overlay on top.
    Box(modifier = Modifier.fillMaxSize().background(colorScheme.background)) {
        // A 600dp band pinned to the top, fading from the primary colour at 25% alpha to
        // transparent, behind all other content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(600.dp)
                .align(Alignment.TopCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(colorScheme.primary.copy(alpha = 0.25f), Color.Transparent)
                    )
                )
        )

        // The header art is confined to the top 500dp. FillHeight scales it by height while
        // keeping its aspect ratio.
        Box(modifier = Modifier.fillMaxWidth().height(500.dp).align(Alignment.TopCenter)) {
            Image(
                painter = painterResource(id = R.drawable.login_top_frame),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillHeight,
            )
        }

        // Status and navigation bar padding keep content out of the system bars. The 0.8 and 0.2
        // weights split leftover vertical space 4:1; for example, 200dp spare gives 160dp above
        // the logo and 40dp above the footer.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.weight(0.8f))

            Image(
                painter = painterResource(id = R.drawable.lane),
                contentDescription = null,
                modifier = Modifier
                    .width(110.dp)
                    .offset(x = 1.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.login_tagline_part1),
                color = colorScheme.onBackground,
                fontSize = 25.sp,
                fontFamily = titleFontFamily,
                lineHeight = 38.sp
            )

            Text(
                text = stringResource(R.string.login_tagline_part2),
                color = colorScheme.primary,
                fontSize = 25.sp,
                fontFamily = titleFontFamily,
                lineHeight = 38.sp
            )

            Spacer(modifier = Modifier.height(40.dp))

            Text(
                text = stringResource(R.string.login_method_prompt),
                color = colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontFamily = labelFontFamily
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The enabled argument receives isLoading, and SocialLoginButton inverts it, so the
            // button is clickable only when not loading.
            SocialLoginButton(
                text = stringResource(R.string.login_with_google),
                iconRes = R.drawable.ic_google,
                onClick = onLoginWithGoogle,
                enabled = isLoading
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Telegram sign-in runs through the view model, which receives the Android context
            // from this composition.
            SocialLoginButton(
                text = stringResource(R.string.login_with_telegram),
                iconRes = R.drawable.telegram,
                onClick = { loginViewModel.loginWithTelegram(context) },
                enabled = isLoading
            )

            Spacer(modifier = Modifier.weight(0.2f))

            LegalTextFooter()

            Spacer(modifier = Modifier.height(24.dp))
        }

        // Drawn last so it covers the column, dimming everything with the scrim colour at 30%
        // alpha around a centred spinner.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorScheme.scrim.copy(alpha = 0.3f))
                    .clickable(enabled = false) { },
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = colorScheme.primary)
            }
        }
    }
}

/**
 * Here enabled works inversely: OutlinedButton gets !enabled, so passing true disables the button.
 * The login screen passes its loading flag.
 */
@Composable
fun SocialLoginButton(
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    enabled: Boolean
) {
    val colorScheme = MaterialTheme.colorScheme

    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        enabled = !enabled,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, colorScheme.outline.copy(alpha = 0.5f)),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorScheme.surface,
            contentColor = colorScheme.onSurface
        ),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Tinting with onSurface draws any icon drawable in the same single theme colour
                // as the label.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(colorScheme.onSurface)
                )

                Spacer(modifier = Modifier.width(12.dp))

                Text(
                    text = text,
                    fontSize = 15.sp,
                    fontFamily = labelFontFamily,
                    color = colorScheme.onSurface
                )
            }
        }
    )
}

@Composable
fun LegalTextFooter() {
    val uriHandler = LocalUriHandler.current

    val textPart1 = stringResource(R.string.legal_footer_terms)
    val textPart2 = stringResource(R.string.legal_footer_privacy)
    val textPart3 = stringResource(R.string.legal_footer_eula)

    // The full-text resource takes the three link labels as format arguments, so each label
    // appears verbatim in the sentence and can be found with indexOf.
    val fullText = stringResource(R.string.legal_footer_full_text, textPart1, textPart2, textPart3)

    val linkStyle = SpanStyle(
        color = MaterialTheme.colorScheme.primary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = labelFontFamily
    )

    val annotatedString = buildAnnotatedString {
        append(fullText)

        // For each label, the first occurrence gets the link style and a "URL" annotation over the
        // same range. For example, a 16-character label starting at index 20 covers 20 until 36.
        // If a translation omits a label, indexOf returns -1 and that link is skipped. If a label
        // appears more than once, only its first match becomes a link.
        val startIndex1 = fullText.indexOf(textPart1)
        if (startIndex1 != -1) {
            addStyle(linkStyle, startIndex1, startIndex1 + textPart1.length)
            addStringAnnotation("URL", "https://app.example/terms-of-service", startIndex1, startIndex1 + textPart1.length)
        }

        val startIndex2 = fullText.indexOf(textPart2)
        if (startIndex2 != -1) {
            addStyle(linkStyle, startIndex2, startIndex2 + textPart2.length)
            addStringAnnotation("URL", "https://app.example/privacy-policy", startIndex2, startIndex2 + textPart2.length)
        }

        val startIndex3 = fullText.indexOf(textPart3)
        if (startIndex3 != -1) {
            addStyle(linkStyle, startIndex3, startIndex3 + textPart3.length)
            addStringAnnotation("URL", "https://app.example/eula", startIndex3, startIndex3 + textPart3.length)
        }
    }

    // ClickableText reports the tapped character offset. Querying "URL" annotations over the
    // zero-width range at that offset returns those covering it, and the first one's item is
    // opened through the platform URI handler. Taps outside link ranges find nothing and do
    // nothing.
    ClickableText(
        text = annotatedString,
        style = TextStyle(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontFamily = legalFontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 18.sp
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations("URL", offset, offset)
                .firstOrNull()?.let { stringAnnotation ->
                    uriHandler.openUri(stringAnnotation.item)
                }
        }
    )
}
