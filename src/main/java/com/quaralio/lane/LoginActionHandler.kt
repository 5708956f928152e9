package com.quaralio.lane

class LoginActionHandler(val activity: LoginActivity, val opcode: Int) : () -> Any? {

    override fun invoke(): Any?
    {
        when (opcode) {
            0 -> {
                // Clearing the state to null dismisses the update state.
                activity.updateViewModel.state.value = null
                return Unit
            }
            else -> {
                activity.run {
                    // Sign-out runs first, and the handler launches sign-in once it completes.
                    googleSignInClient.signOut().addOnCompleteListener(GoogleSignInResultHandler(activity))
                }
                return Unit
            }
        }
    }
}
