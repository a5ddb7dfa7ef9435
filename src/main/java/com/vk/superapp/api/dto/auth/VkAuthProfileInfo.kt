package com.vk.superapp.api.dto.auth

/** The profile that a login entered at sign-up already belongs to, as the server names it; the screens only pass it on. */
class VkAuthProfileInfo
