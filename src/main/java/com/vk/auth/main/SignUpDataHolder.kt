package com.vk.auth.main

/** What the current sign-up has gathered: how the flow was reached and the session id of the flow. */
class SignUpDataHolder {

    var sid: String? = null
        private set

    fun updateSid(sid: String) {
        this.sid = sid
    }

    private var email: String? = null

    /** The email that the sign-up confirmed with a code. */
    fun setEmail(email: String?) {
        this.email = email
    }

    private var verificationSid: String? = null

    /** The session id that the sign-up's confirmed code gave. */
    fun setVerificationSid(verificationSid: String?) {
        this.verificationSid = verificationSid
    }

    private var authMetaInfo: VkAuthMetaInfo? = null

    fun getAuthMetaInfo(): VkAuthMetaInfo? = authMetaInfo

    fun setAuthMetaInfo(authMetaInfo: VkAuthMetaInfo?) {
        this.authMetaInfo = authMetaInfo
    }
}
