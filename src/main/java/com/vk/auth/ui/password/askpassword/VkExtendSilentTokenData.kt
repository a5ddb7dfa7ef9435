package com.vk.auth.ui.password.askpassword

import com.vk.silentauth.SilentTokenProviderInfo

/** The ask-password screen extends the silent [token] (with its [hash]) of an account that the apps of [providerInfoItems] hold. */
class VkExtendSilentTokenData(
    val token: String?,
    val hash: String?,
    val providerInfoItems: List<SilentTokenProviderInfo>,
) : VkAskPasswordData()
