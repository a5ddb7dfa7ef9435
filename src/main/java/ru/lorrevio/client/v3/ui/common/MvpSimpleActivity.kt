package ru.lorrevio.client.v3.ui.common

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import unnamed.KeepAnnotation

/**
 * Базовая Activity с презентером, подписанным на жизненный цикл
 *
 * @param T тип презентера
 */
@KeepAnnotation
abstract class MvpSimpleActivity<T : ILifecyclePresenter> : MvpActivity() {

    /**
     * Must be assigned before onCreate reaches attachPresenter, otherwise lateinit access throws.
     */
    lateinit var presenter: T

    /**
     * The presenter follows this activity's lifecycle as an observer from onCreate until
     * onDestroy.
     */
    override fun attachPresenter() {
        lifecycle.addObserver(presenter)
    }

    override fun detachPresenter() {
        lifecycle.removeObserver(presenter)
    }
}
