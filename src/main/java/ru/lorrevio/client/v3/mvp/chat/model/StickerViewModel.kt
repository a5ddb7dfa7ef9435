/*
 * Loads the chat sticker list through chatController as soon as the view model is created, and
 * exposes it with a LOADING, SUCCESS or ERROR state. refresh repeats the same request.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.ISticker
import ru.lorrevio.client.v2.network.api.data.IStickers
import ru.lorrevio.client.v3.domain.controller.ChatController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StickersCallback

class StickerViewModel(
    private val chatController: ChatController
) : BaseViewModel(), IStickerViewModel {

    override val viewState = MutableLiveData<LoadingState>()
    override val stickers = MutableLiveData<List<ISticker>>()

    init {
        refresh()
    }

    private fun loadStickers() {
        viewState.value = LoadingState.LOADING
        chatController.loadStickers(object : StickersCallback {

            // An error leaves any previously loaded stickers in place.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                viewState.value = LoadingState.ERROR
            }

            override fun onStickersLoaded(stickers: IStickers?) {
                // The state switches to SUCCESS before the list is set, and a null response sets
                // stickers to null rather than to an empty list.
                viewState.value = LoadingState.SUCCESS
                this@StickerViewModel.stickers.value = stickers?.stickers
            }
        })
    }

    override fun refresh() {
        loadStickers()
    }
}
