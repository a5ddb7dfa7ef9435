/*
 * Binds IRestorePasswordActivityPresenter to an IRestorePasswordScreen view. All lifecycle
 * handling comes from BaseLifecyclePresenter, and the class adds only a class-name TAG.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordScreen

class RestorePasswordActivityPresenter(view: IRestorePasswordScreen)
    : BaseLifecyclePresenter<IRestorePasswordScreen>(view), IRestorePasswordActivityPresenter {

    companion object {

        private val TAG = RestorePasswordActivityPresenter::class.java.simpleName

    }

}
