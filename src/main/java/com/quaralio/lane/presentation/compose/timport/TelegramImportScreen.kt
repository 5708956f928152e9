/*
 * Renders a three-step screen for importing from Telegram: it shows a command built from the view
 * model's import code, lets the user copy it, opens a Telegram link, and asks the model to finish
 * the import. State flows one way, from ImportViewModel.uiState into the loading flags and code
 * that drive the widgets, while user actions go back as calls to startTelegramImportSession and
 * finishTelegramImport. A session is requested when the screen enters composition, and only while
 * no code is held yet. CopyableTextField and the two StepItem overloads are private layout helpers
 * used by this screen.
 */
package com.quaralio.lane.presentation.compose.timport

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.other.onPressed
import com.quaralio.lane.presentation.theme.appFontFamily

@Composable
fun TelegramImportScreen(
    model: ImportViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // Collecting with lifecycle pauses updates while the screen is below the started state, and
    // each new uiState value recomposes the screen.
    val state by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val clipboard: ClipboardManager = LocalClipboardManager.current
    // Shared accent for the highlighted Telegram word in step 2 and for the open button's icon and
    // label.
    val accentTg = Color(0xFF28A8EA)
    // Resolved here during composition because the copy callback runs later from a press, outside
    // composition, where stringResource cannot be called.
    val copiedMessage = stringResource(R.string.copied_to_clipboard)

    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition. It reads uiState.value rather than the collected state to see the current
    // value at launch, and skips the request when the model already holds a code.
    LaunchedEffect(Unit) {
        if (model.uiState.value.telegramImportCode == null) {
            model.startTelegramImportSession()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconButton(onClick = onBack) { ComposableSingletonsTelegramImportScreen.backIcon() }

        // Шаг 1 — Получение кода
        Spacer(modifier = Modifier.height(48.dp))
        StepItem(
            number = "1.",
            text = stringResource(R.string.telegram_import_step1_title),
        )

        Spacer(modifier = Modifier.height(16.dp))
        val loading = state.isTelegramCodeLoading
        val code = state.telegramImportCode
        // With no code the field shows an empty string, and with code ABC12 it shows "/import
        // ABC12", which is the exact text later copied.
        val commandLine = if (code != null) "/import $code" else ""
        // Copies the whole command line, not just the code, then confirms with a short toast.
        CopyableTextField(loading, commandLine) { value ->
            clipboard.setText(AnnotatedString(value))
            Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show()
        }

        Spacer(modifier = Modifier.height(32.dp))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(32.dp))

        // Шаг 2 — Открыть Telegram и отправить команду
        val step2Title1 = stringResource(R.string.telegram_import_step2_title_part1)
        val step2Title2 = stringResource(R.string.telegram_import_step2_title_part2)
        // The bold, accent-coloured word sits between the two localized halves; its surrounding
        // spaces are part of the appended literal, so the halves need no edge spaces of their own.
        val step2Annot = buildAnnotatedString {
            append(step2Title1)
            withStyle(
                SpanStyle(
                    color = accentTg,
                    fontWeight = FontWeight.Bold
                )
            ) { append(" Telegram ") }
            append(step2Title2)
        }
        StepItem(
            number = "2.",
            text = step2Annot,
            content = {
                TextButton(onClick = {
                    // Opens the import bot, where the copied command is sent.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_import_helper")))
                }) {
                    // No content description because the Open label beside it already names the
                    // action.
                    Icon(
                        painterResource(R.drawable.telegram), contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = accentTg
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.open), color = accentTg)
                }
            }
        )

        Spacer(modifier = Modifier.height(32.dp))
        // Шаг 3 — Готово
        StepItem(
            number = "3.",
            text = stringResource(R.string.telegram_import_step3_title),
        )

        Spacer(modifier = Modifier.height(40.dp))

        // Disabled while isFinishingImport is true, so further taps cannot call
        // finishTelegramImport again until the model clears the flag; the label is swapped for a
        // spinner over the same span.
        Button(
            onClick = { model.finishTelegramImport() },
            enabled = !state.isFinishingImport,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.onSurface,
                contentColor = MaterialTheme.colorScheme.surface
            )
        ) {
            if (state.isFinishingImport) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            } else {
                Text(
                    stringResource(R.string.done),
                    fontFamily = appFontFamily
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * While loading, a spinner replaces both the text and the copy icon, so copying is only reachable
 * after loading ends. Otherwise the text takes the remaining width through weight(1f), pushing the
 * 20dp icon to the right edge, and pressing the icon passes the shown text to onCopy.
 */
@Composable
private fun CopyableTextField(isLoading:Boolean, text: String, onCopy: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.10f), RoundedCornerShape(15.dp))
            .clip(RoundedCornerShape(15.dp))
            .background(Color.White.copy(alpha = 0.10f))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(
                text,
                modifier = Modifier.weight(1f),
                fontFamily = appFontFamily,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 12.sp)
            )
            Icon(
                painterResource(R.drawable.copy),
                contentDescription = "Скопировать",
                modifier = Modifier
                    .size(20.dp)
                    .onPressed { onCopy(text) }
            )
        }
    }
}

@Composable
private fun StepItem(number: String, text: String, content: (@Composable () -> Unit)? = null) {
    // Wraps plain text in an unstyled AnnotatedString so plain and styled titles share one layout.
    StepItem(number, AnnotatedString(text), content)
}

/**
 * Places the step number, a 16dp gap, the title column and then the optional content in one
 * top-aligned row. Because the title column is weighted, the number and content are measured first
 * at their own widths and the title wraps within what is left.
 */
@Composable
private fun StepItem(number: String, text: AnnotatedString, content: (@Composable () -> Unit)? = null){
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = number,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleLarge,
            fontFamily = appFontFamily
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                lineHeight = 32.sp,
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp),
                fontFamily = appFontFamily,
            )
        }

        // A null slot adds nothing, so steps without an action show only the number and title.
        content?.let { it() }
    }
}
