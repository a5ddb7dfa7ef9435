package ru.lorrevio.client.v3.ui.common.compose.component.profile

/**
 * Size classes of the compatibility block, by the compatibility percentage: XS below 30, S below
 * 50, M below 80, L up to 100.
 */
enum class CompatibilityType {
    XS,
    S,
    M,
    L
}
