package ru.lorrevio.client.v2.network.api.data

/**
 * The data that AvailableFeatures carries.
 */
interface IAvailableFeatures {
    val calls: Boolean
}
