package unnamed

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/** The passkey screen's presenter: runs the check and the screen's ways out of a failed one. */
abstract class PasskeyCheckBasePresenter : BaseAuthPresenter<PasskeyCheckView>() {

    abstract fun onViewCreated()

    abstract fun onRetryClick()

    abstract fun onAlternativeClick()

    abstract fun onVerificationMethodSelected(type: VerificationMethodTypes)

    abstract fun onMethodSelectorCancelled()

    /** The screen went away. */
    fun onDetach() {
        detachView()
    }
}
