/*
 * Sticker picker: a LiveData sticker list with its loading state, reloaded through refresh.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.ISticker

interface IStickerViewModel {

    val stickers: LiveData<List<ISticker>>
    val viewState: LiveData<LoadingState>

    fun refresh()
}
