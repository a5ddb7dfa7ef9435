package com.vk.superapp.api.dto.group

/** A community with the user's membership in it and its photo, as the leave-group command asks for it. */
class WebGroupShortInfo(private val group: WebGroup, private val memberStatus: Int, private val photo: WebPhoto) {
    fun getGroup(): WebGroup = group

    /** The user's membership: 1 while the user is a member. */
    fun getMemberStatus(): Int = memberStatus

    fun getPhoto(): WebPhoto = photo
}
