/*
 * Binds IRestorePasswordCrossFragmentPresenter to an IRestorePasswordEmailScreen view. All
 * lifecycle handling comes from BaseLifecyclePresenter, and the class adds only a class-name TAG.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen

class RestorePasswordCrossFragmentPresenter(view: IRestorePasswordEmailScreen)
    : BaseLifecyclePresenter<IRestorePasswordEmailScreen>(view), IRestorePasswordCrossFragmentPresenter {

    companion object {

        private val TAG = RestorePasswordCrossFragmentPresenter::class.java.simpleName

    }
}
