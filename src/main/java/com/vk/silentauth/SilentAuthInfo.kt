package com.vk.silentauth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An account that another app on the device offers for sign-in without a password. */
@Parcelize
data class SilentAuthInfo(
    val uid: String?,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    /** The app that offers this account; null where the account was not had from an app. */
    val providerPackage: String? = null,
    /** The silent token that the app gave for this account, and its hash. */
    val token: String? = null,
    val hash: String? = null,
    /** The apps that hold a silent token of this account. */
    val providerInfoItems: List<SilentTokenProviderInfo> = emptyList(),
    /** What the registration's stat events carry for a sign-in with this account. */
    val statParam: String? = null,
) : Parcelable
