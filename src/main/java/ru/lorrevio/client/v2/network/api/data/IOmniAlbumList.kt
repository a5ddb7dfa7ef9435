/*
 * Album list contract: an optional photo list plus a separate total photo count.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto

interface IOmniAlbumList {
    val photos: List<IOmniAlbumPhoto>?
    val totalPhotos: Int
}
