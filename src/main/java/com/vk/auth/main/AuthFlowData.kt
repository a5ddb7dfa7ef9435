package com.vk.auth.main

/**
 * What the current sign-in flow carries from screen to screen: the flow's session id, the login and the password
 * entered so far and how the flow was reached.
 */
class AuthFlowData {

    var sid: String? = null

    var login: String? = null

    var password: String? = null

    var metaInfo: VkAuthMetaInfo = VkAuthMetaInfo.empty()
}
