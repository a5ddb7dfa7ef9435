/*
 * Turns a back press on the lock-user screen into the view model's logout-variants event instead
 * of closing the screen, reading the view model through the view on each access.
 */
package ru.lorrevio.client.v3.mvp.lockuser.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserScreen
import ru.lorrevio.client.v3.mvp.lockuser.model.ILockUserViewModel

class LockUserScreenPresenter(view: ILockUserScreen) : BaseLifecyclePresenter<ILockUserScreen>(view),
    ILockUserScreenPresenter {

    override fun onBackPressed() {
        viewModel.showLogoutVariants.dispatch()
    }

    private val viewModel: ILockUserViewModel
        get() = view.viewModel
}
