package com.vk.auth.main

/** What the current sign-up has gathered: how the flow was reached and the session id of the flow. */
class SignUpDataHolder {

    var sid: String? = null
        private set

    fun updateSid(sid: String) {
        this.sid = sid
    }

    private var authMetaInfo: VkAuthMetaInfo? = null

    fun getAuthMetaInfo(): VkAuthMetaInfo? = authMetaInfo

    fun setAuthMetaInfo(authMetaInfo: VkAuthMetaInfo?) {
        this.authMetaInfo = authMetaInfo
    }
}
