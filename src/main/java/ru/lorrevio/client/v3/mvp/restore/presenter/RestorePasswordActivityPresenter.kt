package ru.lorrevio.client.v3.mvp.restore.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import unnamed.RestorePasswordActivityView

/**
 * Has no behaviour of its own beyond BaseLifecyclePresenter.
 */
class RestorePasswordActivityPresenter(view: RestorePasswordActivityView)
    : BaseLifecyclePresenter<RestorePasswordActivityView>(view), IRestorePasswordActivityPresenter {

    companion object {

        private val TAG = RestorePasswordActivityPresenter::class.java.simpleName

    }

}
