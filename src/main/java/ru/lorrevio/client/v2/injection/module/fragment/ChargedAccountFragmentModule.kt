/*
 * Exposes ChargedAccountFragment as IChargedAccountView and ChargedAccountViewPresenter as
 * IChargedAccountViewPresenter. Both bindings are fragment-scoped.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.topup.presenter.ChargedAccountViewPresenter
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargedAccountViewPresenter
import ru.lorrevio.client.v3.mvp.topup.view.IChargedAccountView
import ru.lorrevio.client.v3.ui.topup.ChargedAccountFragment

@Module
abstract class ChargedAccountFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: ChargedAccountFragment): IChargedAccountView

    /**
     * Requests for IChargedAccountViewPresenter within one fragment component share this single
     * presenter.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: ChargedAccountViewPresenter): IChargedAccountViewPresenter

}
