/*
 * Opcode 0 dismisses the update; any other opcode signs out of Google, and
 * GoogleSignInResultHandler starts a fresh sign-in once sign-out completes.
 */
package com.quaralio.lane

class LoginActionHandler(val activity: LoginActivity, val opcode: Int) : () -> Any? {

    override fun invoke(): Any?
    {
        when (opcode) {
            0 -> {
                activity.updateViewModel.dismissUpdate()
                return Unit
            }
            else -> {
                activity.run {
                    googleSignInClient.signOut().addOnCompleteListener(GoogleSignInResultHandler(activity))
                }
                return Unit
            }
        }
    }
}
