package com.vk.superapp.api.dto.auth

import com.vk.dto.common.id.UserId

/** An account that the exchange sign-in screen lists: its name, avatar and contacts. */
data class UserItem(
    val userId: UserId,
    val name: String,
    val avatar: String?,
    val primaryContact: String?,
    val secondaryContact: String?,
) {
    val hasPrimaryContact: Boolean
        get() = !primaryContact.isNullOrEmpty()

    val hasSecondaryContact: Boolean
        get() = !secondaryContact.isNullOrEmpty()
}
