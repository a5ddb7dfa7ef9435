/*
 * Dagger module for the password-restore success screen, binding its fragment and presenter to
 * interfaces inside a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment.restore

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordSuccessFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordSuccessEmailFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen
import ru.lorrevio.client.v3.ui.restore.RestorePasswordSuccessFragment

@Module
abstract class RestorePasswordSuccessFragmentModule {

    /**
     * The success fragment is exposed as IRestorePasswordEmailScreen, a key also bound by the
     * email and cross modules, so those modules cannot share this component.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: RestorePasswordSuccessFragment): IRestorePasswordEmailScreen

    /**
     * RestorePasswordSuccessEmailFragmentPresenter must implement
     * IRestorePasswordSuccessFragmentPresenter for Dagger to accept this alias.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: RestorePasswordSuccessEmailFragmentPresenter): IRestorePasswordSuccessFragmentPresenter
}
