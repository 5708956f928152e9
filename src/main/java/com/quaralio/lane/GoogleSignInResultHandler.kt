/*
 * Runs Google sign-in for LoginActivity in two steps. When a previous task completes, it launches
 * the sign-in intent through the activity's result launcher. When that launcher reports back, it
 * reads the signed-in account and passes the ID token to the login view model, showing a toast if
 * that fails.
 */
package com.quaralio.lane

import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class GoogleSignInResultHandler(val activity: LoginActivity) : ActivityResultCallback<ActivityResult>, OnCompleteListener<Void> {

    /**
     * The task's result is not inspected, so the sign-in intent launches however the task ended.
     */
    override fun onComplete(task: Task<Void>)
    {
        activity.run {
            val intent = googleSignInClient.signInIntent
            resultLauncher.launch(intent)
        }
    }

    /**
     * A missing ID token shows a long toast, an ApiException shows a short one with its status
     * code, and a null account shows nothing.
     */
    override fun onActivityResult(result: ActivityResult)
    {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            val googleAccount = task.getResult(ApiException::class.java)
            if (googleAccount != null) {
                val idToken = googleAccount.idToken
                if (idToken != null) {
                    activity.loginViewModel.signInWithGoogle(idToken)
                    return
                }
                Toast.makeText(activity, "Ошибка Google: ID Token is null", Toast.LENGTH_LONG).show()
            }
        } catch (e: ApiException) {
            Toast.makeText(activity, "Ошибка входа через Google: " + e.statusCode, Toast.LENGTH_SHORT).show()
        }
    }
}
