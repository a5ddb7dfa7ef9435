package com.vk.auth.ui.password.askpassword

/** The ask-password screen extends the partial [token] (with its [hash]) that the app [appId] got. */
class VkExtendPartialTokenData(
    val token: String,
    val hash: String,
    val appId: Int,
) : VkAskPasswordData()
