/*
 * Maps each kind of method selector row to the verification method type it stands for, so a tap on
 * a row can be reported as that type.
 */
package unnamed

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/** The verification method that a row of the method selector stands for. */
object MethodTypeMapper {
    /**
     * The when has no else branch, so a new MethodItem subtype needs its own case here before this
     * compiles.
     */
    fun map(item: SelectorItem.MethodItem): VerificationMethodTypes = when (item) {
        is SelectorItem.MethodItem.AppItem -> VerificationMethodTypes.CODEGEN
        is SelectorItem.MethodItem.SmsItem -> VerificationMethodTypes.SMS
        is SelectorItem.MethodItem.CallResetItem -> VerificationMethodTypes.CALLRESET
        is SelectorItem.MethodItem.EmailItem -> VerificationMethodTypes.EMAIL
        is SelectorItem.MethodItem.EcosystemPushItem -> VerificationMethodTypes.PUSH
        is SelectorItem.MethodItem.ReserveCodeItem -> VerificationMethodTypes.RESERVE_CODE
        is SelectorItem.MethodItem.PasswordItem -> VerificationMethodTypes.PASSWORD
        is SelectorItem.MethodItem.PasskeyItem -> VerificationMethodTypes.PASSKEY
    }
}
