// Stand-in for the VK API client's user id (VK API, not available to this build).
package com.vk.dto.common.id

data class UserId(val value: Long)
