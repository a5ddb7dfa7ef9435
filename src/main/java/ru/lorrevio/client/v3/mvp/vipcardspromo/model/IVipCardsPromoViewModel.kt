package ru.lorrevio.client.v3.mvp.vipcardspromo.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPaymentForm
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

/**
 * Screen contract. paymentForm is a plain nullable property rather than LiveData, so the view
 * reads it when it needs it, and it may be null while the form is unavailable.
 */
interface IVipCardsPromoViewModel {
    /**
     * Условия акции, отображаемые на экране.
     */
    val promoConditions: LiveData<Conditions?>

    /**
     * Событие, возникающее при возникновении ошибки во время покупки с помощью биллинга.
     */
    val purchaseErrorDialog: NoDataEventLiveData

    /**
     * Событие, требующее закрытия текущего view.
     */
    val closeViewEvent: NoDataEventLiveData

    /**
     * Данные для инициализации биллинга.
     */
    val paymentForm: VipCardsPaymentForm?

    /**
     * Повтор неуспешной загрузки отдельного элемента экрана.
     */
    fun retry()

    /**
     * Класс, описывающий условия акции, отображаемые на экране.
     */
    data class Conditions(
            val promoPrice: String,
            val originPrice: String,
            val promoDays: Int
    )
}
