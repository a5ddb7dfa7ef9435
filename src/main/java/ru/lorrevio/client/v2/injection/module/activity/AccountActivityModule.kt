/*
 * Wires the account screen. The presenter and view interfaces are bound once per activity
 * component, and AccountFragment gets its own subcomponent built with AccountFragmentModule as a
 * child of that component. As a result, the fragment and the activity inject the same presenter.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.AccountFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.account.presenter.AccountScreenPresenter
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountScreenPresenter
import ru.lorrevio.client.v3.mvp.account.view.IAccountScreen
import ru.lorrevio.client.v3.ui.account.AccountActivity
import ru.lorrevio.client.v3.ui.account.AccountFragment

@Module
abstract class AccountActivityModule {

    @ActivityScope
    @Binds
    abstract fun presenter(contactsActivityPresenter: AccountScreenPresenter): IAccountScreenPresenter

    /**
     * The view resolves to the AccountActivity instance held by the component, so the presenter
     * talks to the activity that owns it.
     */
    @Binds
    @ActivityScope
    abstract fun view(accountActivity: AccountActivity): IAccountScreen

    @FragmentScope
    @ContributesAndroidInjector(modules = [AccountFragmentModule::class])
    abstract fun accountFragment(): AccountFragment
}
