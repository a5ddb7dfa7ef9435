package com.vk.auth.api.models

import android.os.Parcelable
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import kotlinx.parcelize.Parcelize

/** A completed sign-in: the account's token and id, and the credentials it was made with, if any. */
@Parcelize
data class AuthResult(
    val accessToken: String,
    val uid: UserId,
    val credentials: VkAuthCredentials? = null,
) : Parcelable
