/*
 * Dagger module for the password-restore code screen that maps its fragment and presenter onto
 * their interfaces. Both bindings live in a fragment-scoped component, so callers get one cached
 * instance of each per fragment.
 */
package ru.lorrevio.client.v2.injection.module.fragment.restore

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordCodeFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordCodeFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordCodeScreen
import ru.lorrevio.client.v3.ui.restore.RestorePasswordCodeFragment

@Module
abstract class RestorePasswordCodeFragmentModule {

    /**
     * The fragment is exposed as IRestorePasswordCodeScreen, and the component must already hold
     * RestorePasswordCodeFragment.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: RestorePasswordCodeFragment) : IRestorePasswordCodeScreen

    /**
     * Dagger constructs RestorePasswordCrossFragmentPresenter's sibling here,
     * RestorePasswordCodeFragmentPresenter, through its injectable constructor.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: RestorePasswordCodeFragmentPresenter) : IRestorePasswordCodeFragmentPresenter

}
