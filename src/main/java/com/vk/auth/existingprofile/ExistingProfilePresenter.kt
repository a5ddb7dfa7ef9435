/*
 * Holds the screen state for signing in to a profile that already exists, where the login is fixed
 * and only the password is entered. The password starts empty and is updated through setPassword,
 * both from the user and, when the view attaches, from the stored auth data. loginWithPassword
 * turns the login and password into an auth state and hands it to the base presenter's authorize.
 * Two other exits route elsewhere: forgotPassword to password restore, and continueWithProfile to
 * the sign-up flow.
 */
package com.vk.auth.existingprofile

import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.common.R
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.restore.RestoreNavValue
import com.vk.auth.restore.RestoreReason
import com.vk.auth.screendata.VkExistingProfileScreenData
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import com.vk.superapp.api.states.VkAuthState
import unnamed.StringUtils

open class ExistingProfilePresenter(data: VkExistingProfileScreenData) : BasePasswordAuthPresenter<ExistingProfileView>() {

    /**
     * Not read from the screen data, so it is empty until attachView or the user sets it; every
     * lock decision is based on this field.
     */
    private var password = ""

    val login: String = data.login
    val lockLoginWhenEmpty: Boolean = data.lockLoginWhenEmpty
    val profileInfo: VkAuthProfileInfo = data.profileInfo
    val loginIsPhone: Boolean = data.loginIsPhone

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.EXISTING_PROFILE

    override fun onLoginError() {
        view?.showIncorrectLoginError(getString(R.string.vk_auth_incorrect_login_message))
    }

    override fun attachView(view: ExistingProfileView) {
        super.attachView(view)
        // Runs after super.attachView so that setPassword's view updates reach the newly attached
        // view.
        authData.password?.let(::setPassword)
        this.view?.fillLoginAndPassword(login, password)
        this.view?.hideIncorrectLoginError()
        // The button is locked only when the screen asks for it and the password is empty. For
        // example, lockLoginWhenEmpty = true and password "" gives locked, while password "a"
        // gives unlocked.
        this.view?.setLoginButtonLocked(lockLoginWhenEmpty && password.isEmpty())
    }

    open fun forgotPassword() {
        // Passes the current sid, which may be null, along with the fixed login so the restore
        // flow starts from this account.
        authRouter.openRestore(
            RestoreReason.ForgetPassword(
                login,
                authData.sid,
                RestoreNavValue.REG_SCREEN
            )
        )
    }

    fun loginWithPassword() {
        RegistrationFunnel.onLoginWithPasswordClick()

        fun loginInternal() {
            val sid = authData.sid
            var state: VkAuthState
            val metaInfo: VkAuthMetaInfo
            // A blank password with a phone login authorizes by phone
            if (StringUtils.isBlank(password) && loginIsPhone) {
                val uid = login
                state = VkAuthState.byPhone(sid, uid, true)
                metaInfo = authData.metaInfo.copy(silentAuthSource = SilentAuthSource.BY_PHONE)
            } else {
                val username = login
                state = VkAuthState.byLogin(username, password, sid)
                metaInfo = authData.metaInfo.copy(silentAuthSource = SilentAuthSource.BY_LOGIN)
            }

            // The observer and the error lambda are both new per call; a login failure text is
            // shown under the login field.
            authorize(state, BasePasswordPresenterAuthObserver(), metaInfo) { errorText ->
                view?.showIncorrectLoginError(errorText)
            }
        }
        loginInternal()
    }

    fun setPassword(value: String) {
        password = value
        view?.hideIncorrectLoginError()
        // Recomputed on every change so the button unlocks as soon as the first character is typed
        // and locks again when it is cleared.
        view?.setLoginButtonLocked(lockLoginWhenEmpty && password.isEmpty())
    }

    fun continueWithProfile() {
        RegistrationFunnel.onContinueWithProfileClick()

        // Copies the sid into the sign-up data before routing, so the next screen sees it; with no
        // sid the sign-up data keeps whatever sid it had.
        authData.sid?.let { signUpData.updateSid(it) }
        signUpRouter.continueWithExistingProfile(profileInfo, login, flowData)
    }
}
