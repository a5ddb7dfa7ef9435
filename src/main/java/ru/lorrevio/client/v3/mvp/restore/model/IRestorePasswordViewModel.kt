/*
 * Password-restore operations shared by the restore screens: current phone and email values,
 * restore requests by messenger vendor, email or phone, and SMS code checking.
 */
package ru.lorrevio.client.v3.mvp.restore.model

import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor

interface IRestorePasswordViewModel {
    val phoneValue: String
    val emailValue: String
    fun loadVendors()
    fun reset()
    fun restorePasswordByMessenger(vendor: MessengerVerificationVendor)
    fun restorePasswordByEmailCross()
    fun restorePasswordByEmail(email: String)
    fun restorePasswordByPhoneWithCrossCheck(phone: String)
    /**
     * Unlike the cross-check variant above, this one takes no phone argument.
     */
    fun restorePasswordByPhoneWithoutCrossCheck()
    fun verifySmsCode(code: String, phone: String)
}
