/*
 * Aliases the payments settings screen's view interface to SettingsPaymentsFragment and its
 * presenter interface to SettingsPaymentsPresenter, once per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.ISettingsPaymentsPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.SettingsPaymentsPresenter
import ru.lorrevio.client.v3.mvp.settings.view.payments.ISettingsPaymentsView
import ru.lorrevio.client.v3.ui.settings.payments.SettingsPaymentsFragment

@Module
abstract class SettingsPaymentsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun provideView(fragment: SettingsPaymentsFragment): ISettingsPaymentsView

    @FragmentScope
    @Binds
    abstract fun providePresenter(presenter: SettingsPaymentsPresenter): ISettingsPaymentsPresenter
}
