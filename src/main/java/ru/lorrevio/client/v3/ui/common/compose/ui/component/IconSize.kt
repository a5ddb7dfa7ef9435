package ru.lorrevio.client.v3.ui.common.compose.ui.component

/**
 * Sizes of an [IconModel]'s icon; the number is the size in dp.
 */
enum class IconSize {
    S_24,
    M_32,
    L_48
}
