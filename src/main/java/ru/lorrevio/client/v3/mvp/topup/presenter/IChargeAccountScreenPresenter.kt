package ru.lorrevio.client.v3.mvp.topup.presenter

import androidx.annotation.IntDef
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IChargeAccountScreenPresenter : ILifecyclePresenter {

    companion object {
        /**
         * These are the allowed showcaseType values. The presenter treats any value other than
         * TYPE_COINS as VIP in its logs and analytics.
         */
        const val TYPE_COINS = 1
        const val TYPE_VIP = 2

        /**
         * With SOURCE retention the annotation only lets lint check arguments. Nothing is kept at
         * runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(TYPE_COINS, TYPE_VIP)
        annotation class ShowcaseType
    }

    /**
     * Инициализация презентера.
     *
     * @param showcaseType - Может быть одним из TYPE_*
     * @param eventSource - CoubstatFromEvent. Необходим для отправки analytics Event
     */
    fun initWithArguments(showcaseType: Int, eventSource: CoubstatFromEvent)

    /**
     * Запрос на открытие currency шоукейса
     */
    fun onDiamondsRequest()

}
