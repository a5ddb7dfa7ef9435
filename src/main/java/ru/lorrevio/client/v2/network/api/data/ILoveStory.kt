package ru.lorrevio.client.v2.network.api.data

/**
 * The data that LoveStoryResponse carries.
 */
interface ILoveStory : IApiData {
    val id: Int

    val anonymouslyPublished: Boolean

    val text: String
}
