package com.vk.auth.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the sign-in flow carries about how it was reached; kept with the screens' data. */
@Parcelize
data class VkAuthMetaInfo(
    val silentAuthSource: SilentAuthSource? = null,
    val authTarget: AuthTarget = AuthTarget(),
) : Parcelable {

    /** What the sign-in is for: [isRestore] when it restores access to the account. */
    @Parcelize
    data class AuthTarget(val isRestore: Boolean = false) : Parcelable

    companion object {

        /** Meta info with no source. */
        fun empty() = VkAuthMetaInfo()

        /** Meta info of a flow that starts on its own screen, with no source. */
        fun create() = VkAuthMetaInfo()

        /** Meta info of a flow that the kit's config gives none for. */
        fun createDefault() = VkAuthMetaInfo()
    }
}
