/*
 * Maps the support form's view interface to SupportFormFragment itself and its presenter interface
 * to SupportFormPresenter, per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.support_form.presenter.ISupportFormPresenter
import ru.lorrevio.client.v3.mvp.support_form.presenter.SupportFormPresenter
import ru.lorrevio.client.v3.mvp.support_form.view.ISupportFormView
import ru.lorrevio.client.v3.ui.support_form.SupportFormFragment

@Module
abstract class SupportFormFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: SupportFormFragment): ISupportFormView

    /**
     * Within one fragment component, every request for ISupportFormPresenter gets the same
     * SupportFormPresenter.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: SupportFormPresenter): ISupportFormPresenter
}
