/*
 * Binds EncountersSettingsFragment as IEncountersSettingsView and EncountersSettingsViewPresenter
 * as IEncountersSettingsViewPresenter. Both are single instances per fragment component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.encounters.presenter.EncountersSettingsViewPresenter
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsViewPresenter
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsView
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsFragment

@Module
abstract class EncountersSettingsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: EncountersSettingsFragment): IEncountersSettingsView

    /**
     * EncountersSettingsViewPresenter has to be constructible by Dagger from the fragment's graph.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: EncountersSettingsViewPresenter): IEncountersSettingsViewPresenter

}
