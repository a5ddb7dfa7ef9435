package unnamed

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.init.welcome.ChooseAuthMethodFragment
import com.vk.auth.main.AuthStatSender
import com.vk.auth.oauth.VkOAuthService
import com.vk.registration.funnels.RegistrationFunnel

/** The start screen of sign-in: opens signing in with a login, signing up, or signing in with another service's account. */
class ChooseAuthMethodPresenter : BaseAuthPresenter<ChooseAuthMethodFragment>() {

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.START

    fun onLoginClick() {
        RegistrationFunnel.onLoginClick()
        authRouter.openLoginScreen(openLogoutForm = false, isExchangingUser = false)
    }

    fun onSignUpClick() {
        RegistrationFunnel.onRegisterClick()
        authRouter.openSignUp()
    }

    fun onOAuthServiceClick(service: VkOAuthService) {
        authRouter.openOAuth(service)
    }
}
