/*
 * Connects the email-code check screen to the shared check-fragment base by building an email
 * presenter from values supplied by the base class and binding itself as that presenter's view.
 * The companion helper builds the screen's arguments: it marks the flow as sign-up and sets the
 * starting state to waiting for an email code.
 */
package com.vk.auth.verification.email

import android.os.Bundle
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.states.CodeState
import unnamed.EmailCheckPresenterContract
import unnamed.EmailCheckView

class EmailCheckFragment : BaseCheckFragment<EmailCheckPresenterContract>(), EmailCheckView {

    override fun attachView() {
        getPresenter().bindView(this)
    }

    override fun createPresenter(savedInstanceState: Bundle?): EmailCheckPresenterContract {
        return EmailCheckPresenter(
            context = requireContext(),
            initialCodeState = getInitialCodeState(),
            savedState = savedInstanceState,
            sid = getValidationSid(),
            info = getPresenterInfo()
        )
    }

    companion object {
        /**
         * The login comes from the screen data and the confirmation sid is passed on as the
         * validation sid; the starting state is always a fresh EmailWait, whatever the screen data
         * holds.
         */
        fun createArgs(verificationScreenData: VerificationScreenData, confirmationSid: String): Bundle {
            return BaseCheckFragment.createBaseArgs(
                login = verificationScreenData.getLogin(),
                validationSid = confirmationSid,
                presenterInfo = CheckPresenterInfo.SignUp(verificationScreenData),
                initialCodeState = CodeState.EmailWait()
            )
        }
    }
}
