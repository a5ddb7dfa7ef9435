/*
 * Binds DeveloperSettingsFragment as IDeveloperSettingsView and DeveloperSettingsViewPresenter as
 * IDeveloperSettingsViewPresenter. Each is a single instance per fragment component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.DeveloperSettingsViewPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperSettingsViewPresenter
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsView
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsFragment

@Module
abstract class DeveloperSettingsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: DeveloperSettingsFragment): IDeveloperSettingsView

    /**
     * The presenter's own dependencies have to be resolvable from the fragment's graph, or
     * compilation fails.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: DeveloperSettingsViewPresenter): IDeveloperSettingsViewPresenter

}
