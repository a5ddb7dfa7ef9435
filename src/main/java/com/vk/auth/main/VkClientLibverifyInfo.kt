/*
 * Holds verification settings: a check run on every isEnabled read, SMS and call permission flags,
 * and storage keys derived from one prefix.
 */
package com.vk.auth.main

class VkClientLibverifyInfo private constructor(
    private val enabledCheck: () -> Boolean,
    prefix: String,
    private val scopes: Array<String>,
    private val allowSms: Boolean,
    private val allowCall: Boolean
) {

    /**
     * Keys are built once at construction. With prefix "p", the otp key is "potp_auth", while the
     * notify key puts the prefix in the middle: "notify_pverification".
     */
    private val otpAuthKey = prefix + "otp_auth"
    private val registrationKey = prefix + "registration"
    private val notifyKey = "notify_" + prefix + "verification"
    private val fastRestoreKey = prefix + "fast_restore"
    private val passwordlessKey = prefix + "passwordless_auth"
    private val cuaKey = prefix + "cua"

    val isEnabled: Boolean
        get() = enabledCheck()

    fun getOtpAuthKey() = otpAuthKey

    fun getRegistrationKey() = registrationKey

    fun getNotifyKey() = notifyKey

    fun getCuaKey() = cuaKey

    fun getPasswordlessKey() = passwordlessKey

    fun isAllowSms() = allowSms

    fun isAllowCall() = allowCall

    companion object {
        const val libverifyMethodSelectorFragment = "com.vk.auth.verification.otp.method_selector.libverify.LibverifyCheckFragment"
        const val libverifyCheckFragment = "com.vk.auth.verification.libverify.LibverifyCheckFragment"

        /**
         * The default check always returns false, so isEnabled is false and neither SMS nor call
         * is allowed.
         */
        fun createDefault() = VkClientLibverifyInfo({ false }, "", emptyArray(), allowSms = false, allowCall = false)
    }
}
