package ru.lorrevio.client.v3.mvp.topup.view

import androidx.annotation.IntDef
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel

/**
 * Вью витрины. Может показывать покупку:
 * - Поинтов
 * - Вип
 */
interface IChargeAccountShowcaseView: IMvpLifecycleView {

    companion object {
        /**
         * These have the same numbers as the presenter's TYPE_COINS and TYPE_VIP but are separate
         * constants. Lint checks productType only against these.
         */
        const val TYPE_TOPUP = 1
        const val TYPE_VIP = 2

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(TYPE_TOPUP, TYPE_VIP)
        annotation class PaymentType
    }

    /**
     * Тип показываемого продукта: TYPE_TOPUP или TYPE_VIP
     */
    @IChargeAccountShowcaseView.Companion.PaymentType
    val productType: Int

    /**
     * Модель витрины
     */
    val viewModel: ChargeAccountShowcaseViewModel

}
