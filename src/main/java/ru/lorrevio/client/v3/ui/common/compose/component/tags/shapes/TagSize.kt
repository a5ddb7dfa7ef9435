package ru.lorrevio.client.v3.ui.common.compose.component.tags.shapes

/**
 * Sizes of the tag shapes.
 */
enum class TagSize {
    Mini,
    Big
}
