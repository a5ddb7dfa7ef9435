package com.vk.auth.main

/** What the current sign-up has gathered: how the flow was reached. */
class SignUpDataHolder {

    private var authMetaInfo: VkAuthMetaInfo? = null

    fun getAuthMetaInfo(): VkAuthMetaInfo? = authMetaInfo

    fun setAuthMetaInfo(authMetaInfo: VkAuthMetaInfo?) {
        this.authMetaInfo = authMetaInfo
    }
}
