package ru.lorrevio.client.v3.ui.waves.presentation.compose

/**
 * The wave category card's forms, as [WaveCategoryNarrowCard], [WaveCategoryShortCard], [WaveCategoryWideCard] and
 * [WaveCategoryBigCard] build them: the size, the tag row and the text the card gets depend on it.
 */
enum class CardType {
    NARROW,
    SHORT,
    WIDE,
    BIG,
}
