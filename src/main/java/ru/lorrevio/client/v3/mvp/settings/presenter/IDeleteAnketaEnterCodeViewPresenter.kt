package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * Presenter for the code step: checks the code entered, or asks for a new one.
 */
interface IDeleteAnketaEnterCodeViewPresenter : ILifecyclePresenter {

    fun checkCode(code: String)

    fun requestCode()
}
