package unnamed

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/** What the verification method selector is opened for: the flow's session, the login, the method now in use. */
data class MethodSelectorArgs(
    val sid: String,
    val login: String,
    val selectedMethod: VerificationMethodTypes?,
)
