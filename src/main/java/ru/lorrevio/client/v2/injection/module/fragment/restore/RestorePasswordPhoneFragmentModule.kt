/*
 * Dagger module for the phone password-restore screen that binds its fragment and presenter to
 * their interfaces in a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment.restore

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordPhoneFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordPhoneFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordPhoneScreen
import ru.lorrevio.client.v3.ui.restore.RestorePasswordPhoneFragment

@Module
abstract class RestorePasswordPhoneFragmentModule {
    @FragmentScope
    @Binds
    abstract fun view(fragment: RestorePasswordPhoneFragment) : IRestorePasswordPhoneScreen

    /**
     * Scoped, so repeated requests within one fragment component return the same presenter
     * instance.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: RestorePasswordPhoneFragmentPresenter) : IRestorePasswordPhoneFragmentPresenter
}
