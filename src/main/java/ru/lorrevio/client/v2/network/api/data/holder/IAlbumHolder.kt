package ru.lorrevio.client.v2.network.api.data.holder

import ru.lorrevio.client.model.api.IAlbum
import ru.lorrevio.client.v2.network.api.data.IApiData

/**
 * The data that AlbumResponse carries.
 */
interface IAlbumHolder : IApiData {
    val album: IAlbum
}
