/*
 * Holds the sticker picker's screen state as a StateFlow and its one-off UI actions as a
 * SharedFlow. Construction reads the VIP sticker permission into the initial state and starts a
 * load through reload. loadStickers resets the flags, then its callback writes either the mapped
 * stickers or an error flag into the state. Sending a sticker checks the permission again and
 * emits either a send result or a VIP showcase event, while the get-stickers button always emits
 * the showcase.
 */
package ru.lorrevio.client.v3.ui.chat.sticker

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.api.ISticker
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.network.api.data.IStickers
import ru.lorrevio.client.v3.domain.controller.ChatController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.ui.fragment.chat.Stickers
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StickersCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StickerVO
import unnamed.VipStatusProvider

class StickersViewModel(
    private val chatController: ChatController,
    private val vipPermissions: VipStatusProvider
) : BaseViewModel() {

    data class State(
        val isLoading: Boolean,
        val isVip: Boolean = false,
        val stickers: List<StickerVO> = emptyList(),
        val isError: Boolean = false
    )

    sealed class ViewEvent {
        data class OpenVipShowcase(
            val event: CoubstatFromEvent,
            val caller: SalesCaller
        ) : ViewEvent()

        data class SendResult(val stickerId: Int) : ViewEvent()
    }

    /**
     * isVip is read only here, so later loads do not refresh it. isLoading starts true so the UI
     * shows loading before the first callback arrives.
     */
    private val _state = MutableStateFlow(
        State(
            isLoading = true,
            isVip = vipPermissions.hasPermission(VipPermissionType.MESSENGER_SEND_STICKERS)
        )
    )
    val state: StateFlow<State>
        get() = _state

    /**
     * With no replay, an event emitted while nothing is collecting is dropped rather than kept for
     * a later collector.
     */
    private val _events = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent>
        get() = _events

    init {
        reload()
    }

    fun loadStickers() {
        // Clearing isError lets a retry after a failure show loading instead of the old error. The
        // previous sticker list is kept until the callback replaces it.
        _state.update {
            it.copy(isLoading = true, isError = false)
        }

        chatController.loadStickers(object : StickersCallback {
            override fun onStickersLoaded(model: IStickers?) {
                // A null model or null list maps to an empty list, which replaces any stickers
                // shown before.
                _state.update {
                    it.copy(
                        isLoading = false,
                        stickers = mapStickers(model?.stickers)
                    )
                }
            }

            // The sticker list is left untouched, so stickers loaded earlier stay visible next to
            // the error flag.
            override fun onError(error: ProcessErrorInfo?) {
                _state.update {
                    it.copy(isLoading = false, isError = true)
                }
            }

        })
    }

    // Keeps only stickers known to the local sticker set
    fun mapStickers(stickers: List<ISticker>?): List<StickerVO> =
        stickers?.filter { Stickers.fromId(it.id) != null }
            ?.map {
                // Stickers.fromId is reached only for ids it knows (the filter above).
                StickerVO(
                    id = it.id,
                    drawableRes = Stickers.fromId(it.id).drawableResId,
                    isNew = it.isNew
                )
            } ?: emptyList()

    /**
     * Returns the launched Job so the caller can cancel or join it.
     */
    fun onGetStickersClick(): Job = viewModelScope.launch {
        emitVipShowcase(SalesCaller.STICKERS_NON_VIP_GET_BTN)
    }

    fun onSendSticker(stickerId: Int) {
        viewModelScope.launch {
            // The permission is checked again here instead of using state.isVip, so a change after
            // construction is honoured.
            val isVip = vipPermissions.hasPermission(VipPermissionType.MESSENGER_SEND_STICKERS)
            if (isVip) {
                _events.emit(ViewEvent.SendResult(stickerId))
            } else {
                emitVipShowcase(SalesCaller.MESSENGER_STICKERICON_VIP)
            }
        }
    }

    /**
     * Only caller varies between entry points, and the event source is always MESSAGING.
     */
    suspend fun emitVipShowcase(caller: SalesCaller) {
        _events.emit(
            ViewEvent.OpenVipShowcase(
                event = CoubstatFromEvent(CoubstatEventSource.MESSAGING),
                caller = caller
            )
        )
    }

    fun reload() {
        loadStickers()
    }
}
