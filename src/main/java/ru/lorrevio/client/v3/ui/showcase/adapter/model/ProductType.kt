package ru.lorrevio.client.v3.ui.showcase.adapter.model

/**
 * What a showcase product buys.
 */
enum class ProductType {
    PHOTO_PACK,
    FEATURED_PHOTOS,
    DIAMONDS_TO_COINS,
    DIAMONDS_TO_MONEY
}
