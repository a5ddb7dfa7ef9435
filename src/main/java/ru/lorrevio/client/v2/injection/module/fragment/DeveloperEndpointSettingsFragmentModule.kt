/*
 * Binds the view and presenter interfaces of the developer endpoint settings screen to their
 * classes, for use inside a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.DeveloperEndpointSettingsViewPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperEndpointSettingsViewPresenter
import ru.lorrevio.client.v3.ui.settings.DeveloperEndpointSettingsFragment
import unnamed.IDeveloperEndpointSettingsView

/** The endpoint settings fragment is its own view; one presenter per fragment. */
@Module
abstract class DeveloperEndpointSettingsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: DeveloperEndpointSettingsFragment): IDeveloperEndpointSettingsView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: DeveloperEndpointSettingsViewPresenter): IDeveloperEndpointSettingsViewPresenter
}
