package com.vk.auth.utils

/** A page of the account's settings (passport) that the kit opens. */
enum class VkPassportPage { PAGE_SECURITY }
