package com.vk.auth.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the sign-in flow carries about how it was reached; kept with the screens' data. */
@Parcelize
data class VkAuthMetaInfo(
    val silentAuthSource: SilentAuthSource? = null,
) : Parcelable {

    companion object {

        /** Meta info with no source. */
        fun empty() = VkAuthMetaInfo()

        /** Meta info of a flow that starts on its own screen, with no source. */
        fun create() = VkAuthMetaInfo()
    }
}
