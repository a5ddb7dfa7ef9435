package ru.lorrevio.client.v2.domain.social.ok

import ru.lorrevio.client.model.api.v5.Album

import unnamed.SocialEndpoint
import unnamed.UseCase

/**
 * Коллбеэк для передачи в папку Одноклассников в сетевой клиент
 *
 * @property callback коллбеэк, который нужно заполнить данными из сети
 */
class AlbumCallback(val callback: SocialEndpoint.AlbumsCallback) : UseCase.Callback<List<Album>> {

    /**
     * Passes each outcome on unchanged, adapting UseCase.Callback to
     * SocialEndpoint.AlbumsCallback.
     */
    override fun onSuccess(values: List<Album>) {
        callback.onSuccess(values)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onCancel() {
        callback.onCancel()
    }
}
