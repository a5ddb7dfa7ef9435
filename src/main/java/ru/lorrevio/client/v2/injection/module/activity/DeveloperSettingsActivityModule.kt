/*
 * Defines the DeveloperSettingsActivity graph: two fragment injectors whose subcomponents are
 * children of it, plus interface bindings for the activity and its presenter, which both fragments
 * inherit.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.DeveloperEndpointSettingsFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.DeveloperSettingsFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.DeveloperSettingsScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperSettingsScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsScreen
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity
import ru.lorrevio.client.v3.ui.settings.DeveloperEndpointSettingsFragment
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsFragment

@Module
abstract class DeveloperSettingsActivityModule {

    /*
        Fragments
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DeveloperSettingsFragmentModule::class])
    abstract fun fragment(): DeveloperSettingsFragment

    /**
     * Each fragment is keyed by its own class, so DeveloperEndpointSettingsFragment gets only
     * DeveloperEndpointSettingsFragmentModule, and the bindings in DeveloperSettingsFragmentModule
     * stay out of its reach.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DeveloperEndpointSettingsFragmentModule::class])
    abstract fun endpointSettingsFragment(): DeveloperEndpointSettingsFragment


    /*
        Base
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: DeveloperSettingsActivity): IDeveloperSettingsScreen

    /**
     * ActivityScope makes one DeveloperSettingsScreenPresenter per activity graph, so the activity
     * and both fragments receive the same presenter when they ask for
     * IDeveloperSettingsScreenPresenter.
     */
    @ActivityScope
    @Binds
    abstract fun presenter(presenter: DeveloperSettingsScreenPresenter): IDeveloperSettingsScreenPresenter
}
