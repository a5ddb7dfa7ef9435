package ru.lorrevio.client.v3.mvp.restore.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import unnamed.RestorePasswordFragmentView

/**
 * Has no behaviour of its own beyond BaseLifecyclePresenter.
 */
class RestorePasswordCrossFragmentPresenter(view: RestorePasswordFragmentView)
    : BaseLifecyclePresenter<RestorePasswordFragmentView>(view), IRestorePasswordCrossFragmentPresenter {

    companion object {

        private val TAG = RestorePasswordCrossFragmentPresenter::class.java.simpleName

    }
}
