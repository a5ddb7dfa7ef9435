package unnamed

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/** The password screen that can hand off to other verification methods: what its view asks of its presenter. */
interface MethodSelectorPresenter {

    fun attachView(view: MethodSelectorView)

    /** Whether the entered password lets the user go on. */
    fun canContinue(): Boolean

    fun setPassword(value: String)

    fun login()

    fun openForgotPassword()

    /** Shows the other verification methods. */
    fun openMethodSelector()

    fun onMethodSelected(type: VerificationMethodTypes)

    /** The method selector's back action: choosing the account's primary factor again. */
    fun openPrimaryFactorChoice()
}
