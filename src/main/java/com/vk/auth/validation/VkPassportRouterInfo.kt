package com.vk.auth.validation

import android.os.Bundle
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.utils.VkPassportPage

/** What the account's passport is opened with: the access token, the page's parameters and page. */
data class VkPassportRouterInfo(
    val authData: String,
    val passportParams: Bundle?,
    val authMetaInfo: VkAuthMetaInfo,
    val page: VkPassportPage?,
)
