/*
 * Binds the links list screen's presenter and view interfaces to SettingsLinksListScreenPresenter
 * and SettingsLinksListActivity under ActivityScope. It also contributes a FragmentScope injector
 * for SettingsLinksListFragment that installs SettingsLinksListFragmentModule. Because the
 * fragment subcomponent is a child of the installing component, the fragment can inject the same
 * presenter the activity holds.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.SettingsLinksListFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsLinksListScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListScreen
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListFragment

/**
 * Виртуальная активити-вью-модель
 * Является частью вью-модели для [SettingsLinksListActivity]
 *
 * @see FragmentScope
 * @see SettingsLinksListFragmentModule
 *
 * @see ActivityScope
 * @see ISettingsLinksListScreenPresenter
 * @see SettingsLinksListScreenPresenter
 *
 * @see SettingsLinksListActivity
 * @see ISettingsLinksListScreen
 *
 * @see SettingsLinksListFragment
 * @see SettingsLinksListActivity
 */
@Module
abstract class SettingsLinksListActivityModule {

    /**
     * The presenter is cached once per ActivityScope component, even if the presenter class has no
     * scope of its own.
     */
    @ActivityScope
    @Binds
    abstract fun presenter(presenter: SettingsLinksListScreenPresenter): ISettingsLinksListScreenPresenter

    /**
     * ISettingsLinksListScreen resolves to the activity object itself, which must already be bound
     * in the installing component.
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: SettingsLinksListActivity): ISettingsLinksListScreen

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SettingsLinksListFragmentModule::class
        ]
    )
    abstract fun fragment(): SettingsLinksListFragment
}
