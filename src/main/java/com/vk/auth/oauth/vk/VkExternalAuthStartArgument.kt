package com.vk.auth.oauth.vk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where an external sign-in starts: a sign-in page on the web, or a provider app. */
sealed class VkExternalAuthStartArgument : Parcelable {
    abstract val urlString: String?

    @Parcelize
    data class OpenWeb(override val urlString: String?) : VkExternalAuthStartArgument()

    @Parcelize
    data class OpenProvider(override val urlString: String?) : VkExternalAuthStartArgument()
}
