/*
 * Presenter contract for the phone deletion step, which has only a delete click.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IDeleteAnketaEnterPhoneViewPresenter : ILifecyclePresenter {

    fun onDeleteButtonClick()
}
