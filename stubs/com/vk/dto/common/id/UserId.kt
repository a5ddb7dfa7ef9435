// Stand-in for the VK API client's user id (VK API, not available to this build).
package com.vk.dto.common.id

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserId(val value: Long) : Parcelable {
    companion object {
        /** No user: the id 0. */
        val DEFAULT = UserId(0)
    }
}

/** This number as a user id. */
fun Long.asUserId(): UserId = UserId(this)
