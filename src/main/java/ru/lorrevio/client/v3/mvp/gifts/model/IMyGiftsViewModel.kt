package ru.lorrevio.client.v3.mvp.gifts.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.model.api.graphql.gifts.IGiftList
import ru.lorrevio.client.v3.ui.gifts.adapter.model.GiftList

/**
 * Вью-модель для получения list подарков пользователю и обновления всех или 1-го
 */
interface IMyGiftsViewModel {

    /**
     * Статус загрузки данных. ВЦ в свойстве [Status.data] находится список подарков
     */
    val viewState: LiveData<Status<IGiftList>>

    /**
     * Статус комментария. Когда комментарий был удален LiveData происходит
     * уведомление и во вью модели удаляется комментарий. ВЦ в свойстве находится id
     * удаленного комментария
     */
    val hideCommentState: LiveData<Status<Int>>

    /**
     * Список подаркой пользователю
     */
    val giftsData: GiftList

    /**
     * Произвести скрытие комментария у подарка.
     * @param giftId Уникальный id отправленого подарка
     */
    fun hideGiftComment(giftId: Int)

    /**
     * Обновление всего списка подарков
     */
    fun refresh()

    /**
     * Подгрузка еще порции подарков
     */
    fun loadMore()
}
