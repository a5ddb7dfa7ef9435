package ru.lorrevio.client.v3.mvp.featurephoto.view

import android.content.Intent
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel

/**
 * Screen-level contract: closeView always passes a result Intent with a success flag.
 */
interface IFeaturePhotoScreen : IMvpLifecycleView {

    val showcaseViewModel: IFeaturePhotoViewModel

    /**
     * Kept apart from showcaseViewModel so payment results are observed through their own model.
     */
    val advancedPaymentViewModel: IAdvancedPaymentViewModel

    /**
     * Команда на закрытие экрана.
     */
    fun closeView(resultIntent: Intent, success: Boolean)

    /**
     * Команда на отправку из состояния ожидания автоматического способа оплаты
     * в предыдущее окно для получения результатов оболчки оплаты.
     */
    fun getBackFromAdvancedState()
}
