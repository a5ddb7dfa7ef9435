package ru.lorrevio.client.v3.mvp.topup.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.topup.model.IChargeAccountShowcaseViewModel

/**
 * Интерфейс для экрана поинтов/вип
 */
interface IChargeAccountScreen: IMvpLifecycleView {

    /**
     * Закрыть экран
     */
    fun closeView(success: Boolean)

    /**
     * Модель витрины
     */
    fun getShowcaseModel(): IChargeAccountShowcaseViewModel

    /**
     * Показывает шоукейс
     */
    fun exposeShowcase()

    /**
     * Показывает экран "Вы уже вип"
     */
    fun showChargedAccount()


    /**
     * Показать лоадер
     */
    fun showLoading()

    /**
     * Показать экран ошибки
     */
    fun showError()

}
