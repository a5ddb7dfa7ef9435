package ru.lorrevio.client.v3.ui.common.compose.component.profile

/**
 * The shapes of a profile's pictures: the big header photo and the smaller ones.
 */
enum class PictureShape {
    BIG_HEADER,
    NORMAL1,
    NORMAL2,
    NORMAL3
}
