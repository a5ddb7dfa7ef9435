/*
 * Backs the password screen. It keeps the typed password, signs in with the login and that
 * password, and sends the user to other verification methods, a passkey check or restore flows.
 * The view reports each edit through setPassword, which stores the text and calls
 * refreshPasswordState to clear the error and set the login button lock. attachView fills the
 * subtitle from passwordData, or closes the screen when it is null, then prefills any stored
 * password.
 */
package com.vk.auth.fullscreenpassword.method_selector

import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.passkey.PasskeyAlternative
import com.vk.auth.passkey.PasskeyCheckInfo
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import com.vk.auth.restore.RestoreNavValue
import com.vk.auth.restore.RestoreReason
import com.vk.auth.verification.base.stats.VerificationStatFlow
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.states.VkAuthState
import unnamed.MethodSelectorPresenter
import unnamed.MethodSelectorView
import unnamed.StringUtils

/**
 * A null passwordData is allowed. attachView then closes the screen, and the other paths fall back
 * to the flow's login and sid.
 */
internal open class PasswordMethodSelectorPresenter(
    val passwordData: FullscreenPasswordData?
) : BasePasswordAuthPresenter<MethodSelectorView>(),
    MethodSelectorPresenter {

    /**
     * Stats for this screen are reported under UNKNOWN.
     */
    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.UNKNOWN

    /**
     * The latest text from the view; it stays empty until the first setPassword.
     */
    private var password: String = ""

    /**
     * Empty or whitespace-only input counts as blank, so continuing is not allowed.
     */
    override fun canContinue(): Boolean = !StringUtils.isBlank(enteredPassword())

    override fun onLoginError() {
        view?.showIncorrectLoginError()
    }

    /**
     * The login is taken only from passwordData and is empty when that is null, while the sid
     * comes from authData. The meta info is copied with silentAuthSource set to BY_LOGIN.
     */
    override fun login() {
        val loginData = passwordData?.login.orEmpty()

        authorize(
            authState = VkAuthState.byLogin(
                login = loginData,
                password = enteredPassword(),
                sid = authData.sid
            ),
            observer = createAuthObserver(),
            authMetaInfo = authData.metaInfo.copy(
                silentAuthSource = SilentAuthSource.BY_LOGIN
            )
        ) {
            // Error handler passed to authorize. It marks the password field as incorrect.
            view?.showIncorrectLoginError()
        }
    }

    /**
     * The six code-based methods all open the same verification route, and PASSKEY opens a passkey
     * check. Each takes its values from passwordData and falls back to authData. Any other type,
     * such as PASSWORD, is ignored.
     */
    override fun onMethodSelected(type: VerificationMethodTypes) {
        when (type) {
            VerificationMethodTypes.SMS,
            VerificationMethodTypes.CALLRESET,
            VerificationMethodTypes.CODEGEN,
            VerificationMethodTypes.RESERVE_CODE,
            VerificationMethodTypes.EMAIL,
            VerificationMethodTypes.PUSH -> {
                RegistrationFunnel.RegistrationFunnelTracker.onMethodChosen()
                val phoneMask = passwordData?.login ?: authData.login.orEmpty()

                authRouter.openVerificationMethod(
                    type = type,
                    sid = passwordData?.sid ?: authData.sid.orEmpty(),
                    login = phoneMask
                )
            }

            VerificationMethodTypes.PASSKEY -> {
                RegistrationFunnel.RegistrationFunnelTracker.onMethodChosen()
                authRouter.openPasskeyCheck(
                    checkInfo = PasskeyCheckInfo(
                        login = passwordData?.login ?: authData.login.orEmpty(),
                        sid = passwordData?.sid ?: authData.sid.orEmpty(),
                        alternative = PasskeyAlternative.METHOD_SELECTOR,
                        passkeyWebScreen = PasskeyWebAuthScreen.PASSKEY_OTP,
                        isLoginPhone = passwordData?.isLoginPhone ?: true
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Called when the user goes back from the method chooser.
     */
    override fun openPrimaryFactorChoice() {
        authRouter.openRestore(
            RestoreReason.PrimaryFactorChoice(
                serviceFullName = passwordData?.login ?: authData.login,
                mode = VerificationStatFlow.AUTH
            )
        )
    }

    /**
     * authData.sid is passed as the restore code. Going back returns to the auth screen.
     */
    override fun openForgotPassword() {
        authRouter.openRestore(
            RestoreReason.ForgetPassword(
                login = passwordData?.login ?: authData.login,
                code = authData.sid,
                navBackValue = RestoreNavValue.AUTH_SCREEN
            )
        )
    }

    /**
     * Runs on every edit, so a shown error disappears as soon as the user types again.
     */
    override fun setPassword(value: String) {
        password = value
        refreshPasswordState()
    }

    /**
     * super comes first so that refreshPasswordState's view calls reach this view. A null
     * passwordData closes the screen but the method still runs to the end. The stored password is
     * prefilled through view.setPassword, which in the fragment comes back here through its text
     * watcher.
     */
    override fun attachView(view: MethodSelectorView) {
        super.attachView(view)
        with(passwordData) {
            if (this != null) {
                view.updateSubtitleLogin(this.login, this.isLoginPhone)
            } else {
                view.closeScreen()
            }
        }

        if (passwordData?.confirmAnotherWay == true) {
            view.showVerifyByPhone()
        }

        authData.password?.let(view::setPassword)

        refreshPasswordState()
    }

    /**
     * Always clears the error first. For example, "" locks the login button and "abc" unlocks it.
     */
    fun refreshPasswordState() {
        view?.hideIncorrectLoginError()
        view?.setLoginButtonLocked(StringUtils.isBlank(enteredPassword()))
    }

    /**
     * Open so subclasses can supply their own auth observer for login.
     */
    open fun createAuthObserver(): BasePasswordPresenterAuthObserver {
        return BasePasswordPresenterAuthObserver()
    }

    /**
     * Open so subclasses can change where the password comes from. canContinue, login and
     * refreshPasswordState all read it through this method.
     */
    open fun enteredPassword(): String {
        return password
    }

    /**
     * Records the funnel event before asking the view to show the chooser.
     */
    override fun openMethodSelector() {
        RegistrationFunnel.onOpenMethodSelector()
        view?.showMethodSelectorView()
    }
}
