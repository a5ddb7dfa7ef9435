/*
 * Dagger module for the cross password-restore screen that binds its fragment and presenter to
 * interfaces within a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment.restore

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordCrossFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordCrossFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen
import ru.lorrevio.client.v3.ui.restore.RestorePasswordCrossFragment

@Module
abstract class RestorePasswordCrossFragmentModule {
    /**
     * This binds IRestorePasswordEmailScreen, the same key other restore modules bind, so two such
     * modules cannot share one component without a duplicate-binding error.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: RestorePasswordCrossFragment) : IRestorePasswordEmailScreen

    /**
     * Scoped, so one presenter instance serves each fragment component.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: RestorePasswordCrossFragmentPresenter) : IRestorePasswordCrossFragmentPresenter
}
