/*
 * Binds ISettingsLinksListView to the SettingsLinksListFragment instance and
 * ISettingsLinksListViewPresenter to SettingsLinksListViewPresenter within a fragment-scoped
 * component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListViewPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsLinksListViewPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListView
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListFragment

@Module
abstract class SettingsLinksListFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: SettingsLinksListFragment): ISettingsLinksListView

    /**
     * Being scoped, this presenter is created at most once per component and then shared.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: SettingsLinksListViewPresenter): ISettingsLinksListViewPresenter
}
