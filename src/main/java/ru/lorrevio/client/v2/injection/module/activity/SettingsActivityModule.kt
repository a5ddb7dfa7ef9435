/*
 * Sets up injection for the settings screen. Its presenter and view interfaces get ActivityScope
 * bindings, one instance per component. Three fragment injectors, for SettingsFragment, the
 * payments fragment and the subscription deactivation fragment, each generate a FragmentScope
 * subcomponent with a dedicated module. All three are children of the same component, so they can
 * share the single presenter instance while keeping their module bindings apart.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.DeactivateSubscriptionFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.SettingsFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.SettingsPaymentsFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsScreen
import ru.lorrevio.client.v3.ui.settings.SettingsActivity
import ru.lorrevio.client.v3.ui.settings.SettingsFragment
import ru.lorrevio.client.v3.ui.settings.payments.DeactivateSubscriptionFragment
import ru.lorrevio.client.v3.ui.settings.payments.SettingsPaymentsFragment

/**
 * Виртуальная активити-вью-модель
 * Является частью вью-модели для [SettingsActivity]
 *
 * @see FragmentScope
 * @see SettingsFragmentModule
 * @see DeactivateSubscriptionFragmentModule
 * @see SettingsPaymentsFragmentModule
 *
 * @see SettingsActivity
 * @see SettingsFragment
 * @see DeactivateSubscriptionFragment
 * @see SettingsPaymentsFragment
 *
 * @see ActivityScope
 * @see ISettingsScreenPresenter
 * @see SettingsScreenPresenter
 *
 * @see SettingsActivity
 * @see ISettingsScreen
 *
 */
@Module
abstract class SettingsActivityModule {

    /**
     * The scope here makes Dagger cache the presenter per component, even if
     * SettingsScreenPresenter itself carries no scope.
     */
    @ActivityScope
    @Binds
    abstract fun presenter(presenter: SettingsScreenPresenter): ISettingsScreenPresenter

    @ActivityScope
    @Binds
    abstract fun view(activity: SettingsActivity): ISettingsScreen

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        SettingsFragmentModule::class
    ])
    /**
     * Bindings of SettingsFragmentModule stay private to this fragment; the other two fragments
     * cannot inject them.
     */
    abstract fun fragment(): SettingsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        DeactivateSubscriptionFragmentModule::class
    ])
    abstract fun deactivateSubscriptionFragment(): DeactivateSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        SettingsPaymentsFragmentModule::class
    ])
    /**
     * The payments and deactivation fragments are sibling subcomponents, so they share only what
     * the parent component provides.
     */
    abstract fun settingsPaymentsFragment(): SettingsPaymentsFragment
}
