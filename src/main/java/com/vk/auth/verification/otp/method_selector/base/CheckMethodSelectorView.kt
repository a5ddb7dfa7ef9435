package com.vk.auth.verification.otp.method_selector.base

import com.vk.auth.verification.base.states.MethodSelectorCodeState
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import unnamed.CodeChangeEvent
import io.reactivex.rxjava3.core.Observable

/** A code check that can switch to another verification method: what its presenter shows. */
interface CheckMethodSelectorView {

    /** Each edit of the code field. */
    fun codeChangeEvents(): Observable<CodeChangeEvent>

    fun showCodeKeyboard()

    fun addTrackingTextWatchers()

    fun removeTrackingTextWatchers()

    fun showConfirmAnotherWay(visible: Boolean)

    fun lockContinueButton()

    fun unlockContinueButton()

    fun hideErrorCodeState()

    fun showCustomError(error: String, showAsSnackbar: Boolean, hideCodeField: Boolean)

    fun showProgress(progress: Boolean)

    fun createTitleController()

    fun showByCodeState(codeState: MethodSelectorCodeState)

    fun closeScreen()

    fun setCode(text: String)

    /** Opens the other verification methods; [types] is the method now in use. */
    fun showMethodSelectorView(types: VerificationMethodTypes?)
}
