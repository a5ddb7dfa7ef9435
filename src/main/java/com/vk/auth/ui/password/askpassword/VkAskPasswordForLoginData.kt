/*
 * Abstract ask-password data holding a login string, an optional sid, an isPhoneSid flag and an
 * optional user.
 */
package com.vk.auth.ui.password.askpassword

abstract class VkAskPasswordForLoginData(
    val login: String,
    val sid: String?,
    val isPhoneSid: Boolean,
    val user: VkAskPasswordData.User?
) : VkAskPasswordData()
