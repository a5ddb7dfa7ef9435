/*
 * Wraps androidx BiometricPrompt for one screen. subscribe builds the executor, prompt and prompt
 * info once, and binds a toast observer to errorMessageId. authenticate then shows the prompt.
 * authCallback routes results: on success it notifies the interactor and fires finishEvent, and on
 * error it may dispatch a message id. Calling authenticate before subscribe throws, because the
 * lateinit fields are still unset.
 */
package ru.lorrevio.client.ui.presenter

import android.widget.Toast
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor
import ru.lorrevio.client.R
import unnamed.FingerprintEnablePrompt
import androidx.core.content.ContextCompat
import unnamed.FinishEvent
import unnamed.IcuLogger
import androidx.biometric.BiometricPrompt
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * Presenter для биометрической аутентификации.
 *
 * После вызова метода [subscribe] нужно вызвать метод [authenticate]
 * для появления диалогового окна аутентификации. Если пользователь аутентифицируется успешно,
 * то придет событие [finishEvent].
 */
class BiometricAuthPresenter(
    private val biometricSettingsInteractor: FingerprintEnablePrompt
) {
    /**
     * Событие об успешном окончании аутенфикации.
     */
    val finishEvent = FinishEvent()

    private val errorMessageId = EventLiveData<Int>()

    fun getErrorMessageId(): EventLiveData<Int>
            = errorMessageId

    /**
     * Подготовить биометрическую аутентификацию.
     *
     * @param fragment нужно для интеграции аутентификации на экране.
     */
    fun subscribe(fragment: Fragment) {
        IcuLogger.log(this, "Biometric", "subscribe")
        // The mainExecutor check makes setup run only once. Later calls with another fragment
        // change nothing, so the prompt and toast observer stay tied to the first fragment.
        if (!::mainExecutor.isInitialized) {
            mainExecutor = ContextCompat.getMainExecutor(fragment.requireContext())
            // authCallback is declared lower down, but property initializers run at construction,
            // so it is already set here.
            biometricPrompt = BiometricPrompt(fragment, mainExecutor, authCallback)
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(R.string.biometric_prompt_title))
                .setDescription(fragment.getString(R.string.biometric_prompt_message))
                .setNegativeButtonText(fragment.getString(R.string.common_cancel))
                .setAllowedAuthenticators(AUTHENTICATORS_MASK)
                .build()

            // requireContext is called when each event arrives, so the fragment must still be
            // attached at that moment.
            errorMessageId.observe(fragment) { messageId ->
                Toast.makeText(fragment.requireContext(), messageId, Toast.LENGTH_LONG)
                    .show()
            }

        }
    }

    fun authenticate() {
        IcuLogger.log(this, "Biometric", "authenticate")
        // Depends on the biometricPrompt and promptInfo built in subscribe.
        biometricPrompt.authenticate(promptInfo)
    }

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var mainExecutor: Executor

    /**
     * Callbacks are delivered on the main executor passed to BiometricPrompt in subscribe.
     */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            IcuLogger.log(this, "Biometric", "onAuthenticationError, errorCode = $errorCode, errString = $errString")

            // для кодов 3, 5, 10, 13 сообщение не показывается
            val messageId: Int? = when (errorCode) {
                7 -> R.string.biometric_prompt_lockout
                9 -> R.string.biometric_prompt_lockout_permanent
                3,
                5,
                10,
                13 -> null
                else -> R.string.unexpected_error
            }
            // A null result ends handling silently. Otherwise the id reaches the subscribe
            // observer and is shown as a long toast, for example code 7 shows the lockout string
            // and an unlisted code such as 42 shows unexpected_error.
            messageId?.let {
                errorMessageId.dispatch(it)
            }

        }

        // A rejected attempt is only logged; it dispatches no message and fires no finish event.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            IcuLogger.log(this, "Biometric", "onAuthenticationFailed")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            IcuLogger.log(this, "Biometric", "onAuthenticationSucceeded")
            // The interactor is notified before finishEvent fires, so its update happens before
            // finish observers react.
            biometricSettingsInteractor.onBiometricAuthSucceeded()
            finishEvent.call()
        }
    }

    companion object {
        private val MAX_ATTEMPTS = 8
        private val AUTHENTICATORS_MASK = 255
    }
}
