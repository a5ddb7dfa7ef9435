package ru.lorrevio.client.v2.network.api.data.holder

/**
 * An album of photos that can be attached to a message, with the limits on how many.
 */
interface IAttachAlbumHolder : IAlbumHolder {
    val maxPhotosInMessage: Int

    val maxPhotosInAlbum: Int
}
