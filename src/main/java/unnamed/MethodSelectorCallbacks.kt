package unnamed

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/** What the verification method selector reports: the method chosen, its closing, or its back action. */
class MethodSelectorCallbacks(
    val onMethodSelected: (VerificationMethodTypes) -> Unit,
    val onCancel: () -> Unit = {},
    val onBackClickCallback: () -> Unit = {},
)
