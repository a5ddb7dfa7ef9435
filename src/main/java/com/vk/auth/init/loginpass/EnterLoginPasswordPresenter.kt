/*
 * Presenter for a login and password screen: it holds the typed login and password, locks the
 * login button while either is blank, and submits them through authenticate. On the first attach
 * it asks credentialsLoader to load saved credentials. Results come back through onActivityResult
 * under two request codes. Credentials from the load request go through a confirmation dialog,
 * while those from the save request are used at once. Using credentials fills the view and
 * authenticates with BY_LOGIN as the silent-auth source.
 */
package com.vk.auth.init.loginpass

import android.app.Activity
import android.content.Intent
import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.credentials.CredentialsApi
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.restore.RestoreNavValue
import com.vk.auth.restore.RestoreReason
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.core.utils.VKCLogger
import unnamed.EnterLoginPasswordView
import unnamed.StringUtils

open class EnterLoginPasswordPresenter(protected val credentialsLoader: CredentialsApi.Loader?) : BasePasswordAuthPresenter<EnterLoginPasswordView>() {
    /**
     * Guards loadCredentials so it runs once per presenter, even when a view is detached and
     * attached again.
     */
    private var credentialsObserved = false

    var login: String = ""
        set(value) {
            field = value
            // Recomputes only the button lock and does not write the value back into the view's
            // fields; the password setter works the same way.
            updateFieldsAndButton(fillFields = false)
        }

    var password: String = ""
        set(value) {
            field = value
            updateFieldsAndButton(fillFields = false)
        }

    override fun getScreen(): AuthStatSender.Screen {
        return AuthStatSender.Screen.LOGIN_PASSWORD
    }

    override fun onLoginError() {
        view?.showIncorrectLoginError()
    }

    override fun attachView(view: EnterLoginPasswordView) {
        super.attachView(view)
        // Pushes the stored login and password into a freshly attached view, so input entered
        // before a reattach is shown again.
        updateFieldsAndButton(fillFields = true)
        if (!credentialsObserved) {
            // askUserForCredentials is passed as a callback, so the loader can hand over
            // credentials without going through onActivityResult.
            credentialsLoader?.loadCredentials(LOAD_CREDENTIALS_EVENT, SAVE_CREDENTIALS_EVENT, ::askUserForCredentials)
            credentialsObserved = true
        }
    }

    fun login() {
        authenticate(
            VkAuthState.byLogin(login, password, null),
            BasePasswordPresenterAuthObserver(),
            onIdNotValidated = {
                view?.showIncorrectLoginError()
            }
        )

        statSender.trackElementClick(getScreen(), AuthStatSender.Status.LOGIN, AuthStatSender.Element.LOGIN_BUTTON)
    }

    open fun onForgotPasswordClick() {
        authRouter.openRestore(
            RestoreReason.ForgetPassword(
                login = login,
                code = null,
                navBackValue = RestoreNavValue.LOGIN_PASSWORD_SCREEN
            )
        )

        statSender.trackElementClick(getScreen(), AuthStatSender.Status.LOGIN, AuthStatSender.Element.FORGOT_PASSWORD_BUTTON)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            LOAD_CREDENTIALS_EVENT -> {
                // Both credential request codes always return true, so super never sees them; a
                // cancelled or empty result records a skip and shows the keyboard.
                return if (resultCode == Activity.RESULT_OK && data != null) {
                    credentialsLoader?.parseCredentials(data)?.let(::askUserForCredentials)
                    true
                } else {
                    RegistrationFunnel.onSavedCredentialsSkipped()
                    view?.showLoginKeyboard()
                    true
                }
            }

            SAVE_CREDENTIALS_EVENT -> {
                return if (resultCode == Activity.RESULT_OK && data != null) {
                    // Credentials from the save request skip the confirmation dialog and go
                    // straight to useCredentials.
                    credentialsLoader?.parseCredentials(data)?.let(::useCredentials)
                    true
                } else {
                    RegistrationFunnel.onSavedCredentialsSkipped()
                    view?.showLoginKeyboard()
                    true
                }
            }

            else -> return super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun askUserForCredentials(credentials: VkAuthCredentials) {
        // Any throwable raised while showing the dialog is logged and swallowed, and the keyboard
        // is not shown in that case.
        try {
            view?.showUserConfirmCredentialDialog(
                onConfirm = {
                    useCredentials(credentials)
                },
                onDecline = {
                    RegistrationFunnel.onSavedCredentialsSkipped()
                    view?.showLoginKeyboard()
                }
            )
        } catch (e: Throwable) {
            VKCLogger.logException(e)
        }
    }

    private fun useCredentials(credentials: VkAuthCredentials) {
        RegistrationFunnel.onSavedCredentialsUsed()
        view?.fillLoginAndPassword(credentials.login, credentials.password)
        // A null password becomes an empty string, and unlike login() no observer is passed here.
        authenticate(
            VkAuthState.byLogin(credentials.login, credentials.password.orEmpty(), null),
            authMetaInfo = VkAuthMetaInfo(silentAuthSource = SilentAuthSource.BY_LOGIN)
        )
    }

    fun updateFieldsAndButton(fillFields: Boolean) {
        if (fillFields) {
            view?.fillLoginAndPassword(login, password)
        }
        // The button stays locked while StringUtils.isBlank holds for either the login or the
        // password.
        view?.setLoginButtonLocked(StringUtils.isBlank(login) || StringUtils.isBlank(password))
    }

    companion object {
        private const val LOAD_CREDENTIALS_EVENT = 16843
        private const val SAVE_CREDENTIALS_EVENT = 34816
    }
}
