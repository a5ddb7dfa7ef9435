/*
 * Ties IProfileView to the ProfileFragment instance and IProfilePresenter to ProfilePresenter,
 * both once per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfilePresenter
import ru.lorrevio.client.v3.mvp.profile.presenter.ProfilePresenter
import ru.lorrevio.client.v3.mvp.profile.view.IProfileView
import ru.lorrevio.client.v3.ui.profile.ProfileFragment

@Module
abstract class ProfileFragmentModule {

    /**
     * The view is the fragment already bound in the graph, not a new object.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: ProfileFragment): IProfileView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: ProfilePresenter): IProfilePresenter
}
