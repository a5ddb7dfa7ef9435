/*
 * Describes an icon as a drawable resource, a themed remote icon or an avatar, with each subclass
 * fixing its display size in dp.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class IconModel(iconSize: IconSize) {
    /**
     * Maps the size tier to dp, so ResIcon and ThemedIcon get 32 dp and AvatarIcon gets 48 dp.
     */
    val size: Dp = when (iconSize) {
        IconSize.S_24 -> 24.dp
        IconSize.M_32 -> 32.dp
        IconSize.L_48 -> 48.dp
    }

    data class ResIcon(
        val iconRes: Int,
        val tint: Color? = null
    ) : IconModel(IconSize.M_32)

    data class ThemedIcon(
        val iconThemed: ThemedRemoteIcon
    ) : IconModel(IconSize.M_32)

    data class AvatarIcon(
        val avatarUrl: String,
        val incognito: Boolean = false,
    ) : IconModel(IconSize.L_48)
}
