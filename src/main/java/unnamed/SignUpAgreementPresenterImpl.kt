package unnamed

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender

/** Goes on with the sign-up once the agreement is accepted; [isAgreementRequired]: the server asked for it. */
class SignUpAgreementPresenterImpl(private val isAgreementRequired: Boolean) :
    BaseAuthPresenter<Any>(), SignUpAgreementPresenter {

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.UNKNOWN

    override fun onContinueClicked() {
        statSender.trackElementClick(getScreen(), AuthStatSender.Status.DEFAULT, AuthStatSender.Element.CONTINUE_BUTTON)
        signUpRouter.onSignUpAgreementAccepted(isAgreementRequired)
    }

    override fun onTermsLinkClick() {
        signUpRouter.openUserAgreement()
    }

    override fun onPrivacyLinkClick() {
        signUpRouter.openPrivacyPolicy()
    }
}
