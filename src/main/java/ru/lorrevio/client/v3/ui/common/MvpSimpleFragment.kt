/*
 * Lets the fragment's presenter observe its lifecycle; presenter must be assigned before
 * bindPresenterWithLifecycle runs, or the lateinit access throws.
 */
package ru.lorrevio.client.v3.ui.common

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

abstract class MvpSimpleFragment<T : ILifecyclePresenter> : MvpFragment() {

    lateinit var presenter: T

    override fun bindPresenterWithLifecycle() {
        lifecycle.addObserver(presenter)
    }

    override fun unbindPresenterFromLifecycle() {
        lifecycle.removeObserver(presenter)
    }

}
