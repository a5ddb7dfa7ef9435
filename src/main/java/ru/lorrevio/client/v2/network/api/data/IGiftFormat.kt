package ru.lorrevio.client.v2.network.api.data

/**
 * The data that GiftFormat carries.
 */
interface IGiftFormat : IApiData {
    val formatId: Int

    val type: String

    val urlTemplate: String

    val width: Int?

    val height: Int?
}
