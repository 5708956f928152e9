/*
 * Runs the Google sign-in flow in Compose and sends the user onward once the login view model
 * reports success. Tapping the button in LoginScreen launches the Google sign-in intent through
 * resultLauncher, and the outcome goes to GoogleSignInResultHandler. The login view model's
 * uiState drives a LaunchedEffect. On Success, that effect saves the token, opens either
 * first-auth setup (with the user serialized as JSON) or the main screen, and finishes this
 * activity. An update dialog is drawn on top while the update view model exposes update info.
 */
package com.quaralio.lane

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.presentation.compose.login.LoginScreen
import com.quaralio.lane.presentation.compose.login.LoginUiState
import com.quaralio.lane.presentation.compose.login.LoginViewModel
import com.quaralio.lane.presentation.compose.other.AppUpdateDialog
import com.quaralio.lane.presentation.compose.update.UpdateViewModel
import com.quaralio.lane.presentation.theme.LaneTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    val loginViewModel by viewModels<LoginViewModel>()
    val updateViewModel by viewModels<UpdateViewModel>()

    /**
     * Assigned in onCreate before setContent, so the sign-in click lambda can use it; reading it
     * any earlier would throw.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    @Inject
    lateinit var tokenManager: TokenManager

    /**
     * Registered as a property initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GoogleSignInResultHandler(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Besides default sign-in, these options request an ID token for the web client id taken
        // from string resources, and the email address.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .run {
                requestIdToken(getString(R.string.default_web_client_id))
                requestEmail()
                build()
            }

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        setContent {
            LaneTheme {
                // 업데이트 팝업 관찰
                val updateInfo by updateViewModel.updateInfo.collectAsState()

                // The dialog is composed only while updateInfo is non-null. Dismissing it is left
                // to updateViewModel.
                updateInfo?.let { info ->
                    AppUpdateDialog(
                        info = info,
                        onDismiss = { updateViewModel.dismissUpdate() }
                    )
                }

                val uiState by loginViewModel.uiState.collectAsState()

                // Keyed on uiState, so the effect restarts on every state change. States other
                // than Success do nothing.
                LaunchedEffect(uiState) {
                    when (val state = uiState) {
                        is LoginUiState.Success -> {
                            val response = state.response
                            // The token is stored before either navigation, because the activity
                            // finishes right afterwards.
                            tokenManager.saveToken(response.token)

                            // Both conditions must hold: if isFirstAuth is true but user is null,
                            // the flow falls through to MainActivity.
                            if (response.isFirstAuth && response.user != null) {
                                // [Case 1] 최초 인증 -> Setup Activity
                                val intent = Intent(this@LoginActivity, FirstAuthSetupActivity::class.java)
                                // The user travels as a JSON string under "user_data", so the
                                // receiver must decode it with the same User serializer.
                                intent.putExtra("user_data", Json.encodeToString(User.serializer(), response.user))
                                startActivity(intent)
                            } else {
                                // [Case 2] 일반 -> Main Activity
                                val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot
                                // return to login. The setup branch sets no flags.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                            // Finishing in both branches removes login from the stack.
                            finish()
                        }
                        else -> Unit
                    }
                }

                LoginScreen(
                    loginViewModel = loginViewModel,
                    uiState = uiState
                ) {
                    // This trailing lambda is the sign-in action handed to LoginScreen.
                    val signInIntent = googleSignInClient.signInIntent
                    resultLauncher.launch(signInIntent)
                }
            }
        }
    }

}
