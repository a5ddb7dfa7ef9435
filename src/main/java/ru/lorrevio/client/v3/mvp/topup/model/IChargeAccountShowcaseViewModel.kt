package ru.lorrevio.client.v3.mvp.topup.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import unnamed.PaymentProduct

/**
 * State and events for the charge-account showcase. The presenter observes isViewReadyToClose and
 * reports success only when the coin count is above zero.
 */
interface IChargeAccountShowcaseViewModel {
    val compensatePurchaseEvent: EventLiveData<Boolean>

    /**
     * Список продуктов для отображения
     */
    val products: LiveData<List<PaymentProduct>>

    /**
     * Ошибка при покупке
     */
    val purchaseErrorEvent: EventLiveData<IPurchaseIssue.Type>

    /**
     * Состояние экрана
     */
    val screenState: LiveData<Int>

    /**
     * Выбранный пользователем продукт
     */
    val selectedProduct: LiveData<PaymentProduct>

    /**
     * Состояние вью
     */
    val viewState: LiveData<Int>

    /**
     * Событие о том что вьюха готова на закрытие.
     * Значение - количество купленных монет
     */
    fun isViewReadyToClose(): EventLiveData<Int>

}
