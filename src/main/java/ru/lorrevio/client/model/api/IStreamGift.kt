package ru.lorrevio.client.model.api

/**
 * A gift sent to a streamer: which gift, who sent it and the text sent with it.
 */
interface IStreamGift : IStreamContent {
    val id: Int
    val streamGift: IGift
    val sender: IStreamUserProfileFull
    val text: String?
}
