package ru.lorrevio.client.v2.domain.verificatoin

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * A verification of the account through a social network: [startVerification] opens the
 * network's sign-in, and the outcome goes to a [VerificationCallback].
 */
interface VerificationEvents {

    fun startVerification(startPoint: Any)

    /**
     * The outcomes of a verification: the network's answer (or the server's message once the
     * account is verified), a cancel by the user, an account that can't verify (unsuitable, already
     * bound to another profile, or verification forbidden), or an error.
     */
    interface VerificationCallback {
        fun onSuccess(accessToken: String?)

        fun onError(processErrorInfo: ProcessErrorInfo?)

        fun onCancelled()

        fun onAccountInvalid()

        fun onAccountAlreadyInUse()

        fun onVerificationForbidden()
    }
}
