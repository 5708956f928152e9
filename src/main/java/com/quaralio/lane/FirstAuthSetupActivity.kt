/*
 * Runs first-login onboarding. onCreate prefills the profile from the user JSON passed in by the
 * caller. The composed screen then reads two flows from OnboardingViewModel: step selects which
 * page is shown and which action the bottom buttons perform, and uiState triggers side effects. On
 * Finished, the screen replaces the whole task with MainActivity. On Error, it shows a toast. The
 * profile page also uses ImageUploadViewModel for the avatar.
 */
package com.quaralio.lane

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.presentation.compose.onboarding.OnboardingStep1Profile
import com.quaralio.lane.presentation.compose.onboarding.OnboardingStep2Artists
import com.quaralio.lane.presentation.compose.onboarding.OnboardingStep3Finish
import com.quaralio.lane.presentation.compose.onboarding.OnboardingUiState
import com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel
import com.quaralio.lane.presentation.compose.onboarding.StepsRow
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.theme.LaneTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * White "back" label from string resources, used as the content of the outlined back button. The
 * RowScope argument is not read.
 */
@Composable
internal fun invokeBackLabel(RowScope: RowScope) {
    Text(
        text = stringResource(R.string.back),
        color = Color.White,
    )
}

/**
 * Bold black "continue" label. It stays readable on the white container colour given to the
 * continue button.
 */
@Composable
internal fun invokeContinueLabel(RowScope: RowScope) {
    Text(
        text = stringResource(R.string.continue_action),
        color = Color.Black,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Same text and colour as invokeBackLabel.
 */
@Composable
internal fun invokeBackLabelAlt(RowScope: RowScope) {
    Text(
        text = stringResource(R.string.back),
        color = Color.White,
    )
}

/**
 * First-login setup in three steps: profile (name, @username with its live check, avatar), at
 * least three artists, finish; then the main screen. The user from the login arrives as JSON in
 * the "user_data" extra and prefills the profile.
 */
@AndroidEntryPoint
class FirstAuthSetupActivity : Hilt_FirstAuthSetupActivity() {
    val onboardingViewModel by viewModels<OnboardingViewModel>()
    /**
     * Private to this activity and passed only to the profile page, where the avatar upload
     * happens.
     */
    private val uploadViewModel by viewModels<ImageUploadViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Unknown JSON keys are skipped, so extra fields from the login payload don't break
        // decoding. With no "user_data" extra, nothing is prefilled.
        intent.getStringExtra("user_data")?.let { Json { ignoreUnknownKeys = true }.decodeFromString(User.serializer(), it) }?.let { user ->
            val parts = user.displayedName.trim().split(" ", limit = 2)
            // A null status text is passed on as an empty string.
            onboardingViewModel.onUpdateProfileData(parts[0], parts.getOrElse(1) { "" }, user.userName, user.statusText.orEmpty())
        }
        setContent {
            LaneTheme {
                // Kept as a State object, not delegated, because StepsRow takes the State itself.
                // Reads of step.value below recompose this content when the step changes.
                val step = onboardingViewModel.step.collectAsState()
                val uiState by onboardingViewModel.uiState.collectAsState()
                // Restarts whenever uiState changes. Because uiState comes from a StateFlow, an
                // Error equal to the previous one is not re-emitted and shows no second toast.
                LaunchedEffect(uiState) {
                    when (val state = uiState) {
                        is OnboardingUiState.Finished -> {
                            // NEW_TASK with CLEAR_TASK removes the onboarding screens from the
                            // back stack, so Back from MainActivity does not return here.
                            startActivity(Intent(this@FirstAuthSetupActivity, MainActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                            finish()
                        }
                        is OnboardingUiState.Error -> Toast.makeText(this@FirstAuthSetupActivity, state.message, Toast.LENGTH_SHORT).show()
                        else -> Unit
                    }
                }
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
                        // Weight 1 gives the page all height left over after the button row,
                        // keeping the buttons pinned at the bottom.
                        Box(Modifier.weight(1f)) {
                            StepsRow(step) {
                                // Only 1 and 2 are matched; any other step value shows the finish
                                // page.
                                when (step.value) {
                                    1 -> OnboardingStep1Profile(onboardingViewModel, uploadViewModel)
                                    2 -> OnboardingStep2Artists(onboardingViewModel)
                                    else -> OnboardingStep3Finish()
                                }
                            }
                        }
                        Row(
                            Modifier.fillMaxWidth().padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The back button appears only from step 2 on.
                            if (step.value > 1) OutlinedButton(onClick = OnboardingActionLambda(this@FirstAuthSetupActivity, 1)) { invokeBackLabel(this) }
                            Button(
                                modifier = Modifier.weight(1f),
                                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                                onClick = when (step.value) {
                                    1 -> onboardingViewModel::submitStep1
                                    2 -> OnboardingActionLambda(this@FirstAuthSetupActivity, 4)
                                    else -> onboardingViewModel::finishOnboarding
                                }
                            ) { invokeContinueLabel(this) }
                        }
                    }
                }
            }
        }
    }
}
