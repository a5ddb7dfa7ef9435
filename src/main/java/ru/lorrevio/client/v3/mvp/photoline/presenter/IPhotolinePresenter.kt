package ru.lorrevio.client.v3.mvp.photoline.presenter

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

import unnamed.PaymentProduct

/**
 * Контракт для реализации презентера диалога Фотолинии.
 */
interface IPhotolinePresenter : ILifecyclePresenter {

    /**
     * Метод устанавливает источник для анализа покупок, совершаемых в диалоге.
     * @param event - источник для отслеживания статистики покупок
     */
    fun setEventSource(event: CoubstatFromEvent)

    /**
     * Иницировать покупку выбранного продукта
     * @param advancedPayment - флаг расширенной оплаты
     */
    fun onPurchaseProduct(advancedPayment: Boolean = false)

    /**
     * Вызывается, когда выбран продукт в списке предложений.
     * @param product выбранный продукт
     */
    fun onProductSelected(product: PaymentProduct)

    /**
     * Вызывается, когда выбрано фото.
     * @param photoId идентификатор фото
     */
    fun onPhotoSelected(photoId: Long)

    /**
     * Вызывается, когда изменяем сообщение в фотолинии
     * @param message сообщение
     */
    fun onPhotolineMessageChange(message: String)

    /**
     * Перезагрузить витрину предложений фотолинии в диалоге.
     */
    fun reloadShowcase()
}
