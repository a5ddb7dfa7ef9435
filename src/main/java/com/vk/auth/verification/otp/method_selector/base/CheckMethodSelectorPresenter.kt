package com.vk.auth.verification.otp.method_selector.base

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/** A code check that can switch to another verification method: what its screen asks of its presenter. */
interface CheckMethodSelectorPresenter<V : CheckMethodSelectorView> {

    fun attachView(view: V)

    fun detachView()

    fun onContinueClick()

    /** The screen is shown again after it was stopped. */
    fun onRestart()

    fun onConfirmAnotherWayClick()

    fun onMethodSelected(type: VerificationMethodTypes)

    /** The method selector was closed without a choice. */
    fun onMethodSelectorClosed()
}
