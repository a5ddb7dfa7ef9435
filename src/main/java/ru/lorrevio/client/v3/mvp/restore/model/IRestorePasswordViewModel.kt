package ru.lorrevio.client.v3.mvp.restore.model

interface IRestorePasswordViewModel {
    fun getPhoneValue(): String
    fun getEmailValue(): String
    fun restorePasswordByEmailCross(email: String)
    fun restorePasswordByEmail(email: String)
    fun restorePasswordByPhoneWithCrossCheck(phone: String)
    fun restorePasswordByPhoneWithoutCrossCheck(phone: String)
    /**
     * Takes the phone with the code, tying the check to that number.
     */
    fun verifySmsCode(code: String, phone: String)
}
