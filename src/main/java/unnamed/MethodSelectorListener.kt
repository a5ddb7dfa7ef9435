package unnamed

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/** What the verification method selector's rows report. */
interface MethodSelectorListener {
    fun onMethodSelected(type: VerificationMethodTypes)

    fun onRestoreAccessClicked()
}
