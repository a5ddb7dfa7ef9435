package ru.lorrevio.client.v3.ui.common.compose.ui.component

import unnamed.pp2
import unnamed.qwf

/**
 * Subtypes fix the size: avatars L_48, other icons M_32.
 */
sealed class IconModel(iconSize: IconSize) {
    /**
     * Exhaustive when: a new IconSize won't compile until mapped here.
     */
    val size: Float = when (iconSize) {
        IconSize.S_24 -> qwf.a.h()
        IconSize.M_32 -> qwf.a.m()
        IconSize.L_48 -> qwf.a.r()
    }

    data class IconRes(
        val iconRes: Int,
        val tint: pp2? = null
    ) : IconModel(IconSize.M_32)

    data class IconUrl(
        val iconThemed: ThemedRemoteIcon
    ) : IconModel(IconSize.M_32)

    data class Avatar(
        val avatarUrl: String,
        val isIncognito: Boolean = false,
    ) : IconModel(IconSize.L_48)
}
