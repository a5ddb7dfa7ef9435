package com.vk.superapp.api.dto.group

/** A community as a mini app's group commands show and join it. */
class WebGroup(val id: Long, val name: String, private val joinRestricted: Boolean) {
    /** Whether the community lets no one join from a mini app (a closed or private one). */
    fun isJoinRestricted(): Boolean = joinRestricted
}
