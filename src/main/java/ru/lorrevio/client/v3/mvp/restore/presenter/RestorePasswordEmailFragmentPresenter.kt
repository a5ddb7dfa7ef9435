package ru.lorrevio.client.v3.mvp.restore.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import unnamed.RestorePasswordFragmentView

/**
 * Has no behaviour of its own beyond BaseLifecyclePresenter.
 */
class RestorePasswordEmailFragmentPresenter(view: RestorePasswordFragmentView)
    : BaseLifecyclePresenter<RestorePasswordFragmentView>(view), IRestorePasswordEmailFragmentPresenter {

    companion object {

        private val TAG = RestorePasswordEmailFragmentPresenter::class.java.simpleName

    }
}
