package ru.lorrevio.client.v3.ui.common.compose.component.showcase.product

/**
 * The colour scheme of a showcase product card (ProductColors.make resolves it to colours).
 */
enum class ProductColorStyle {
    ROSE,
    PEARL,
    PURPUR,
    ACCENT
}
