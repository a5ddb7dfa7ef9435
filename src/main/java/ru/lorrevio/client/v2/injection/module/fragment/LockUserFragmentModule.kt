/*
 * Binds the lock-user screen's view interface to LockUserFragment itself and its presenter
 * interface to LockUserViewPresenter.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserViewPresenter
import ru.lorrevio.client.v3.mvp.lockuser.presenter.LockUserViewPresenter
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserView
import ru.lorrevio.client.v3.ui.lockuser.LockUserFragment

@Module
abstract class LockUserFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: LockUserFragment): ILockUserView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: LockUserViewPresenter): ILockUserViewPresenter
}
