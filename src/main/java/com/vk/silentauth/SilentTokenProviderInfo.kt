package com.vk.silentauth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An app that holds a silent token of an account: the token, when it was issued and the app's version. */
@Parcelize
data class SilentTokenProviderInfo(
    val token: String,
    val timestamp: Long,
    val appVersion: Int,
) : Parcelable
