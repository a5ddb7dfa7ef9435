package ru.lorrevio.client.model.api

/**
 * A gift sent to a streamer: which gift, who sent it, the text sent with it and whether it is
 * public (shown to all viewers) or private.
 */
interface IStreamGift : IStreamContent {
    val id: Int
    val streamGift: IGift
    val sender: IStreamUserProfileFull
    val text: String?
    val isPublic: Boolean
}
