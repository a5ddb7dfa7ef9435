package com.vk.auth.screendata

import com.vk.superapp.api.dto.auth.VkAuthProfileInfo

/** What the existing-profile screen opens with: the login entered, the profile it belongs to, and whether it is a phone. */
data class VkExistingProfileScreenData(
    val login: String,
    val lockLoginWhenEmpty: Boolean,
    val profileInfo: VkAuthProfileInfo,
    val loginIsPhone: Boolean,
)
