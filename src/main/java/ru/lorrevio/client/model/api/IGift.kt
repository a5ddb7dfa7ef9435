package ru.lorrevio.client.model.api

/**
 * A gift of the gift showcase: its id, its picture and its price in coins.
 */
interface IGift {
    val giftId: Int
    val imageUrl: String
    val price: Int
}
