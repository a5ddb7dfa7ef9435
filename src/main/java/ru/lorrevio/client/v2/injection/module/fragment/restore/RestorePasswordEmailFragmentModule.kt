/*
 * Dagger module for the email password-restore screen that exposes its fragment and presenter
 * through interfaces in a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment.restore

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordEmailFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordEmailFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen
import ru.lorrevio.client.v3.ui.restore.RestorePasswordEmailFragment

@Module
abstract class RestorePasswordEmailFragmentModule {

    /**
     * Annotation order is irrelevant to Dagger, and this binds the same
     * IRestorePasswordEmailScreen key as the cross and success modules, so they must live in
     * separate components.
     */
    @Binds
    @FragmentScope
    abstract fun view(fragment: RestorePasswordEmailFragment) : IRestorePasswordEmailScreen

    /**
     * The scope keeps one RestorePasswordEmailFragmentPresenter per fragment component.
     */
    @Binds
    @FragmentScope
    abstract fun presenter(presenter: RestorePasswordEmailFragmentPresenter) : IRestorePasswordEmailFragmentPresenter
}
