/*
 * Defines the EncountersSettingsActivity graph: three fragment injectors as children of it, plus
 * interface bindings for the activity and its presenter, which all three fragments inherit.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.EncountersSettingsFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.VariantFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.encounters.presenter.EncountersSettingsScreenPresenter
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsScreenPresenter
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen
import ru.lorrevio.client.v3.ui.common.VariantFragment
import ru.lorrevio.client.v3.ui.common.VariantRangeFragment
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsFragment

@Module
abstract class EncountersSettingsActivityModule {

    /*
        Fragments
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [EncountersSettingsFragmentModule::class])
    abstract fun fragment(): EncountersSettingsFragment

    /**
     * VariantFragment gets VariantFragmentModule, while VariantRangeFragment in the next entry has
     * no module and relies on inherited bindings and constructor-injectable classes.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [VariantFragmentModule::class])
    abstract fun variantFragment(): VariantFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun variantRangeFragment(): VariantRangeFragment

    /*
        Base
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: EncountersSettingsActivity): IEncountersSettingsScreen

    /**
     * The presenter is ActivityScope, so the settings fragment and both variant fragments share
     * one EncountersSettingsScreenPresenter for as long as this activity graph lives.
     */
    @ActivityScope
    @Binds
    abstract fun presenter(presenter: EncountersSettingsScreenPresenter): IEncountersSettingsScreenPresenter
}
