package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList

/**
 * The answer to loading a profile's photo album list: the list (null when the answer has none), or
 * an album without photos ([onAlbumIsEmpty]); other errors go to onError.
 */
interface OmniAlbumCallback : Callbacks.ControllerCallback {
    fun onAlbumLoaded(albumList: IOmniAlbumList?)

    fun onAlbumIsEmpty()
}
