/*
 * Describes each secondary sign-in option as an enum entry pairing a VkOAuthServiceInfo with
 * background and text color resources and a private icon resource, and lets callers find an entry
 * from a VkOAuthService or a SilentAuthInfo. Lookups scan the entries comparing oAuthService,
 * which is read through serviceInfo.
 */
package com.vk.auth.ui.fastlogin

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.core.extensions.getDrawableCompat
import com.vk.core.extensions.resolveColor
import com.vk.core.ui.design.palette.R
import com.vk.silentauth.SilentAuthInfo

enum class VkSecondaryAuthInfo(
    val serviceInfo: VkOAuthServiceInfo,
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int,
    @DrawableRes private val iconRes: Int
) {
    MAILRU(
        serviceInfo = VkOAuthServiceInfo.MAILRU,
        backgroundColor = R.color.vk_black,
        textColor = R.color.vk_white,
        iconRes = com.vk.superapp.ui.R.drawable.vk_ic_logo_vkid_composite
    );

    val oAuthService: VkOAuthService
        get() = serviceInfo.oAuthService

    /**
     * Returns null when the resource cannot be loaded; mutate() keeps the tint from changing other
     * drawables loaded from the same resource.
     */
    fun loadIcon(context: Context): Drawable? = context.getDrawableCompat(iconRes)?.apply {
        mutate()
        setTint(context.resolveColor(R.attr.vk_placeholder_icon_foreground_secondary))
    }

    companion object {
        fun fromSilentAuthInfo(silentAuthInfo: SilentAuthInfo): VkSecondaryAuthInfo? {
            return VkOAuthService.fromSilentAuthInfo(silentAuthInfo)?.let {
                findByService(it)
            }
        }

        fun findByService(service: VkOAuthService?): VkSecondaryAuthInfo? =
            service?.let { values().firstOrNull { it.oAuthService == service } }

        /**
         * Unlike findByService, an unmatched service throws IllegalArgumentException naming the
         * service.
         */
        fun requireByService(service: VkOAuthService): VkSecondaryAuthInfo =
            requireNotNull(findByService(service)) { "${service.name} is not supported as secondary auth!" }
    }
}
