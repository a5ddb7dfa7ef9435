/*
 * Binds AccountFragment as IAccountView and AccountPresenter as IAccountPresenter, both
 * fragment-scoped. Within one fragment component, each interface resolves to a single shared
 * instance.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.account.presenter.AccountPresenter
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountPresenter
import ru.lorrevio.client.v3.mvp.account.view.IAccountView
import ru.lorrevio.client.v3.ui.account.AccountFragment

@Module
abstract class AccountFragmentModule {

    @Binds
    @FragmentScope
    abstract fun view(fragment: AccountFragment): IAccountView

    @Binds
    @FragmentScope
    abstract fun presenter(presenter: AccountPresenter): IAccountPresenter
}
