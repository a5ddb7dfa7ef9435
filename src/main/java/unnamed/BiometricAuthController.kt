/*
 * Runs a biometric prompt on a fragment and reports the outcome two ways. On success,
 * interactor.deferPrompt runs and then completionEvent fires. On error, the code is mapped to a
 * string resource that errorMessage carries to a long toast. Call subscribe with the fragment so
 * errors are shown, and call authenticate to open the prompt; both rely on the one authCallback.
 */
package unnamed

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import ru.lorrevio.client.R

class BiometricAuthController(
    private var interactor: FingerprintEnablePrompt
) {

    companion object {
        private const val ALLOWED_AUTHENTICATORS = 255

        /**
         * Throws if the fragment is not attached, because requireContext needs a context.
         */
        fun showToast(fragment: Fragment, @StringRes messageRes: Int) {
            Toast.makeText(
                /* context = */ fragment.requireContext(),
                /* resId = */ messageRes,
                /* duration = */ Toast.LENGTH_LONG
            ).show()
        }
    }

    val completionEvent = SingleLiveEvent<Unit>()

    val authCallback = object : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            logVerbose(
                "Biometric",
                "onAuthenticationError, errorCode = $errorCode, " +
                        "errString = $errString"
            )
            // Codes 3, 5, 10 and 13 map to null and show nothing; 7 and 9 get their own messages;
            // every other code, listed or not, gets the generic error.
            val errorMessageRes = when (errorCode) {
                9 ->
                    R.string.biometric_dialog_locked_permanent

                7 ->
                    R.string.biometric_dialog_locked

                1, 2, 4, 8, 11, 12, 14 ->
                    R.string.error_unknown

                3, 5, 10, 13 ->
                    null

                else -> R.string.error_unknown
            }
            // errorMessage is declared below, but it is read only when the callback fires, after
            // construction, so the order of the two properties does not matter.
            errorMessageRes?.let { errorMessage.setValueSafely(it) }
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            logVerbose("Biometric", "onAuthenticationFailed")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            logVerbose("Biometric", "onAuthenticationSucceeded")
            interactor.deferPrompt()
            completionEvent.call()
        }
    }
    val errorMessage = WrappingLiveData<Int>()

    fun authenticate(fragment: Fragment) {
        logVerbose("Biometric", "authenticate")
        // A new BiometricPrompt is built on each call, tied to the fragment and sharing
        // authCallback, so every prompt reports to the same events.
        val biometricPrompt = BiometricPrompt(fragment, authCallback)
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(fragment.getString(R.string.biometric_prompt_title))
            .setSubtitle(fragment.getString(R.string.biometric_prompt_subtitle))
            .setNegativeButtonText(fragment.getString(R.string.cancel))
            .setAllowedAuthenticators(ALLOWED_AUTHENTICATORS)
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    fun subscribe(fragment: Fragment) {
        logVerbose("Biometric", "subscribe")
        errorMessage.observe(fragment) { messageRes: Int ->
            showToast(
                fragment,
                messageRes
            )
        }
    }


}
