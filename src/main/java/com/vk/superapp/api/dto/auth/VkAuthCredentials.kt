package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A login with its password, as saved on the device or entered. */
@Parcelize
data class VkAuthCredentials(val login: String, val password: String?) : Parcelable
