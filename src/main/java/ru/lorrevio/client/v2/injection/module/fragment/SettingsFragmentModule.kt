/*
 * Binds the settings screen's view interface to SettingsFragment itself and its presenter
 * interface to SettingsViewPresenter, per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsViewPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsViewPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsView
import ru.lorrevio.client.v3.ui.settings.SettingsFragment

@Module
abstract class SettingsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun provideView(fragment: SettingsFragment): ISettingsView

    @FragmentScope
    @Binds
    abstract fun providePresenter(presenter: SettingsViewPresenter): ISettingsViewPresenter
}
