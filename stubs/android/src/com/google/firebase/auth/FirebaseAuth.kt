// Stand-in for Firebase Auth, a sign-in service that can't be had here: signing in with a Google
// credential gives a user whose ID token carries the Google ID token, which the app's stub
// backend accepts at /createUserOrLogin. Only the members the app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class AuthCredential internal constructor(val idToken: String?, val accessToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken, accessToken)
}

class GetTokenResult internal constructor(val token: String?)

class FirebaseUser internal constructor(private val idToken: String) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
}

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    /** A credential without a Google ID token fails, as the real service refuses it. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val googleToken = credential.idToken
        if (googleToken.isNullOrBlank()) return Tasks.forException(IllegalArgumentException("No Google ID token"))
        val user = FirebaseUser("firebase.$googleToken")
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val default by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = default
    }
}
